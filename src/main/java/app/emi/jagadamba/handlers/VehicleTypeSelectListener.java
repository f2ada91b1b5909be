/*
 * Receives the vehicle type picked in the bottom sheet and writes its label into the input
 * fragment's vehicle type field.
 */
package app.emi.jagadamba.handlers;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.EMI.jagadamba.JagadambaEMIUserInputFragment;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class VehicleTypeSelectListener implements OptionBottomSheetFragment.OnOptionClickListener {
    public final JagadambaEMIUserInputFragment fragment;

    public VehicleTypeSelectListener(JagadambaEMIUserInputFragment jagadambaEMIUserInputFragment) {
        this.fragment = jagadambaEMIUserInputFragment;
    }

    @Override // com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment.OnOptionClickListener
    public void onOptionSelected(GenericOptionModel genericOptionModel) {
        // extra1 holds the label from the string array, whereas value would give only the position
        // as text, such as "0".
        this.fragment.inputVehicleType.getEditText().setText(genericOptionModel.extra1);
    }
}
