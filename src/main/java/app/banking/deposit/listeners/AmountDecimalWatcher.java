/*
 * Trims the typed amount to at most two digits after the decimal point, then asks the fragment to
 * check it again. It writes back into the field it watches, so setText calls afterTextChanged
 * again. On that second pass the text already has two decimals, nothing is changed, and the loop
 * ends.
 */
package app.banking.deposit.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

public class AmountDecimalWatcher implements TextWatcher {

	private final BankDepositFragment fragment;

	public AmountDecimalWatcher(BankDepositFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String value = s.toString();
		String[] parts;
		String modifyValue;
		// keep at most two digits after the decimal point
		if (value.contains(".") && (parts = value.split("\\.")).length > 1 && parts[1].length() > 2) {
			// The cut keeps everything up to the point plus two more characters, for example
			// "12.3456" becomes "12.34"; a value with two or fewer decimals, or with no point,
			// leaves modifyValue null.
			modifyValue = value.substring(0, value.indexOf(".") + 3);
		} else {
			modifyValue = null;
		}
		if (modifyValue != null) {
			fragment.bankDepositAmountEdTxt.setText(modifyValue);
			// Puts the cursor after the last character of the trimmed text, so typing carries on
			// at the end.
			fragment.bankDepositAmountEdTxt
					.setSelection(fragment.bankDepositAmountEdTxt.getText().length());
		}
		// Runs on every change, whether or not the text was trimmed.
		fragment.validateAmount();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
