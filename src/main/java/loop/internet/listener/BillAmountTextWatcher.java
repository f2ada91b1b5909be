/*
 * Revalidates the bill amount on every text change. When the watched id is the amount input and
 * its EditText exists, it asks the fragment whether the amount is valid and passes that result to
 * the fragment's input helper. The before- and after-change callbacks do nothing.
 */
package loop.internet.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.internet.loop.view.LoopInternetBillDetailsFragment;
import com.velvivan.brividex.R;

public class BillAmountTextWatcher implements TextWatcher {

    public final LoopInternetBillDetailsFragment fragment;
    public final int inputId;

    public BillAmountTextWatcher(LoopInternetBillDetailsFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isEmpty;
        switch (inputId) {

            case R.id.input_amount:
                // If the amount layout or its EditText is missing, validity is left as it was.
                if (fragment.inputAmount != null && fragment.inputAmount.getEditText() != null) {
                    // isEmpty holds the result of isAmountValid, which is then passed on as the
                    // field's validity.
                    isEmpty = fragment.isAmountValid();
                    fragment.inputHelper.setValidity(R.id.input_amount, isEmpty);
                    break;
                }
                break;
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void afterTextChanged(Editable s) {

    }
}
