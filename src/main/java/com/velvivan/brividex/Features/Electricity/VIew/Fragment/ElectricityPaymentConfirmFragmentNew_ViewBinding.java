/*
 * Binds the eight view fields of ElectricityPaymentConfirmFragmentNew to views found in the given
 * root. It sets no listeners, since the fragment attaches its own click handlers in onStart.
 * unbind nulls every bound field and may run only once per binder.
 */
package com.velvivan.brividex.Features.Electricity.VIew.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class ElectricityPaymentConfirmFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a repeated call is detected.
   */
  public ElectricityPaymentConfirmFragmentNew target;

  @UiThread
  public ElectricityPaymentConfirmFragmentNew_ViewBinding(ElectricityPaymentConfirmFragmentNew target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws when the id is absent from the layout, and castView
    // throws when the view has a different type; both name the field in the message.
    target.payBillBtn = Utils.castView(Utils.findRequiredView(source, R.id.electricityConfirmPayBillBtn, "field 'payBillBtn'"), R.id.electricityConfirmPayBillBtn, "field 'payBillBtn'", Button.class);
    target.neaCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name_value, "field 'neaCustomerName'"), R.id.tv_name_value, "field 'neaCustomerName'", TextView.class);
    target.tvCounterValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_counter_value, "field 'tvCounterValue'"), R.id.tv_counter_value, "field 'tvCounterValue'", TextView.class);
    target.neaScNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_scNo, "field 'neaScNo'"), R.id.tv_scNo, "field 'neaScNo'", TextView.class);
    target.tvConsumerId = Utils.castView(Utils.findRequiredView(source, R.id.tv_consumer_id, "field 'tvConsumerId'"), R.id.tv_consumer_id, "field 'tvConsumerId'", TextView.class);
    target.neaTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'neaTotalAmount'"), R.id.tv_amount, "field 'neaTotalAmount'", TextView.class);
    target.viewDetail = Utils.castView(Utils.findRequiredView(source, R.id.tv_see_bill, "field 'viewDetail'"), R.id.tv_see_bill, "field 'viewDetail'", TextView.class);
    // Must be a CustomMaterialInput, because the fragment reads its EditText through getEditText.
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricityPaymentConfirmFragmentNew target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Once these are cleared, any fragment code that touches these fields after unbind meets null.
    target.payBillBtn = null;
    target.neaCustomerName = null;
    target.tvCounterValue = null;
    target.neaScNo = null;
    target.tvConsumerId = null;
    target.neaTotalAmount = null;
    target.viewDetail = null;
    target.inputAmount = null;
  }
}
