/*
 * Fills the bill-detail fragment's text views and confirm button from its layout, then nulls them
 * out on unbind. Every view is required, so a layout without one of these ids fails during
 * construction.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.HeartsSun;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import butterknife.internal.Utils;

public class HeartSunDetailsFragment_ViewBinding implements Unbinder {
  public HeartSunDetailsFragment target;

  /**
   * Views are resolved in the order listed. A missing id or wrong view type throws at that line,
   * and the fields assigned before it stay set on the target.
   */
  public HeartSunDetailsFragment_ViewBinding(HeartSunDetailsFragment target, View source) {
    this.target = target;

    target.customerNameTxtView = Utils.castView(Utils.findRequiredView(source, R.id.customerNameTxtView, "field 'customerNameTxtView'"), R.id.customerNameTxtView, "field 'customerNameTxtView'", NunitoRegularTextView.class);
    target.customerCodeTxtView = Utils.castView(Utils.findRequiredView(source, R.id.customerCodeTxtView, "field 'customerCodeTxtView'"), R.id.customerCodeTxtView, "field 'customerCodeTxtView'", NunitoRegularTextView.class);
    target.tvCustomerAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_address, "field 'tvCustomerAddress'"), R.id.tv_customer_address, "field 'tvCustomerAddress'", NunitoRegularTextView.class);
    target.tvMeterNo = Utils.castView(Utils.findRequiredView(source, R.id.tv_meter_no, "field 'tvMeterNo'"), R.id.tv_meter_no, "field 'tvMeterNo'", NunitoRegularTextView.class);
    // The field names do not match the layout ids here: R.id.totalAmount fills tvDiyaloBillAmount
    // and R.id.tv_fine_amount fills chargeAmount. Renaming either side means keeping this pairing
    // in step.
    target.tvDiyaloBillAmount = Utils.castView(Utils.findRequiredView(source, R.id.totalAmount, "field 'tvDiyaloBillAmount'"), R.id.totalAmount, "field 'tvDiyaloBillAmount'", NunitoRegularTextView.class);
    target.discountAmount = Utils.castView(Utils.findRequiredView(source, R.id.discountAmount, "field 'discountAmount'"), R.id.discountAmount, "field 'discountAmount'", NunitoRegularTextView.class);
    target.chargeAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_fine_amount, "field 'chargeAmount'"), R.id.tv_fine_amount, "field 'chargeAmount'", NunitoRegularTextView.class);
    target.diyaloConfirmPayBillBtn = Utils.castView(Utils.findRequiredView(source, R.id.diyaloConfirmPayBillBtn, "field 'diyaloConfirmPayBillBtn'"), R.id.diyaloConfirmPayBillBtn, "field 'diyaloConfirmPayBillBtn'", IMERedButton.class);
  }

  @Override
  public void unbind() {
    HeartSunDetailsFragment target = this.target;
    // unbind may run only once per binding, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old view tree, so no code can
    // use them once unbind has run.
    target.customerNameTxtView = null;
    target.customerCodeTxtView = null;
    target.tvCustomerAddress = null;
    target.tvMeterNo = null;
    target.tvDiyaloBillAmount = null;
    target.discountAmount = null;
    target.chargeAmount = null;
    target.diyaloConfirmPayBillBtn = null;
  }
}
