/*
 * Revalidates the acceptance-number field on the renewal bill-fetch form on each text change,
 * recording the result of validatePolicyNumber in the fragment's amountValidator under
 * R.id.input_acceptance_number. The view id given to the constructor selects the behaviour, and
 * only onTextChanged acts.
 */
package app.insurance.renewal.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal.ImeLifeInsuranceRenewalBillFetchFragment;
import com.velvivan.brividex.R;

public class RenewalBillTextWatcher implements TextWatcher {
    public final ImeLifeInsuranceRenewalBillFetchFragment fragment;
    public final int viewId;

    // constructor
    public RenewalBillTextWatcher(ImeLifeInsuranceRenewalBillFetchFragment fragment, int viewId) {
        this.fragment = fragment;
        this.viewId = viewId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any id other than input_acceptance_number falls through to the empty default, so
        // attaching this watcher to another field has no effect.
        switch (viewId) {
            case R.id.input_acceptance_number:
                fragment.amountValidator.setValidity(R.id.input_acceptance_number, fragment.validatePolicyNumber());
                break;

            default:
        }
    }

    /**
     * Nothing is done after the edit, because validity was already updated in onTextChanged for
     * this change.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
