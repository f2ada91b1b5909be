/*
 * Handles the item picked in the Policy Type search list. The item's key goes into the fragment's
 * policy-type field, and its value is kept in selectedBranchName for later steps.
 */
package app.insurance.listeners.general;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class PolicyTypeSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final ImeGeneralInsuranceFragment fragment;

    public PolicyTypeSelectListener(ImeGeneralInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        fragment.inputPolicyType.getEditText().setText(model.key);
        fragment.selectedBranchName = model.value;
    }
}
