/*
 * Click handler for one option row: it records the row's adapter position as the adapter's
 * selection, passes the matching item to the adapter's listener and redraws the whole list.
 */
package app.giftcard.options;

import android.view.View;

import app.ui.holder.SimpleTextViewHolder;

public class OptionClickListener implements View.OnClickListener {

    public final OptionAdapter adapter;
    public final SimpleTextViewHolder holder;

    public OptionClickListener(OptionAdapter adapter, SimpleTextViewHolder textHolder) {
        this.adapter = adapter;
        holder = textHolder;
    }

    @Override
    public void onClick(View view) {
        // A negative position means the row is no longer bound to an item, so the click is
        // ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.listener.onDenominationSelected(adapter.items.get(holder.getAdapterPosition()));
        adapter.notifyDataSetChanged();
    }
}
