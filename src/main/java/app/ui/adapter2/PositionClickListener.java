package app.ui.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles a tap on a linked-bank row. It stores the row as the selection, reports that bank, then
 * passes the position to notifyItemChanged().
 */
public final class PositionClickListener implements View.OnClickListener {
    public final LinkedBankAdapter owner;

    public final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        if (this.viewHolder.getAdapterPosition() < 0) {
            return;
        }
        LinkedBankAdapter linkedBankAdapter = owner;
        // selectedPosition is static, so every LinkedBankAdapter instance shares one selection.
        LinkedBankAdapter.selectedPosition = this.viewHolder.getAdapterPosition();
        linkedBankAdapter.addBankListener.onAddBankClick(linkedBankAdapter.banks.get(this.viewHolder.getAdapterPosition()));
        linkedBankAdapter.notifyItemChanged(this.viewHolder.getAdapterPosition());
    }

    public PositionClickListener(LinkedBankAdapter linkedBankAdapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = linkedBankAdapter;
        this.viewHolder = viewHolder;
    }
}
