/*
 * Fills the customer address input with the value of the item picked from a generic search list.
 * DistrictClickListener installs it as that list's item listener, so it receives the district
 * entry the user picks.
 */
package app.emi.maw.inputlisteners;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIUserInputFragment;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class AddressSelectListener implements GenericSearchListFragment.ItemSelectListener {
    @Override
    public final void onItemSelected(GenericSearchModel model) {
        fragment.inputCustomerAddress.getEditText().setText(model.value);
    }

    public AddressSelectListener(MAWEMIUserInputFragment fragment) {
        this.fragment = fragment;
    }

    public final MAWEMIUserInputFragment fragment;
}
