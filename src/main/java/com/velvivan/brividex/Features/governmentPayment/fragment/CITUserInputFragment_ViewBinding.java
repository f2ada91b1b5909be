/*
 * Binding for CITUserInputFragment: the constructor checks that the layout holds a
 * CustomMaterialInput with id input_organization, throwing if it is absent or of the wrong type.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import butterknife.internal.Utils;

public class CITUserInputFragment_ViewBinding implements Unbinder {
  public CITUserInputFragment_ViewBinding(CITUserInputFragment target, View source) {
    CustomMaterialInput inputOrganization = Utils.castView(Utils.findRequiredView(source, R.id.input_organization, "field 'inputOrganization'"), R.id.input_organization, "field 'inputOrganization'", CustomMaterialInput.class);
    // The fragment has no field to hold the view, so binding never completes.
    throw null;
  }

  @Override
  public void unbind() {
    // No instance is ever built, so there is never a binding to clear.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
