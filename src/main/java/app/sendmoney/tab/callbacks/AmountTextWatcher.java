/*
 * Revalidates the amount field of AfterQrScanFragmentTab on each keystroke and records the result
 * in the tab's amountValidator under R.id.input_amount. The other two TextWatcher hooks do
 * nothing.
 */
package app.sendmoney.tab.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.AfterQrScanFragmentTab;

public class AmountTextWatcher implements TextWatcher {
    public final AfterQrScanFragmentTab tab;
    public final int inputId;

    public AmountTextWatcher(AfterQrScanFragmentTab tab, int inputId) {
        this.tab = tab;
        this.inputId = inputId;
    }

    /**
     * Validates the amount whenever the amount input changes.
     */
    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) {

        // The watcher acts only when it was built with R.id.input_amount and the tab's input
        // layout and its EditText exist. A watcher attached with any other id does nothing.
        if (inputId == R.id.input_amount &&
                tab.inputAmount != null &&
                tab.inputAmount.getEditText() != null) {

            tab.amountValidator.setValidity(R.id.input_amount, tab.validateAmount(s.toString()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No-op
    }
}
