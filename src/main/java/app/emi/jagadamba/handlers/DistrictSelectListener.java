/*
 * Receives the entry a user picks from the district search list and copies the model's value into
 * the input fragment's customer address field.
 */
package app.emi.jagadamba.handlers;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.EMI.jagadamba.JagadambaEMIUserInputFragment;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class DistrictSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final JagadambaEMIUserInputFragment fragment;

    public DistrictSelectListener(JagadambaEMIUserInputFragment jagadambaEMIUserInputFragment) {
        this.fragment = jagadambaEMIUserInputFragment;
    }

    @Override // com.velvivan.brividex.Views.Fragments.GenericSearchListFragment.ItemSelectListener
    public void onItemSelected(GenericSearchModel genericSearchModel) {
        // Replaces the field's existing text rather than appending, so picking again swaps in the
        // new entry.
        this.fragment.inputCustomerAddress.getEditText().setText(genericSearchModel.value);
    }
}
