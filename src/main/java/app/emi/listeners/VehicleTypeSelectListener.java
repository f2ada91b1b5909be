/*
 * Receives the option chosen in the vehicle type bottom sheet and writes it into the EMI form's
 * vehicle type field.
 */
package app.emi.listeners;

import com.velvivan.brividex.Features.emi.hulas.HulasEMIPaymentFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class VehicleTypeSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final HulasEMIPaymentFragment fragment;

    public VehicleTypeSelectListener(HulasEMIPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(GenericOptionModel option) {
        // extra1 holds the vehicle name, not the index key stored in value.
        fragment.inputVehicleType.getEditText().setText(option.extra1);
    }
}
