/*
 * Binds layout views by id onto the public fields of HonsBillPaymentFragment in the constructor,
 * and unbind sets them to null again. Each lookup uses Utils.findRequiredView, so a missing id
 * throws while binding instead of leaving a field null. One binder serves one bind and one unbind.
 */
package com.velvivan.brividex.Views.Fragments.Internet.HONS;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class HonsBillPaymentFragment_ViewBinding implements Unbinder {
  public HonsBillPaymentFragment target;

  public HonsBillPaymentFragment_ViewBinding(HonsBillPaymentFragment target, View view) {
    this.target = target;
    // The proceed container is looked up only so that a layout without it fails here. The result
    // is not stored.
    Utils.findRequiredView(view, R.id.internetFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    target.proceedBtn = Utils.castView(Utils.findRequiredView(view, R.id.internetFragmentProceedBtn, "field 'proceedBtn'"), R.id.internetFragmentProceedBtn, "field 'proceedBtn'", Button.class);
    target.accNoEdTxt = Utils.castView(Utils.findRequiredView(view, R.id.internetAccNoEdTxt, "field 'accNoEdTxt'"), R.id.internetAccNoEdTxt, "field 'accNoEdTxt'", EditText.class);
    target.accNoWrapper = Utils.castView(Utils.findRequiredView(view, R.id.internetAccNoWrapper, "field 'accNoWrapper'"), R.id.internetAccNoWrapper, "field 'accNoWrapper'", TextInputLayout.class);
    target.amountEdTxt = Utils.castView(Utils.findRequiredView(view, R.id.internetAmountEdTxt, "field 'amountEdTxt'"), R.id.internetAmountEdTxt, "field 'amountEdTxt'", EditText.class);
    target.amountWrapper = Utils.castView(Utils.findRequiredView(view, R.id.internetAmountWrapper, "field 'amountWrapper'"), R.id.internetAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
    target.remarks = Utils.castView(Utils.findRequiredView(view, R.id.remarksEdTxt, "field 'remarks'"), R.id.remarksEdTxt, "field 'remarks'", EditText.class);
    // remarksWrapper is required and cast but kept only in a local.
    TextInputLayout remarksWrapper = Utils.castView(Utils.findRequiredView(view, R.id.remarksWrapper, "field 'remarksWrapper'"), R.id.remarksWrapper, "field 'remarksWrapper'", TextInputLayout.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(view, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(view, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HonsBillPaymentFragment target = this.target;
    // A second call to unbind throws, because the target was already set to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.proceedBtn = null;
    target.accNoEdTxt = null;
    target.accNoWrapper = null;
    target.amountEdTxt = null;
    target.amountWrapper = null;
    target.remarks = null;
    target.favLayout = null;
    target.recentContainer = null;
  }
}
