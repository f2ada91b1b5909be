package app.ui.adapter2;

import android.view.View;

public final class InsuranceItemClickListener implements View.OnClickListener {

    public final NearbyItemAdapter adapter;

    public final int position;

    public InsuranceItemClickListener(NearbyItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Reports onFavourite with the name and the number as a String. The index
        // fixed at construction must still be valid in items.
        adapter.listener.onFavourite(
                adapter.items.get(position).getName(),
                "" + adapter.items.get(position).getMsisdn());
    }
}
