/*
 * Validates two inputs of a government payment form as the user types, and reports each field's
 * result to the fragment's shared validator, keyed by the input's view id. Each watcher instance
 * is bound to one input id. On every text change it reads that field, sets or clears the field's
 * error message, and calls setValidity, so the validator holds the latest state of every watched
 * field. Only the text-change callback does any work.
 */
package app.government.input.listener;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentServiceUserInputFragment;
import com.velvivan.brividex.R;

import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

/**
 * The fragment supplies the input layouts, the context and one validator shared by all watchers,
 * so the flags from several fields collect in one place.
 */
public class InputValidationWatcher implements TextWatcher {
    public final GovernmentServiceUserInputFragment fragment;
    public final int inputId;

    public InputValidationWatcher(GovernmentServiceUserInputFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An id that matches no case is ignored, and the validator is left unchanged.
        switch (inputId) {
            case R.id.input_amount:
                if (fragment.inputAmount != null && fragment.inputAmount.getEditText() != null) {
                    AmountValidator validator = fragment.amountValidator;
                    boolean item = true;
                    // The "Rs. " prefix is stripped before checking, so "Rs. 150" is validated as
                    // "150".
                    String value = AppUtils.getInputTextReplacedTrimmed(fragment.inputAmount, "Rs. ", "");
                    Context context = fragment.context;
                    if (value.isEmpty()) {
                        fragment.inputAmount.setError("Enter payment amount");
                        item = false;
                    } else if (value.length() > 0) {
                        // the pattern is checked first so that non-numeric text is never parsed
                        if (value.matches("^[1-9]\\d*(\\.\\d+)?$") && Double.valueOf(value) >= 10.0) {
                            fragment.inputAmount.setError(null);
                        } else {
                            // Reached for "9.99", which matches the pattern but is below the
                            // minimum, and for "010" or "10.", which fail the pattern because it
                            // needs a nonzero first digit and at least one digit after a decimal
                            // point.
                            fragment.inputAmount.setError(context.getString(R.string.amount_must_be_minimum_10_rs_warning));

                            item = false;
                        }
                    } else {
                        fragment.inputAmount.setError(null);
                        item = false;
                    }

                    // Each keystroke overwrites this field's flag, so the validator reflects only
                    // the latest text.
                    validator.setValidity(R.id.input_amount, item);
                }
                break;
            case R.id.input_voucher_number:

                AmountValidator voucherValidator = fragment.amountValidator;
                boolean isValid = true;
                // Any single character counts as valid, because only the length is checked and not
                // the content.
                if (AppUtils.getInputCharCount(fragment.inputVoucherNumber) < 1) {
                    fragment.inputVoucherNumber.setError("Enter voucher / submission number");
                    isValid = false;
                } else {
                    fragment.inputVoucherNumber.setError(null);

                }
                voucherValidator.setValidity(R.id.input_voucher_number, isValid);
                break;

        }


    }
}
