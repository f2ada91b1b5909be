/*
 * Forwards a tap on a bank row to the adapter's listener, passing the bank at the holder's current
 * position and false.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Views.Components.ViewHolders.BankItemViewHolder;

public class BankItemClickListener implements View.OnClickListener {

        public final BankStatusListAdapter adapter;
        public final BankItemViewHolder holder;

        public BankItemClickListener(BankStatusListAdapter adapter, BankItemViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // A negative position means the row has no current adapter position, as while the list
            // is changing, so the tap is dropped.
            if (this.holder.getAdapterPosition() < 0) {
                return;
            }
            adapter.listener.onBankSelected(adapter.banks.get(this.holder.getAdapterPosition()), false);
        }
    }
