/*
 * Records a tapped radio option row as the adapter's selected position, reports that item to the
 * adapter's listener, then redraws every row so the selection mark moves.
 */
package app.ui.adapter2;

import android.view.View;

import app.ui.holder.SimpleTextViewHolder;

public class PickerItemClickListener implements View.OnClickListener {
    public final RadioOptionAdapter presenter;
    public final SimpleTextViewHolder holder;

    public PickerItemClickListener(RadioOptionAdapter presenter, SimpleTextViewHolder holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A negative adapter position means the row is not bound to data, so the tap is dropped.
        if (this.holder.getAdapterPosition() < 0) {
            return;
        }
        this.presenter.selectedPosition = holder.getAdapterPosition();
        this.presenter.listener.onOptionSelected(presenter.items.get(this.holder.getAdapterPosition()));
        // A full refresh is needed because the previous selected position was overwritten above
        // and is no longer known here.
        this.presenter.notifyDataSetChanged();
    }
}
