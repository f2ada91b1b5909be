/*
 * Validates the DishHome amount field on each text change. It reads the field's text with "Rs. "
 * removed, sets or clears an error on the input, and reports the result to the fragment's
 * AmountValidator under R.id.input_amount. A value is valid only when it parses as a number of at
 * least 100.
 */
package app.ui.dishhome.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.TV.dishhome.DishHomeDetailsFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.util.AppUtils;
import app.brividex.helpers.AmountValidator;

public class AmountTextWatcher implements TextWatcher {
    /**
     * Id of the view this instance serves; events are ignored unless it equals R.id.input_amount.
     */
    public final int watchedId;
    public final DishHomeDetailsFragment fragment;

    public AmountTextWatcher(DishHomeDetailsFragment fragment, int id) {
        this.fragment = fragment;
        this.watchedId = id;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.watchedId == R.id.input_amount) {
            CustomMaterialInput inputAmount = this.fragment.inputAmount;
            // If the input or its EditText is missing, nothing is validated and the validator
            // keeps its last state.
            if (inputAmount != null && inputAmount.getEditText() != null) {
                DishHomeDetailsFragment dishHomeFragment = this.fragment;
                AmountValidator validator = dishHomeFragment.amountValidator;
                String text = AppUtils.getInputTextReplacedTrimmed(dishHomeFragment.inputAmount, "Rs. ", "");
                boolean empty = text.isEmpty();
                boolean valid = false;
                if (empty) {
                    dishHomeFragment.inputAmount.setError("Enter amount");
                } else if (text.length() > 0) {
                    try {
                        // Example: "150" parses to 150.0 and passes, "99.5" gets the
                        // minimum-amount warning, and "abc" throws NumberFormatException and shows
                        // "Enter amount".
                        if (Double.valueOf(text) >= 100.0) {
                            dishHomeFragment.inputAmount.setError(null);
                            valid = true;
                        } else {
                            dishHomeFragment.inputAmount.setError(dishHomeFragment.getString(R.string.amount_must_be_minimum_100_rs_warning));
                        }
                    } catch (Exception e) {
                        dishHomeFragment.inputAmount.setError("Enter amount");
                    }
                } else {
                    dishHomeFragment.inputAmount.setError(null);
                }
                // Runs after every branch, so each error path reports false and only the
                // at-least-100 path reports true.
                validator.setValidity(R.id.input_amount, valid);
            }
        }
    }
}
