/*
 * Handles taps on a bank row with status "1", the pending status. It reports the bank at the
 * holder's current adapter position to the adapter's BankSelectListener with isClicked set to
 * true, and ignores taps once the holder is unbound.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Views.Components.ViewHolders.BankItemViewHolder;

public class PendingBankItemClickListener implements View.OnClickListener {
    public final BankItemViewHolder holder;
    public final BankStatusListAdapter adapter;

    public PendingBankItemClickListener(BankStatusListAdapter adapter, BankItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        adapter.listener.onBankSelected(adapter.banks.get(holder.getAdapterPosition()), true);
    }
}
