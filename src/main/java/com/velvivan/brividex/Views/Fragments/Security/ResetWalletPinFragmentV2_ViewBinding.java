/*
 * Wires the root layout, continue button and birth date input of a ResetWalletPinFragmentV2 from
 * its inflated layout, and nulls them on unbind. Each id must exist under source with the given
 * class, or the constructor throws.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class ResetWalletPinFragmentV2_ViewBinding implements Unbinder {
  public ResetWalletPinFragmentV2 target;

  public ResetWalletPinFragmentV2_ViewBinding(ResetWalletPinFragmentV2 target, View source) {
    this.target = target;

    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", ConstraintLayout.class);
    target.continueBtn = Utils.castView(Utils.findRequiredView(source, R.id.btn_continue, "field 'continueBtn'"), R.id.btn_continue, "field 'continueBtn'", CustomFloatingButton.class);
    target.inputBirthDate = Utils.castView(Utils.findRequiredView(source, R.id.input_birth_date, "field 'inputBirthDate'"), R.id.input_birth_date, "field 'inputBirthDate'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    ResetWalletPinFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws IllegalStateException from the check
    // above.
    this.target = null;

    target.llRoot = null;
    target.continueBtn = null;
    target.inputBirthDate = null;
  }
}
