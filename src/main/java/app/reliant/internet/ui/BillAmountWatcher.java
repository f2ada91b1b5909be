/*
 * Revalidates the bill amount while the user types; only onTextChanged does any work.
 */
package app.reliant.internet.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetBillDetailsFragment;
import com.velvivan.brividex.R;

public class BillAmountWatcher implements TextWatcher {

    public final ReliantInternetBillDetailsFragment fragment;
    public final int inputId;

    public BillAmountWatcher(ReliantInternetBillDetailsFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The watcher acts only if it was built for R.id.input_amount; the null checks skip it
        // while the input layout or its EditText is not yet bound. The result of validateAmount is
        // stored in amountValidator under that same id.
        if (inputId == R.id.input_amount && fragment.inputAmount != null
                && fragment.inputAmount.getEditText() != null) {
            fragment.amountValidator.setValidity(R.id.input_amount, fragment.validateAmount());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
