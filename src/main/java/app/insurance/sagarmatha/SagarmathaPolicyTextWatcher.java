/*
 * On each text change, runs the fragment's validateDebitNoteNumber check and stores the outcome in
 * the fragment's shared amountValidator under the input_policy_type id.
 */
package app.insurance.sagarmatha;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.SagarmathaInsurance.SagarmathaInsuranceBillFetchFragment;
import com.velvivan.brividex.R;

public class SagarmathaPolicyTextWatcher implements TextWatcher {
    public final SagarmathaInsuranceBillFetchFragment fragment;

    public SagarmathaPolicyTextWatcher(SagarmathaInsuranceBillFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for any edit, whether typed, deleted or pasted, so the stored validity follows the
        // latest check; beforeTextChanged and afterTextChanged do nothing.
        fragment.amountValidator.setValidity(R.id.input_policy_type, fragment.validateDebitNoteNumber());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
