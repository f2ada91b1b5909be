/*
 * Revalidates the acceptance-number field of the NLG bill-fetch form as its text changes, storing
 * the result of isProformaValid in the fragment's amountValidator under that field's id. The
 * watcher is bound to one view id at construction, and only onTextChanged does any work.
 */
package app.insurance.nlg.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG.NLGInsuranceBillFetchFragment;
import com.velvivan.brividex.R;

public class NlgBillTextWatcher implements TextWatcher {
    public final NLGInsuranceBillFetchFragment fragment;
    public final int viewId;

    // constructor
    public NlgBillTextWatcher(NLGInsuranceBillFetchFragment fragment, int viewId) {
        this.fragment = fragment;
        this.viewId = viewId;
    }

    /**
     * Left empty because validation runs in onTextChanged, which fires on every edit, including
     * deletions.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Only R.id.input_acceptance_number is handled; a watcher built with any other id does
        // nothing on each change.
        switch (viewId) {
            case R.id.input_acceptance_number:
                fragment.amountValidator.setValidity(R.id.input_acceptance_number, fragment.isProformaValid());
                break;

            default:
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
