/*
 * Copies the fragment's seven form views out of an inflated layout into its fields, and later
 * clears them again. The constructor looks up each view by id and casts it to its expected class.
 * unbind undoes this once, nulling the fragment's fields and its own target reference, so a second
 * call fails.
 */
package com.velvivan.brividex.Views.Fragments.EMI.maw;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class MAWEMIUserInputFragment_ViewBinding implements Unbinder {
    public MAWEMIUserInputFragment target;

    /**
     * Each lookup uses findRequiredView, so a layout without one of these ids fails here instead
     * of leaving a null field. The description string names the field in that failure message.
     */
    public MAWEMIUserInputFragment_ViewBinding(MAWEMIUserInputFragment target, View view) {
        this.target = target;
        target.inputCustomerId = Utils.castView(Utils.findRequiredView(view, R.id.input_customer_id, "field 'inputCustomerId'"), R.id.input_customer_id, "field 'inputCustomerId'", CustomMaterialInput.class);
        target.inputCustomerName = Utils.castView(Utils.findRequiredView(view, R.id.input_customer_name, "field 'inputCustomerName'"), R.id.input_customer_name, "field 'inputCustomerName'", CustomMaterialInput.class);
        target.inputCustomerAddress = Utils.castView(Utils.findRequiredView(view, R.id.input_customer_address, "field 'inputCustomerAddress'"), R.id.input_customer_address, "field 'inputCustomerAddress'", CustomMaterialInput.class);
        target.inputVehicleType = Utils.castView(Utils.findRequiredView(view, R.id.input_vehicle_type, "field 'inputVehicleType'"), R.id.input_vehicle_type, "field 'inputVehicleType'", CustomMaterialInput.class);
        target.inputVehicleNumber = Utils.castView(Utils.findRequiredView(view, R.id.input_vehicle_number, "field 'inputVehicleNumber'"), R.id.input_vehicle_number, "field 'inputVehicleNumber'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(view, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        // The submit button is cast to CustomFloatingButton, while the six inputs above are
        // CustomMaterialInput.
        target.btnSubmitEmidData = Utils.castView(Utils.findRequiredView(view, R.id.submitEmiData, "field 'btnSubmitEmidData'"), R.id.submitEmiData, "field 'btnSubmitEmidData'", CustomFloatingButton.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MAWEMIUserInputFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so this binding keeps no reference to the fragment
        // afterwards.
        this.target = null;
        target.inputCustomerId = null;
        target.inputCustomerName = null;
        target.inputCustomerAddress = null;
        target.inputVehicleType = null;
        target.inputVehicleNumber = null;
        target.inputAmount = null;
        target.btnSubmitEmidData = null;
    }
}
