/*
 * Handles an item picked in a search list opened for one of the Lumbini form's inputs. The target
 * EditText fixed at construction decides which input's error is cleared and which validator entry
 * is marked valid. In every case the chosen item's value is then written into that EditText.
 */
package app.insurance.lumbini.listeners;

import android.widget.EditText;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.LumbiniInsurance.LumbiniInsuranceFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class LumbiniSearchResultListener implements GenericSearchListFragment.ItemSelectListener {
    public final LumbiniInsuranceFragment fragment;
    public final EditText editText;

    @Override
    public final void onItemSelected(GenericSearchModel item) {
        // Comparison is by reference, so only the exact EditText instance of one of the four
        // inputs matches; any other EditText skips all branches and only has its text set.
        if (editText == fragment.inputPolicyType.getEditText()) {
            fragment.inputPolicyType.setError(null);
            fragment.formValidator.setValidity(R.id.input_policy_type, true);
        } else if (editText == fragment.inputInsuranceType.getEditText()) {
            fragment.inputInsuranceType.setError(null);
            fragment.formValidator.setValidity(R.id.input_insurance_type, true);
        } else if (editText == fragment.inputIssuingBranch.getEditText()) {
            fragment.inputIssuingBranch.setError(null);
            fragment.formValidator.setValidity(R.id.input_issuing_branch, true);
        } else if (editText == fragment.inputNumberType.getEditText()) {
            // Choosing a number type clears the typed number, stores the type and applies its
            // rules, so a value entered under the old type is not kept.
            fragment.inputNumberTypeValue.getEditText().setText("");
            fragment.inputNumberType.setError(null);
            fragment.numberTypeLabel = item.value;
            fragment.applyNumberTypeRules(item.value);
            fragment.formValidator.setValidity(R.id.input_number_type, true);
        }

        // Runs after every branch, including the unmatched case, so the field always shows
        // item.value.
        editText.setText(item.value);

    }

    // constructor
    public LumbiniSearchResultListener(LumbiniInsuranceFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
}
