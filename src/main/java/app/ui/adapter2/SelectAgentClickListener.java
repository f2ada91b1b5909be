package app.ui.adapter2;

import android.view.View;

import app.ui.holder.ItemViewHolder;

public final class SelectAgentClickListener implements View.OnClickListener {

        public final SpecialMerchantAdapter adapter;

        public final ItemViewHolder holder;

        public SelectAgentClickListener(SpecialMerchantAdapter adapter, ItemViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public final void onClick(View v) {
            // Reads the item at the holder's adapter position when clicked, rather than an index
            // captured at bind time, so it follows items that move in the list; a tap while the
            // list is being changed has no position and is ignored.
            int position = holder.getAdapterPosition();
            if (position < 0) {
                return;
            }
            adapter.listener.onItemClick(
                    adapter.items.get(position)
            );
        }
    }
