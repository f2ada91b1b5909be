/*
 * Click handler that only closes the dialog it was built with. The fragment passed to the
 * constructor is neither stored nor used.
 */
package app.banking.deposit.listeners;

import android.app.Dialog;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFromSendMoneyFragment;

public class DialogDismissListener implements View.OnClickListener {

	private final Dialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	public DialogDismissListener(BankDepositFromSendMoneyFragment fragment, Dialog dialog) {
		this.dialog = dialog;
	}
}
