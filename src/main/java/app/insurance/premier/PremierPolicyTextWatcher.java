/*
 * Re-runs a check on the owning fragment on each text change and records its result in the
 * fragment's shared amountValidator under the input_policy_type id, so that stored validity is
 * updated as the text changes.
 */
package app.insurance.premier;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance.PremierInsuranceBillFetchFragment;
import com.velvivan.brividex.R;

public class PremierPolicyTextWatcher implements TextWatcher {
    public final PremierInsuranceBillFetchFragment fragment;

    public PremierPolicyTextWatcher(PremierInsuranceBillFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The callback arguments are unused; the stored value comes from validateAcceptanceNumber
        // alone.
        fragment.amountValidator.setValidity(R.id.input_policy_type, fragment.validateAcceptanceNumber());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
