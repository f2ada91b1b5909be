/*
 * Binds the proceed button and the plan input of the ClassicTech confirmation layout to the
 * fragment's fields, and clears them on unbind. The constructor also requires a ScrollView root to
 * be present with the right type but keeps no reference to it. Unbinding can happen only once per
 * binding.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ClassicTech;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class ClassicTechConfirmationFragment_ViewBinding implements Unbinder {
  public ClassicTechConfirmationFragment target;

  public ClassicTechConfirmationFragment_ViewBinding(ClassicTechConfirmationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs, naming the field in the
    // message.
    target.classicTechTabProceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.classicTechConfirmProceedBtn, "field 'classicTechTabProceedBtn'"), R.id.classicTechConfirmProceedBtn, "field 'classicTechTabProceedBtn'", CustomFloatingButton.class);
    target.inputAvailablePackage = Utils.castView(Utils.findRequiredView(source, R.id.input_available_package, "field 'inputAvailablePackage'"), R.id.input_available_package, "field 'inputAvailablePackage'", CustomMaterialInput.class);
    // The root view is looked up and type-checked but not kept.
    ScrollView rootScrollView = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ClassicTechConfirmationFragment target = this.target;
    // Repeating unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind call reach the check above.
    this.target = null;

    target.classicTechTabProceedBtn = null;
    target.inputAvailablePackage = null;
  }
}
