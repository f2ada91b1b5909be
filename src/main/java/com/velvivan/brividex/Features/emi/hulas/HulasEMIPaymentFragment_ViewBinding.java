/*
 * Fills the seven input and button fields of a HulasEMIPaymentFragment from an inflated view, and
 * nulls them again later. The constructor does the binding and unbind undoes it, and unbind may
 * run only once.
 */
package com.velvivan.brividex.Features.emi.hulas;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

/**
 * Assigns each view field of the fragment from the inflated layout.
 */
public class HulasEMIPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. It is null once unbind has run, which is how a
   * second call is detected.
   */
  public HulasEMIPaymentFragment target;

  public HulasEMIPaymentFragment_ViewBinding(HulasEMIPaymentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // missing any of these ids fails here rather than later. The quoted string names the field in
    // that error.
    target.inputCustomerId = Utils.findRequiredViewAsType(source, R.id.input_customer_id, "field 'inputCustomerId'", CustomMaterialInput.class);
    target.inputCustomerName = Utils.findRequiredViewAsType(source, R.id.input_customer_name, "field 'inputCustomerName'", CustomMaterialInput.class);
    target.inputCustomerAddress = Utils.findRequiredViewAsType(source, R.id.input_customer_address, "field 'inputCustomerAddress'", CustomMaterialInput.class);
    target.inputVehicleType = Utils.findRequiredViewAsType(source, R.id.input_vehicle_type, "field 'inputVehicleType'", CustomMaterialInput.class);
    target.inputVehicleNumber = Utils.findRequiredViewAsType(source, R.id.input_vehicle_number, "field 'inputVehicleNumber'", CustomMaterialInput.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.btnSubmitEmidData = Utils.findRequiredViewAsType(source, R.id.submitEmiData, "field 'btnSubmitEmidData'", CustomFloatingButton.class);
  }

  @Override
  public void unbind() {
    HulasEMIPaymentFragment target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of nulling an
    // already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
