/*
 * Keeps the payment form's chit number validity in step with typing: on each text change it tells
 * the fragment's amount validator whether the chit number input is non-empty.
 */
package app.fenvenex.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexPaymentFormFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;

public class ChitNumberWatcher implements TextWatcher {
    public final FenveNexPaymentFormFragment fragment;
    public final int inputId;


    public ChitNumberWatcher(FenveNexPaymentFormFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a watcher built with the chit number id does anything; with any other id every
        // callback is a no-op.
        if (inputId == R.id.input_chit_number) {
                fragment.amountValidator.setValidity(R.id.input_chit_number, AppUtils.getInputLength(fragment.inputChitNumber) > 0);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
