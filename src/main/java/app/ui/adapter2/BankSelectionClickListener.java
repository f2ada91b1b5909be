/*
 * Selects a tapped bank unless its status equals "2", ignoring case. On selection it records the
 * position, tells the adapter, notifies the listener and rebinds every row.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Views.Components.ViewHolders.BankItemAddMoneyViewHolder;

public class BankSelectionClickListener implements View.OnClickListener {

        public final BankListAdapter adapter;
        public final int position;
        public final BankItemAddMoneyViewHolder holder;

        public BankSelectionClickListener(BankListAdapter adapter, int position, BankItemAddMoneyViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (holder.getAdapterPosition() < 0) {
                return;
            }

            // A status of "2" makes the row ignore taps, leaving the current selection and
            // listener untouched.
            if (adapter.banks.get(position).getStatus().equalsIgnoreCase("2")) {
                return;
            } else {
                // selectedPosition is static, so it is shared by every BankListAdapter. It stores
                // the bind-time position, while the listener call below reads the holder's current
                // position.
                BankListAdapter.selectedPosition = position;
                final int selected = BankListAdapter.selectedPosition;
                adapter.selectBank(selected);
                adapter.listener.onBankSelected(adapter.banks.get(holder.getAdapterPosition()));
                adapter.notifyDataSetChanged();
            }

        }
    }
