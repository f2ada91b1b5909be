/*
 * Checks the amount field of a FendafenDetailsFragment on each text change, setting or clearing
 * its error text and recording the verdict in the fragment's AmountValidator under
 * R.id.input_amount. beforeTextChanged and afterTextChanged are empty.
 */
package app.fendafen.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.internet.palsnet.view.FendafenDetailsFragment;
import com.velvivan.brividex.R;

import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

public class AmountTextWatcher implements TextWatcher {
    public final FendafenDetailsFragment fragment;
    public final int inputId;

    public AmountTextWatcher(FendafenDetailsFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing happens when this watcher was built with another input id, or when the amount
        // field or its EditText is null. In those cases the error text and the validator are left
        // as they were.
        if (inputId == R.id.input_amount && fragment.inputAmount != null && fragment.inputAmount.getEditText() != null) {
            AmountValidator amountValidator = fragment.amountValidator;
            String input = AppUtils.getTrimmedInputText(fragment.inputAmount);

            boolean isValid = false;
            if (input.isEmpty()) {
                fragment.inputAmount.setError("Enter amount");
            } else if (input.length() > 0) {
                try {
                    // Text that is not a number, such as "12a", throws NumberFormatException and
                    // lands in the catch, which shows "Enter amount".
                    Double amount = Double.valueOf(input);
                    // The bound is inclusive: "500" clears the error, while "499.99" gets the
                    // minimum-amount message.
                    if (amount >= 500) {
                        fragment.inputAmount.setError(null);
                        isValid = true;
                    } else {
                        fragment.inputAmount.setError("Amount must be greater than Rs. 500");
                    }
                } catch (Exception e) {
                    fragment.inputAmount.setError("Enter amount");
                }
            } else {
                fragment.inputAmount.setError(null);
            }
            // Every path inside the guard reaches this line, so an empty, unparsable or too-small
            // entry sets validity to false.
            amountValidator.setValidity(R.id.input_amount, isValid);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
