/*
 * Binds the view fields of ElectricityPaymentConfirmFragment and later clears them. The
 * constructor looks up each required view by id in source, casts it to the field's type and
 * assigns it. It also gives the root layout a debouncing click listener that does nothing. unbind
 * nulls the same fields and detaches that listener, and it may be called only once per binding.
 */
package com.velvivan.brividex.Views.Fragments.Electricity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ElectricityPaymentConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how unbind detects a second call.
   */
  public ElectricityPaymentConfirmFragment target;

  /**
   * Kept so unbind can remove the listener attached in the constructor.
   */
  public View rootView;

  public ElectricityPaymentConfirmFragment_ViewBinding(ElectricityPaymentConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with the id, and castView throws if the view
    // is not of the given class. Each message names the field so the failing binding can be
    // located.
    target.payBillBtn = Utils.castView(Utils.findRequiredView(source, R.id.electricityConfirmPayBillBtn, "field 'payBillBtn'"), R.id.electricityConfirmPayBillBtn, "field 'payBillBtn'", Button.class);
    target.neaScNo = Utils.castView(Utils.findRequiredView(source, R.id.dueDateTxtView, "field 'neaScNo'"), R.id.dueDateTxtView, "field 'neaScNo'", TextView.class);
    target.neaCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.customerNameTxtView, "field 'neaCustomerName'"), R.id.customerNameTxtView, "field 'neaCustomerName'", TextView.class);
    target.neaTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.dueAmountTxtView, "field 'neaTotalAmount'"), R.id.dueAmountTxtView, "field 'neaTotalAmount'", TextView.class);
    target.neaMinAmount = Utils.castView(Utils.findRequiredView(source, R.id.minAmountTxtView, "field 'neaMinAmount'"), R.id.minAmountTxtView, "field 'neaMinAmount'", TextView.class);
    target.semiColon = Utils.castView(Utils.findRequiredView(source, R.id.tv_Separator4, "field 'semiColon'"), R.id.tv_Separator4, "field 'semiColon'", TextView.class);
    target.neaMinAmountTitle = Utils.castView(Utils.findRequiredView(source, R.id.minAmountTitleTxtView, "field 'neaMinAmountTitle'"), R.id.minAmountTitleTxtView, "field 'neaMinAmountTitle'", TextView.class);
    // The view is only looked up and cast, not stored, so its one effect is that binding fails
    // when the layout lacks rl_minAmountTitleTxtView.
    RelativeLayout rlNeaMinAmountTitle = Utils.castView(Utils.findRequiredView(source, R.id.rl_minAmountTitleTxtView, "field 'rlNeaMinAmountTitle'"), R.id.rl_minAmountTitleTxtView, "field 'rlNeaMinAmountTitle'", RelativeLayout.class);
    target.viewDetail = Utils.castView(Utils.findRequiredView(source, R.id.viewDetailTxtView, "field 'viewDetail'"), R.id.viewDetailTxtView, "field 'viewDetail'", TextView.class);
    target.amountEditText = Utils.castView(Utils.findRequiredView(source, R.id.neaBillUserInputAmountEdTxt, "field 'amountEditText'"), R.id.neaBillUserInputAmountEdTxt, "field 'amountEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onRootSelected'");
    rootView = view;
    // Setting a listener makes the root clickable, so taps on it are taken here, and doClick
    // ignores them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // root clicks trigger no action
      }
    });
  }

  @Override
  public void unbind() {
    ElectricityPaymentConfirmFragment target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first; the fragment fields are then cleared through the
    // local copy.
    this.target = null;

    target.payBillBtn = null;
    target.neaScNo = null;
    target.neaCustomerName = null;
    target.neaTotalAmount = null;
    target.neaMinAmount = null;
    target.semiColon = null;
    target.neaMinAmountTitle = null;
    target.viewDetail = null;
    target.amountEditText = null;

    // The anonymous listener holds a reference to this binding, so it is removed before rootView
    // is dropped.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
