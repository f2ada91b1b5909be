/*
 * Click handler for a dialog's confirm button. It asks the detail fragment's listener to open the
 * completion screen with a null argument, then dismisses the dialog.
 */
package app.transactionhistory.listeners;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryDetailFragment;

public class DialogConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TransactionHistoryDetailFragment fragment;

    public DialogConfirmListener(TransactionHistoryDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The call runs before dismiss, so if openCompletionScreen throws, the dialog stays open.
        this.fragment.listener.openCompletionScreen(null);
        this.dialog.dismiss();
    }
}
