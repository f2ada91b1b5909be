/*
 * Re-validates one input field of the insurance input fragment on every text change and records
 * the outcome in the fragment's inputFocusHelper under the same view id. The check itself is the
 * fragment's validateInput, called with a prompt that belongs to that field.
 */
package app.insurance.premium.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view.SuryaInsuranceUserInputFragment;
import com.velvivan.brividex.R;

public class FieldValidationWatcher implements TextWatcher {

    public final int fieldId;

    public final SuryaInsuranceUserInputFragment fragment;

    public FieldValidationWatcher(SuryaInsuranceUserInputFragment fragment, int fieldId) {
        this.fragment = fragment;
        this.fieldId = fieldId;
    }

    /**
     * The before and after callbacks are empty; validation runs only in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only the policy number and birth date ids are handled; for any other fieldId the watcher
        // does nothing.
        switch (this.fieldId) {
            case R.id.input_policy_number:
                this.fragment.inputFocusHelper.setValidity(R.id.input_policy_number,
                        this.fragment.validateInput(this.fragment.inputPolicyNumber, "Enter policy number"));
                break;

            case R.id.input_birth_date:
                this.fragment.inputFocusHelper.setValidity(R.id.input_birth_date,
                        this.fragment.validateInput(this.fragment.inputBirthDate, "Enter date of birth"));
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
