/*
 * Stores the list fragment for a services bottom sheet's selection callback. The class body holds
 * only that reference.
 */
package app.transactionhistory.listeners;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.ServicesBottomSheetDialogFragment;
import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment;

public class ServicesSheetListener implements ServicesBottomSheetDialogFragment.ServiceSelectListener {
    public final TransactionHistoryListFragment fragment;

    public ServicesSheetListener(TransactionHistoryListFragment fragment) {
        this.fragment = fragment;
    }
}
