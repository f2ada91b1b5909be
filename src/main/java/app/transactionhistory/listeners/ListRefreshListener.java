/*
 * Pull-to-refresh handler for the transaction list. It reloads the report for the fragment's
 * current date range and resets the search box.
 */
package app.transactionhistory.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment;

public class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    public final TransactionHistoryListFragment fragment;

    public ListRefreshListener(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.fetchReport(this.fragment.startDate, this.fragment.endDate);
        // The spinner is stopped as soon as fetchReport returns, not when new data arrives.
        fragment.swipeRefreshLayout.setRefreshing(false);
        // With a SearchTextWatcher attached to this field, clearing it calls loadTransactions with
        // an empty string.
        fragment.etTransaction.setText("");
    }
}
