package app.banking.deposit.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

/**
 * Re-validates the bank deposit's selected bank field after each edit; the fragment's check records the
 * validity itself.
 */
public class SelectBankWatcher implements TextWatcher {

	private final BankDepositFragment fragment;

	public SelectBankWatcher(BankDepositFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.validateBankSelected();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
