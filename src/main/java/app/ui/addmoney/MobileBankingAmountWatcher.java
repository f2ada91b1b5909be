/*
 * Keeps the mobile or internet banking amount field and the fragment's state in step on every
 * edit. afterTextChanged reads the field and parses it with the fragment's inputHelper. The result
 * goes into the fragment's amount, the field's error text and the validity entry for
 * R.id.input_amount. The amountFromDeno flag, which it shares with the fragment, decides whether
 * the denomination selection stays.
 */
package app.ui.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.MobileOrInternetBankingFragment;

import app.util.AppUtils;

public class MobileBankingAmountWatcher implements TextWatcher {
    public final MobileOrInternetBankingFragment mobileBankingFragment;

    public MobileBankingAmountWatcher(MobileOrInternetBankingFragment mobileBankingFragment) {
        this.mobileBankingFragment = mobileBankingFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A false flag means the user typed the change, so the denomination highlight is dropped
        // because it no longer matches the amount.
        if (!this.mobileBankingFragment.amountFromDeno) {
            this.mobileBankingFragment.denoAdapter.clearSelection();
        }
        String amountText = AppUtils.getInputText(this.mobileBankingFragment.inputAmount);
        String validatedAmt = this.mobileBankingFragment.inputHelper.parseAmount(amountText);
        // A non-null result is trimmed and stored. A null one clears amount to "", marks the field
        // invalid and shows inputHelper's errorMessage.
        if (validatedAmt != null) {
            this.mobileBankingFragment.amount = validatedAmt.trim();
            this.mobileBankingFragment.inputAmount.setError(null);
            this.mobileBankingFragment.inputHelper.setValidity(R.id.input_amount, true);
        } else {
            this.mobileBankingFragment.amount = "";
            this.mobileBankingFragment.inputHelper.setValidity(R.id.input_amount, false);
            this.mobileBankingFragment.inputAmount.setError(this.mobileBankingFragment.inputHelper.errorMessage);
        }
        // The flag is cleared after each edit, so only the edit right after it was set keeps the
        // selection.
        this.mobileBankingFragment.amountFromDeno = false;
    }
}
