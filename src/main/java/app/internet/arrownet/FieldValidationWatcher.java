/*
 * Checks the ArrowNet user-name field while it is edited: an empty field gets an error, a
 * non-empty one has it cleared, and the outcome is reported to the fragment's amountValidator
 * under the field's id. Only onTextChanged acts, and only for the input_user_name id; any other id
 * leaves validity unchanged.
 */
package app.internet.arrownet;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetUserInputFragment;

import app.util.AppUtils;

public class FieldValidationWatcher implements TextWatcher {
    public final ArrowNetUserInputFragment fragment;
    public final int fieldId;

    public FieldValidationWatcher(final ArrowNetUserInputFragment fragment, final int fieldId) {

        this.fragment = fragment;
        this.fieldId = fieldId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (fieldId == R.id.input_user_name) {

            boolean isValid = true;

            // Reads the length from the fragment's field, not from the changed text passed in.
            if (AppUtils.getInputCharCount(this.fragment.inputUserName) < 1) {

                this.fragment.inputUserName.setError("Enter Username");
                isValid = false;

            } else {

                this.fragment.inputUserName.setError(null);
            }

            this.fragment.amountValidator.setValidity(R.id.input_user_name, isValid);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
