/*
 * Shows the bank disclaimer and hides the account-number error whenever the watched view's focus
 * changes. Because hasFocus is not checked, this happens both when focus is gained and when it is
 * lost. While bankDisclaimer is null, nothing happens.
 */
package app.banking.deposit.listeners;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFromSendMoneyFragment;

public class DisclaimerFocusListener implements View.OnFocusChangeListener {

	private final BankDepositFromSendMoneyFragment fragment;

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (fragment.bankDisclaimer != null) {
			fragment.bankDisclaimer.setVisibility(View.VISIBLE);
			fragment.accNoError.setVisibility(View.GONE);
		}
	}

	public DisclaimerFocusListener(BankDepositFromSendMoneyFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
