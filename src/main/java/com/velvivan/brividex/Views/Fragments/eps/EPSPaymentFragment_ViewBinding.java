/*
 * Binds EPSPaymentFragment's eleven view fields to views found by id in the fragment's root view,
 * and clears them on unbind. The fields are four input fields, six text views and the submit
 * button. Each id here matches the fragment's @BindView annotation for the same field, so the two
 * must change together.
 */
package com.velvivan.brividex.Views.Fragments.eps;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class EPSPaymentFragment_ViewBinding implements Unbinder {
  public EPSPaymentFragment target;

  /**
   * source is the view given to ButterKnife.bind in the fragment's onViewCreated. Each lookup
   * fails with an exception quoting the field if its id is missing or the view has another type.
   */
  public EPSPaymentFragment_ViewBinding(EPSPaymentFragment target, View source) {
    this.target = target;

    target.etUserName = Utils.castView(Utils.findRequiredView(source, R.id.et_eps_username, "field 'etUserName'"), R.id.et_eps_username, "field 'etUserName'", EditText.class);
    target.etPassportNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_eps_passportnumber, "field 'etPassportNumber'"), R.id.et_eps_passportnumber, "field 'etPassportNumber'", EditText.class);
    target.etMobileNo = Utils.castView(Utils.findRequiredView(source, R.id.et_eps_mobileno, "field 'etMobileNo'"), R.id.et_eps_mobileno, "field 'etMobileNo'", EditText.class);
    target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_eps_amount, "field 'etAmount'"), R.id.et_eps_amount, "field 'etAmount'", EditText.class);
    target.tvErrorUsername = Utils.castView(Utils.findRequiredView(source, R.id.tv_eps_error_username, "field 'tvErrorUsername'"), R.id.tv_eps_error_username, "field 'tvErrorUsername'", TextView.class);
    target.tvErrorPassport = Utils.castView(Utils.findRequiredView(source, R.id.tv_eps_error_passport, "field 'tvErrorPassport'"), R.id.tv_eps_error_passport, "field 'tvErrorPassport'", TextView.class);
    target.tvErrorMobileNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_eps_error_mobileno, "field 'tvErrorMobileNo'"), R.id.tv_eps_error_mobileno, "field 'tvErrorMobileNo'", TextView.class);
    target.tvErrorAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_eps_error_amount, "field 'tvErrorAmount'"), R.id.tv_eps_error_amount, "field 'tvErrorAmount'", TextView.class);
    target.tvExchangeRate = Utils.castView(Utils.findRequiredView(source, R.id.tv_exchangeRate, "field 'tvExchangeRate'"), R.id.tv_exchangeRate, "field 'tvExchangeRate'", TextView.class);
    // tvData is bound to the view with id tv_date.
    target.tvData = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvData'"), R.id.tv_date, "field 'tvData'", TextView.class);
    target.btnSubmitEPS = Utils.castView(Utils.findRequiredView(source, R.id.submitEPSData, "field 'btnSubmitEPS'"), R.id.submitEPSData, "field 'btnSubmitEPS'", Button.class);
  }

  @Override
  public void unbind() {
    EPSPaymentFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later call.
    this.target = null;

    // Nulling each field drops the fragment's hold on the old views, and any use of them
    // afterwards fails.
    target.etUserName = null;
    target.etPassportNumber = null;
    target.etMobileNo = null;
    target.etAmount = null;
    target.tvErrorUsername = null;
    target.tvErrorPassport = null;
    target.tvErrorMobileNo = null;
    target.tvErrorAmount = null;
    target.tvExchangeRate = null;
    target.tvData = null;
    target.btnSubmitEPS = null;
  }
}
