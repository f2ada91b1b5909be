/*
 * Opens the detail screen for a tapped history row. It puts the item's stored JSON into a Bundle
 * under "tranJsonObj". It then asks the list fragment's activityOperator to show the detail layout
 * titled "Transaction Detail". The fragment is obtained by casting the adapter's listener field.
 */
package app.transactionhistory.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment;
import com.velvivan.brividex.R;

import app.transactionhistory.data.TransactionHistoryItem;

public class TransactionItemClickListener implements View.OnClickListener {

    public final TransactionHistoryAdapter adapter;
    public final TransactionHistoryItem transaction;

    public TransactionItemClickListener(TransactionHistoryAdapter transactionHistoryAdapter, TransactionHistoryItem transaction) {
        this.adapter = transactionHistoryAdapter;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View view) {
        // The JSON comes from the item captured when the row was bound, not re-read from the
        // adapter's list.
        String tranJsonObj = transaction.tranJsonObj;
        TransactionHistoryListFragment fragment = (TransactionHistoryListFragment) adapter.listener;
        Bundle bundle = new Bundle();
        bundle.putString("tranJsonObj", tranJsonObj);
        fragment.activityOperator.handleFailure(R.layout.fragment_transaction_history_detail, "Transaction Detail", bundle);
    }
}
