/*
 * Keeps the adapter, the holder and the position captured at bind time, so a tap can look up the
 * item when it happens.
 */
package app.ui.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sends a tapped nearby item's name, account code and image URL to the adapter listener's onTransfer.
 */
public final class PayItemClickListener implements View.OnClickListener {

    public final int position;
    public final NearbyItemAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public PayItemClickListener(NearbyItemAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A negative adapter position means the holder is no longer tied to an item, so the tap is
        // ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        NearbyItemAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;

        // The name and account code come from the holder's current position, and the image URL
        // from the stored one.
        adapter.listener.onTransfer(adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getAccCode(), adapter.items.get(position).getImageUrl());
    }
}
