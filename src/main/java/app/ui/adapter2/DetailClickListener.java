/*
 * Sends a tap to the NearbyItemAdapter listener's onDirections with the item's latitude and its
 * longitude as a String.
 */
package app.ui.adapter2;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {

    public final NearbyItemAdapter adapter;

    public final int position;

    public DetailClickListener(NearbyItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is captured at construction and must still index items when tapped.
        adapter.listener.onDirections(
                adapter.items.get(position).getLatitude(),
                "" + adapter.items.get(position).getLongitude());
    }
}
