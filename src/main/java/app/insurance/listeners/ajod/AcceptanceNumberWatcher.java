/*
 * Updates the acceptance-number field's validity on every text change: the fragment's
 * validateAcceptanceNumber() result is stored in its validator under R.id.input_acceptance_number,
 * but only when this watcher was built with that id.
 */
package app.insurance.listeners.ajod;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod.AjodInsuranceBillFetchFragment;
import com.velvivan.brividex.R;

public class AcceptanceNumberWatcher implements TextWatcher {
    public final AjodInsuranceBillFetchFragment fragment;
    public final int targetViewId;

    public AcceptanceNumberWatcher(AjodInsuranceBillFetchFragment fragment, int targetViewId) {
        this.fragment = fragment;
        this.targetViewId = targetViewId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The target id is fixed at construction, so a watcher built with any other id ignores
        // every change.
        if (targetViewId == R.id.input_acceptance_number) {
            fragment.validator.setValidity(R.id.input_acceptance_number, fragment.validateAcceptanceNumber());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
