/*
 * Receives the option picked in the vehicle type bottom sheet that VehicleTypeClickListener opens.
 * It writes the option's extra1 text, the vehicle type name from the resource array, into the
 * owning fragment's vehicle type input.
 */
package app.emi.maw.inputlisteners;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIUserInputFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class VehicleTypeSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    @Override
    public final void onOptionSelected(GenericOptionModel model) {
        fragment.inputVehicleType.getEditText().setText(model.extra1);
    }

    public VehicleTypeSelectListener(MAWEMIUserInputFragment fragment) {
        this.fragment = fragment;
    }

    public final MAWEMIUserInputFragment fragment;
}
