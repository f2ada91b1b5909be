/*
 * Keeps the bank disclaimer in step with edits to the watched text. The disclaimer is shown as
 * soon as an edit begins and hidden again if the edit leaves the field empty. Otherwise it stays
 * visible and the account-number error is cleared. Unlike the focus listener, this class does not
 * check bankDisclaimer for null.
 */
package app.banking.deposit.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFromSendMoneyFragment;

public class DisclaimerTextWatcher implements TextWatcher {

	private final BankDepositFromSendMoneyFragment fragment;

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		fragment.bankDisclaimer.setVisibility(View.VISIBLE);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Example: deleting the only character first shows the disclaimer in beforeTextChanged,
		// then hides it here because the length is 0.
		if (s.toString().length() == 0) {
			fragment.bankDisclaimer.setVisibility(View.GONE);
		} else {
			fragment.bankDisclaimer.setVisibility(View.VISIBLE);
			fragment.accNoError.setVisibility(View.GONE);
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// nothing to do
	}

	public DisclaimerTextWatcher(BankDepositFromSendMoneyFragment fragment) {
		super();
		this.fragment = fragment;
	}

}
