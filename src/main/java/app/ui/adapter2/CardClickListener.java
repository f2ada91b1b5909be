/*
 * Handles a tap on a card row: it makes that card the only checked one, tells the
 * CardSelectListener and redraws the list.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Views.Components.ViewHolders.CardItemViewHolder;

public class CardClickListener implements View.OnClickListener {
    public final int position;
    public final CardItemViewHolder holder;
    public final CardListAdapter adapter;

    public CardClickListener(CardListAdapter adapter, int position, CardItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A negative adapter position means the holder is no longer bound to a row, so the tap is
        // dropped.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        // position is the index captured at bind time. The card passed to the listener comes from
        // the holder's current adapter position.
        CardListAdapter.selectedPosition = position;
        adapter.markChecked(CardListAdapter.selectedPosition);
        adapter.listener.onCardSelected(adapter.cards.get(holder.getAdapterPosition()), position);
        adapter.notifyDataSetChanged();
    }
}
