package app.banking.deposit.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

/**
 * Re-validates the bank deposit's account holder name field after each edit; the fragment's check records the
 * validity itself.
 */
public class AccountHolderWatcher implements TextWatcher {

	private final BankDepositFragment fragment;

	public AccountHolderWatcher(BankDepositFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.validateAccountHolderName();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
