/*
 * Revalidates one field of the Nepal Life bill-fetch form on every text change. The inputId given
 * at construction picks the field: the acceptance number or the date of birth. Each field is
 * checked by the fragment's matching validate method, and the result goes to formHelper under that
 * field's id.
 */
package app.insurance.nepal;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance.NepalLifeInsuranceBillFetchFragment;
import com.velvivan.brividex.R;

public class NepalLifeInputWatcher implements TextWatcher {
    public final NepalLifeInsuranceBillFetchFragment fragment;
    public final int inputId;

    public NepalLifeInputWatcher(NepalLifeInsuranceBillFetchFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An inputId that matches neither case falls through the switch and does nothing. The
        // before and after callbacks are left empty, so validation runs only here.
        switch (inputId) {
            case R.id.input_acceptance_number:
                fragment.formHelper.setValidity(R.id.input_acceptance_number, fragment.validatePolicyNumber());
                break;

            case R.id.input_date_of_birth:
                fragment.formHelper.setValidity(R.id.input_date_of_birth, fragment.validateDateOfBirth());
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
