/*
 * Click handler that only dismisses the Dialog passed to its constructor, leaving the hosting
 * fragment as it was.
 */
package bankdeposit.listeners;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Features.BankDeposit.view.NewBankDepositFromSendMoneyFragment;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(NewBankDepositFromSendMoneyFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
