/*
 * Controls the amount keypad's action button. After each change, a leading zero clears the field,
 * and the button shows only when the field parses to an integer of at least 10.
 */
package app.withdraw.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyAmountFragment;

public class AmountTextWatcher implements TextWatcher {

    public final WithdrawMoneyAmountFragment fragment;

    public AmountTextWatcher(WithdrawMoneyAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text starting with "0" is wiped, so an amount can never begin with zero.
        if (charSequence.toString().startsWith("0")) {
            fragment.amount.setText("");
        }

        boolean isNumber = false;
        // This reads fragment.amount instead of charSequence, so a field cleared just above hides
        // the button. For example, "9" hides it and "10" shows it.
        if (!fragment.amount.getText().toString().equalsIgnoreCase(""))
            isNumber = Integer.valueOf(fragment.amount.getText().toString().trim()) >= 10;

        if (isNumber) {
            fragment.keyboard.setFabButtonVisibility(true);
        } else {
            fragment.keyboard.setFabButtonVisibility(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
