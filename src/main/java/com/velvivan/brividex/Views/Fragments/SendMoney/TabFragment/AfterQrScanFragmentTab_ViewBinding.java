/*
 * Binds the five view fields of AfterQrScanFragmentTab to views looked up by id in a source view,
 * and releases them again. The constructor must run on the UI thread. unbind may run only once per
 * binding.
 */
package com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import butterknife.internal.Utils;

public class AfterQrScanFragmentTab_ViewBinding implements Unbinder {
  public AfterQrScanFragmentTab target;

  @UiThread
  public AfterQrScanFragmentTab_ViewBinding(AfterQrScanFragmentTab target, View source) {
    this.target = target;

    // Each lookup finds the view by id, fails if it is missing, and casts it to the field's type.
    // The field name string is used in the failure message.
    target.tv_customer_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tv_customer_name'"), R.id.tv_customer_name, "field 'tv_customer_name'", NunitoSemiBoldTextView.class);
    target.tv_mobile_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_mobile_number, "field 'tv_mobile_number'"), R.id.tv_mobile_number, "field 'tv_mobile_number'", NunitoRegularTextView.class);
    target.et_send_money_amount = Utils.castView(Utils.findRequiredView(source, R.id.et_send_money_amount, "field 'et_send_money_amount'"), R.id.et_send_money_amount, "field 'et_send_money_amount'", EditText.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.btn_proceed = Utils.castView(Utils.findRequiredView(source, R.id.btn_proceed, "field 'btn_proceed'"), R.id.btn_proceed, "field 'btn_proceed'", CustomFloatingButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterQrScanFragmentTab target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they can be freed after
    // the view hierarchy is destroyed.
    target.tv_customer_name = null;
    target.tv_mobile_number = null;
    target.et_send_money_amount = null;
    target.inputAmount = null;
    target.btn_proceed = null;
  }
}
