/*
 * Handles the item picked in the Insurance Type search list. The item's key is written into the
 * fragment's insurance-type field, and its value is kept in selectedPolicyName for later steps.
 */
package app.insurance.listeners.general;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class InsuranceTypeSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final ImeGeneralInsuranceFragment fragment;

    public InsuranceTypeSelectListener(ImeGeneralInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        fragment.inputInsuranceType.getEditText().setText(model.key);
        fragment.selectedPolicyName = model.value;
    }
}
