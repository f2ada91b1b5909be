package app.banking.deposit.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

/**
 * Re-validates the bank deposit's account number field after each edit; the fragment's check records the
 * validity itself.
 */
public class AccountNumberWatcher implements TextWatcher {

	private final BankDepositFragment fragment;

	public AccountNumberWatcher(BankDepositFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.validateAccountNumber();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
