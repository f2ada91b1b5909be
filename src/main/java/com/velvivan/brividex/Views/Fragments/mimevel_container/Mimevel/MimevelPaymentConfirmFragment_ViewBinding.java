/*
 * Binds the confirm fragment's five views into its public fields and clears them again. The
 * constructor finds each view by id in the source view and casts it to the field's type. unbind
 * nulls the fields and may run only once.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.Mimevel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MimevelPaymentConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public MimevelPaymentConfirmFragment target;

  public MimevelPaymentConfirmFragment_ViewBinding(MimevelPaymentConfirmFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws if the id is absent, and castView throws if the view
    // is not the field's type; the quoted field name appears in those errors.
    target.payBillBtn = Utils.castView(Utils.findRequiredView(source, R.id.mimevelConfirmPayBillBtn, "field 'payBillBtn'"), R.id.mimevelConfirmPayBillBtn, "field 'payBillBtn'", Button.class);
    target.mimevelCustomerId = Utils.castView(Utils.findRequiredView(source, R.id.mimevelBillScnoEdTxt, "field 'mimevelCustomerId'"), R.id.mimevelBillScnoEdTxt, "field 'mimevelCustomerId'", TextView.class);
    target.mimevelBillAmount = Utils.castView(Utils.findRequiredView(source, R.id.mimevelBillAmountEdTxt, "field 'mimevelBillAmount'"), R.id.mimevelBillAmountEdTxt, "field 'mimevelBillAmount'", TextView.class);
    target.mimevelBillDueDate = Utils.castView(Utils.findRequiredView(source, R.id.mimevelBillDueDateEdTxt, "field 'mimevelBillDueDate'"), R.id.mimevelBillDueDateEdTxt, "field 'mimevelBillDueDate'", TextView.class);
    target.mimevelCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.mimevelBillCustomerNameEdTxt, "field 'mimevelCustomerName'"), R.id.mimevelBillCustomerNameEdTxt, "field 'mimevelCustomerName'", TextView.class);
  }

  @Override
  public void unbind() {
    MimevelPaymentConfirmFragment target = this.target;
    // A second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment.
    this.target = null;

    target.payBillBtn = null;
    target.mimevelCustomerId = null;
    target.mimevelBillAmount = null;
    target.mimevelBillDueDate = null;
    target.mimevelCustomerName = null;
  }
}
