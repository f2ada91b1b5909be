/*
 * Keeps the bank-transfer amount field and the fragment's state in step on every edit. After each
 * change, afterTextChanged reads the field, lets the fragment's amountValidator parse it, and
 * writes the result into the fragment's amount, error text and validity entry for
 * R.id.input_amount. It shares the denoSelected flag with the fragment to tell a denomination pick
 * from typing.
 */
package app.ui.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.BankListFragment;

import app.util.AppUtils;

public class BankAmountWatcher implements TextWatcher {
    public final BankListFragment bankListFragment;

    public BankAmountWatcher(BankListFragment bankListFragment) {
        this.bankListFragment = bankListFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // When the flag is false the edit counts as typed input, so any highlighted denomination
        // is cleared.
        if (!this.bankListFragment.denoSelected) {
            this.bankListFragment.denoAdapter.clearSelection();
        }
        String amountText = AppUtils.getInputText(this.bankListFragment.inputAmount);
        String validatedAmt = this.bankListFragment.amountValidator.parseAmount(amountText);
        // A null from parseAmount marks the text as rejected: amount becomes "" and the
        // validator's errorMessage is shown.
        if (validatedAmt != null) {
            this.bankListFragment.amount = validatedAmt.trim();
            this.bankListFragment.inputAmount.setError(null);
            this.bankListFragment.amountValidator.setValidity(R.id.input_amount, true);
        } else {
            this.bankListFragment.amount = "";
            this.bankListFragment.amountValidator.setValidity(R.id.input_amount, false);
            this.bankListFragment.inputAmount.setError(this.bankListFragment.amountValidator.errorMessage);
        }
        // Resetting after every edit means a true flag spares only the one edit that follows it.
        this.bankListFragment.denoSelected = false;
    }
}
