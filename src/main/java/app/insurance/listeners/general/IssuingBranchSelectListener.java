/*
 * Handles the item picked in the Issuing Branch search list. The item's key is written into the
 * fragment's issuing-branch field, and its value is stored as selectedNumberTypeCode for later
 * steps.
 */
package app.insurance.listeners.general;

import com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance.ImeGeneralInsuranceFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class IssuingBranchSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final ImeGeneralInsuranceFragment fragment;

    public IssuingBranchSelectListener(ImeGeneralInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        fragment.inputIssuingBranch.getEditText().setText(model.key);
        fragment.selectedNumberTypeCode = model.value;
    }
}
