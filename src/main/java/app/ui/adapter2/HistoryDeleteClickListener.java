/*
 * Deletes the tapped row's record from the ModuleHistory table through the recent view's history
 * helper, then reloads the recent list.
 */
package app.ui.adapter2;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.model.recent.PaymentRequestBase;
import app.ui.recent.RecentBinding;

public final class HistoryDeleteClickListener implements View.OnClickListener {

    public final PaymentRequestBase model;
    public final RecentTransactionAdapter presenter;

    public HistoryDeleteClickListener(RecentTransactionAdapter presenter, PaymentRequestBase model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        PaymentRequestBase model = this.model;
        RecentTransactionAdapter.ItemListener itemListener = this.presenter.listener;

        // A null listener leaves the tap without effect, and a non-null one must be a
        // RecentBinding for the cast.
        if (itemListener != null) {
            RecentBinding recentBinding = (RecentBinding) itemListener;
            SQLiteDatabase database = recentBinding.recentView.historyHelper.dbHelper.getWritableDatabase();
            // The where clause is built by appending the datetime value as text, so 12345 gives
            // "datetime = 12345", and every row with that value is removed.
            database.delete("ModuleHistory", new StringBuilder("datetime = ").append(model.getDateTime()).toString(), null);
            recentBinding.recentView.refreshRecentList(recentBinding.recyclerView);
        }
    }
}
