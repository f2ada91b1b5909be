/*
 * Keeps the input fragment's amountValidator in step with its fields: on each text change it runs
 * the fragment's check for the watched field and stores the result under that field's id. Only
 * onTextChanged acts; the other two callbacks do nothing.
 */
package solrovik.confirm;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikUserInputFragment;

/**
 * Revalidates one field of SolroVikUserInputFragment on each text change. fieldId picks the field.
 */
public
class UserInputTextWatcher implements TextWatcher {
    public final SolroVikUserInputFragment fragment;
    public final int fieldId;

    public UserInputTextWatcher(SolroVikUserInputFragment fragment, int fieldId) {
        this.fragment = fragment;
        this.fieldId = fieldId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any fieldId other than input_id or input_cashId matches no case and leaves validity
        // unchanged.
        switch (fieldId) {
            case R.id.input_id: {
                fragment.amountValidator.setValidity(
                        R.id.input_id,
                        fragment.validateCustomerId()
                );
                break;
            }
            // This field is checked with validateSmartCardId, and its result is stored under
            // input_cashId.
            case R.id.input_cashId: {
                fragment.amountValidator.setValidity(
                        R.id.input_cashId,
                        fragment.validateSmartCardId()
                );
                break;
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
