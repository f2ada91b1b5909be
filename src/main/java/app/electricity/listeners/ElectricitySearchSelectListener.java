/*
 * Receives the branch picked in the search list and copies its value into the branch field,
 * clearing the field's error and marking the branch input valid.
 */
package app.electricity.listeners;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class ElectricitySearchSelectListener implements GenericSearchListFragment.ItemSelectListener {

    public final ElectricityUserInputFragmentNew fragment;

    public ElectricitySearchSelectListener(ElectricityUserInputFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        ElectricityUserInputFragmentNew fragment = this.fragment;
        fragment.branchEditText.setText(model.value);
        fragment.inputBranch.setError(null);
        // Validity is set to true whatever the selected value contains, even empty text.
        fragment.fieldStateHelper.setValidity(R.id.input_branch, true);

    }
}
