/*
 * Marks the control-number amount field valid whenever its trimmed text is non-empty, and sets the
 * error text and validator entry to match.
 */
package app.ui.addmoney;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.IMEControlNumber;

public class IcnAmountWatcher implements TextWatcher {
    public final IMEControlNumber imeControlNumber;

    public IcnAmountWatcher(IMEControlNumber icnLayoutFragment) {
        this.imeControlNumber = icnLayoutFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text comes straight from the edited Editable, so " 50 " counts as "50" and "   "
        // counts as empty.
        final String amount = s.toString().trim();
        // Non-blank text clears the error; blank or whitespace-only input shows icn_amount_lbl as
        // the error.
        if (amount.length() > 0) {
            this.imeControlNumber.amountWrapper.setError(null);
        } else {
            this.imeControlNumber.amountWrapper.setError(this.imeControlNumber.getResources().getString(R.string.icn_amount_lbl));
        }
        // The validity is stored under R.id.icnAmount with the same non-blank test, so "   " is
        // recorded as invalid.
        this.imeControlNumber.fieldValidator.setValidity(R.id.icnAmount, amount.length() > 0);
    }
}
