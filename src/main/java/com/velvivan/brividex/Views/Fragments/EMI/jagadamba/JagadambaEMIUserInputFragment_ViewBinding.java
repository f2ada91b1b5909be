/*
 * Generated ButterKnife binding that finds seven views by id in the inflated layout and stores
 * them in the fragment's annotated fields. unbind reverses this by nulling those fields, and it
 * may run only once.
 */
package com.velvivan.brividex.Views.Fragments.EMI.jagadamba;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class JagadambaEMIUserInputFragment_ViewBinding implements Unbinder {
  public JagadambaEMIUserInputFragment target;

  /**
   * findRequiredView throws when an id is missing from the layout, and castView throws when the
   * view is not of the expected class, so a layout mismatch fails during binding.
   */
  public JagadambaEMIUserInputFragment_ViewBinding(JagadambaEMIUserInputFragment target,
      View source) {
    this.target = target;

    target.inputCustomerId = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_id, "field 'inputCustomerId'"), R.id.input_customer_id, "field 'inputCustomerId'", CustomMaterialInput.class);

    target.inputCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_name, "field 'inputCustomerName'"), R.id.input_customer_name, "field 'inputCustomerName'", CustomMaterialInput.class);

    target.inputCustomerAddress = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_address, "field 'inputCustomerAddress'"), R.id.input_customer_address, "field 'inputCustomerAddress'", CustomMaterialInput.class);

    target.inputVehicleType = Utils.castView(Utils.findRequiredView(source, R.id.input_vehicle_type, "field 'inputVehicleType'"), R.id.input_vehicle_type, "field 'inputVehicleType'", CustomMaterialInput.class);

    target.inputVehicleNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_vehicle_number, "field 'inputVehicleNumber'"), R.id.input_vehicle_number, "field 'inputVehicleNumber'", CustomMaterialInput.class);

    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);

    target.btnSubmitEmidData = Utils.castView(Utils.findRequiredView(source, R.id.submitEmiData, "field 'btnSubmitEmidData'"), R.id.submitEmiData, "field 'btnSubmitEmidData'", CustomFloatingButton.class);
  }

  @Override
  public void unbind() {
    JagadambaEMIUserInputFragment target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the destroyed layout.
    target.inputCustomerId = null;
    target.inputCustomerName = null;
    target.inputCustomerAddress = null;
    target.inputVehicleType = null;
    target.inputVehicleNumber = null;
    target.inputAmount = null;
    target.btnSubmitEmidData = null;
  }
}
