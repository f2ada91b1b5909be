/*
 * Click handler for a dialog's verify action. It closes the dialog, then starts the
 * self-verification onboarding activity from the fragment. Dismissing comes first, so the dialog
 * is already gone when the new screen opens.
 */
package app.banking.deposit.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFromSendMoneyFragment;

public class DialogVerifyClickListener implements View.OnClickListener {

	private final BankDepositFromSendMoneyFragment fragment;
	private final Dialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// A null options bundle starts the activity with default launch options.
		fragment.startActivity(
				new Intent(fragment.getContext(), OnBoardSelfVerificationActivity.class), null);
	}

	public DialogVerifyClickListener(BankDepositFromSendMoneyFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}
}
