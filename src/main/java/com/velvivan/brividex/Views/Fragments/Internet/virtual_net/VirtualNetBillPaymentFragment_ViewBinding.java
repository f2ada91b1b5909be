/*
 * Binds the six views of the Virtual Net payment layout onto the fragment's public fields and
 * clears them on unbind. Each view is looked up by resource id in the source view and cast to the
 * field's type. unbind may run only once; a second call throws IllegalStateException. The ids
 * match the @BindView annotations on VirtualNetBillPaymentFragment.
 */
package com.velvivan.brividex.Views.Fragments.Internet.virtual_net;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class VirtualNetBillPaymentFragment_ViewBinding implements Unbinder {
  public VirtualNetBillPaymentFragment target;

  public VirtualNetBillPaymentFragment_ViewBinding(VirtualNetBillPaymentFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here at bind time, with an error naming the
    // field.
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.internetFragmentProceedBtn, "field 'proceedBtn'"), R.id.internetFragmentProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.inputRemarks = Utils.castView(Utils.findRequiredView(source, R.id.input_remarks, "field 'inputRemarks'"), R.id.input_remarks, "field 'inputRemarks'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    VirtualNetBillPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes any later unbind call hit the check above.
    this.target = null;

    target.proceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.inputUserName = null;
    target.inputAmount = null;
    target.inputRemarks = null;
  }
}
