/*
 * Sends a tap to the NearbyItemAdapter listener's onWithdraw with the item's name and its number
 * as a String, found by the index captured at construction.
 */
package app.ui.adapter2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

        public final NearbyItemAdapter adapter;

        public final int position;

        public ItemClickListener(NearbyItemAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Concatenating with an empty string turns the number into text whatever its type.
            adapter.listener.onWithdraw(
                    adapter.items.get(position).getName(),
                    "" + adapter.items.get(position).getMsisdn());
        }
    }
