/*
 * Text watcher tied to one LandlineFragment field, chosen by fieldId. On each change it pushes
 * that field's validity into the fragment's amountValidator. After an amount edit it also clears
 * the suggested-amount selection when the user typed the value, then resets amountSelected so
 * later edits count as typed unless the fragment sets the flag again.
 */
package landline;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Landline.LandlineFragment;

public
class LandlineAmountWatcher implements TextWatcher {
    public final LandlineFragment fragment;
    public final int fieldId;

    public LandlineAmountWatcher(LandlineFragment fragment, int fieldId) {
        this.fragment = fragment;
        this.fieldId = fieldId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the amount field has after-change work; any other id matches no case and nothing
        // happens.
        switch (fieldId) {
            case R.id.input_amount: {
                if (fragment.inputAmount != null && fragment.inputAmount.getEditText() != null) {
                    // Typed by the user rather than picked from the suggestions
                    if(fragment.inputAmount.getEditText().isFocused() && !fragment.amountSelected)
                        fragment.suggestedAmountAdapter.clearSelection();
                    // Cleared on every amount change, so a true value shields only the single edit
                    // that follows it.
                    fragment.amountSelected = false;
                }
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (fieldId) {
            case R.id.input_amount: {
                // If the layout or its EditText is missing, the amount's stored validity is left
                // as it was.
                if (fragment.inputAmount != null && fragment.inputAmount.getEditText() != null) {
                    fragment.amountValidator.setValidity(
                            R.id.input_amount,
                            fragment.validateAmount()
                    );
                }
                break;
            }
            // The mobile-number id is checked with validateLandlineNumber and stored under the
            // same id in amountValidator.
            case R.id.input_mobile_number: {
                fragment.amountValidator.setValidity(
                        R.id.input_mobile_number,
                        fragment.validateLandlineNumber()
                );
                break;
            }
        }
    }
}
