/*
 * Click handler that only dismisses the dialog it was built with. The fragment argument is not
 * stored.
 */
package app.transactionhistory.listeners;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryDetailFragment;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(TransactionHistoryDetailFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
