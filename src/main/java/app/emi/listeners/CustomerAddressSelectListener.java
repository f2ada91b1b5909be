/*
 * Receives the item picked in the district search list opened by DistrictPickerClickListener and
 * writes its value into the EMI form's customer address field.
 */
package app.emi.listeners;

import com.velvivan.brividex.Features.emi.hulas.HulasEMIPaymentFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class CustomerAddressSelectListener implements GenericSearchListFragment.ItemSelectListener {
    public final HulasEMIPaymentFragment fragment;

    public CustomerAddressSelectListener(HulasEMIPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel genericSearchModel) {
        // Any text already in the field is replaced.
        fragment.inputCustomerAddress.getEditText().setText(genericSearchModel.value);
    }
}
