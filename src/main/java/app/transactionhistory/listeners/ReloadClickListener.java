/*
 * Click handler that re-runs fetchReport for the list fragment's current start and end dates.
 * Unlike pull-to-refresh, it leaves the search text as it is.
 */
package app.transactionhistory.listeners;

import android.view.View;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment;

public class ReloadClickListener implements View.OnClickListener {
    public final TransactionHistoryListFragment fragment;

    public ReloadClickListener(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.fetchReport(this.fragment.startDate, this.fragment.endDate);
    }
}
