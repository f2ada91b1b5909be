package app.core.main.ui.fragment.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.TallatiaFragment;

/**
 * Validates the Tallatia amount on every change and reports the result to the fragment's
 * AmountValidator, showing the validator's message on the field when the amount is out of range.
 */
public class AmountTextWatcher implements TextWatcher {
    public final TallatiaFragment fragment;

    public AmountTextWatcher(TallatiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String validatedAmt = fragment.amountValidator.parseAmount(s.toString().trim());
        if (validatedAmt != null) {
            fragment.tallatiaAmountEdTxt.setError(null);
            fragment.amountValidator.setValidity(R.id.tallatiaAmountEdTxt, true);
        } else {
            fragment.amountValidator.setValidity(R.id.tallatiaAmountEdTxt, false);
            fragment.tallatiaAmountEdTxt.setError(fragment.amountValidator.errorMessage);
        }
    }
}
