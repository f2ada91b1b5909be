/*
 * Wires the views of a RequestNewPinConfirmationV2 to its public fields from an inflated layout,
 * and nulls those fields again on unbind. The constructor looks up each view by id and stores it
 * with the expected type. unbind may be called only once per binding.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class RequestNewPinConfirmationV2_ViewBinding implements Unbinder {
  public RequestNewPinConfirmationV2 target;

  public RequestNewPinConfirmationV2_ViewBinding(RequestNewPinConfirmationV2 target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not under source, and castView throws if the view is
    // not of the given class. The quoted field names only make those error messages readable.
    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.changePinProceedBtn, "field 'proceedBtn'"), R.id.changePinProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.inputPin = Utils.castView(Utils.findRequiredView(source, R.id.input_pin, "field 'inputPin'"), R.id.input_pin, "field 'inputPin'", CustomMaterialInput.class);
    target.inputPinConfirm = Utils.castView(Utils.findRequiredView(source, R.id.input_pin_confirm, "field 'inputPinConfirm'"), R.id.input_pin_confirm, "field 'inputPinConfirm'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    RequestNewPinConfirmationV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and throws
    // IllegalStateException instead of nulling the fields again.
    this.target = null;

    target.llRoot = null;
    target.proceedBtn = null;
    target.inputPin = null;
    target.inputPinConfirm = null;
  }
}
