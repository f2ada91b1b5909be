/*
 * Stores the detail fragment and the cancel bottom sheet given to its constructor. The class body
 * adds nothing beyond these two references, so any callback behaviour comes from the implemented
 * interface itself.
 */
package app.transactionhistory.listeners;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionCancelMenuBottomSheet;
import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryDetailFragment;

public final class CancelMenuListener implements TransactionCancelMenuBottomSheet.CancelMenuListener {
    public final TransactionHistoryDetailFragment detailFragment;
    public final TransactionCancelMenuBottomSheet cancelMenu;

    public CancelMenuListener(TransactionHistoryDetailFragment detailFragment, TransactionCancelMenuBottomSheet cancelMenu) {
        this.detailFragment = detailFragment;
        this.cancelMenu = cancelMenu;
    }
}
