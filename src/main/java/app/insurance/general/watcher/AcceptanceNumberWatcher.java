/*
 * Revalidates the acceptance number field as the user types. On each text change, if this watcher
 * was built for the acceptance-number view, it asks the fragment to validate that input and
 * records the result with the fragment's amount validator under that view id.
 */
package app.insurance.general.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.generalInsurance.view.GeneralInsuranceUserInputFragment;
import com.velvivan.brividex.R;

public class AcceptanceNumberWatcher implements TextWatcher {
    public final GeneralInsuranceUserInputFragment fragment;
    public final int viewId;

    public AcceptanceNumberWatcher(GeneralInsuranceUserInputFragment fragment, int viewId) {
        this.fragment = fragment;
        this.viewId = viewId;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Watchers created for any other view id do nothing when the text changes.
        if (viewId == R.id.input_acceptance_number) {
            fragment.amountValidator.setValidity(R.id.input_acceptance_number, fragment.validateInput(fragment.inputAcceptanceNumber, "Enter acceptance number"));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
