/*
 * Lets one watcher class serve two fields of the same fragment. The inputId given at construction
 * picks which fragment check runs on each text change and which id its result is stored under in
 * the fragment's shared amountValidator.
 */
package app.insurance.reliable;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance.ReliableInsuranceBillFetchFragment;
import com.velvivan.brividex.R;

public class ReliableInputWatcher implements TextWatcher {
    public final ReliableInsuranceBillFetchFragment fragment;
    /**
     * Final, so each watched field needs its own watcher instance.
     */
    public final int inputId;

    public ReliableInputWatcher(ReliableInsuranceBillFetchFragment fragment, int inputId) {
        this.fragment = fragment;
        this.inputId = inputId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An inputId that matches no case falls through, so text changes then leave the validator
        // untouched.
        switch (inputId) {
            case R.id.input_acceptance_number:
                fragment.amountValidator.setValidity(R.id.input_acceptance_number, fragment.validatePolicyNumber());
                break;

            case R.id.input_date_of_birth:
                fragment.amountValidator.setValidity(R.id.input_date_of_birth, fragment.validateDateOfBirth());
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
