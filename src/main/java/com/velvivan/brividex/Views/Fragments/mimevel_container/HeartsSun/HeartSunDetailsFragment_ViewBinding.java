package com.velvivan.brividex.Views.Fragments.mimevel_container.HeartsSun;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.ui.click.c_2;

public class HeartSunDetailsFragment_ViewBinding implements Unbinder {
  public HeartSunDetailsFragment target;

  public HeartSunDetailsFragment_ViewBinding(HeartSunDetailsFragment target, View source) {
    this.target = target;

    target.customerNameTxtView = c_2.a(c_2.b(source, R.id.customerNameTxtView, "field 'customerNameTxtView'"), R.id.customerNameTxtView, "field 'customerNameTxtView'", NunitoRegularTextView.class);
    target.customerCodeTxtView = c_2.a(c_2.b(source, R.id.customerCodeTxtView, "field 'customerCodeTxtView'"), R.id.customerCodeTxtView, "field 'customerCodeTxtView'", NunitoRegularTextView.class);
    target.tvCustomerAddress = c_2.a(c_2.b(source, R.id.tv_customer_address, "field 'tvCustomerAddress'"), R.id.tv_customer_address, "field 'tvCustomerAddress'", NunitoRegularTextView.class);
    target.tvMeterNo = c_2.a(c_2.b(source, R.id.tv_meter_no, "field 'tvMeterNo'"), R.id.tv_meter_no, "field 'tvMeterNo'", NunitoRegularTextView.class);
    // The field and id names differ here: tvDiyaloBillAmount uses totalAmount, and chargeAmount
    // below uses tv_fine_amount.
    target.tvDiyaloBillAmount = c_2.a(c_2.b(source, R.id.totalAmount, "field 'tvDiyaloBillAmount'"), R.id.totalAmount, "field 'tvDiyaloBillAmount'", NunitoRegularTextView.class);
    target.discountAmount = c_2.a(c_2.b(source, R.id.discountAmount, "field 'discountAmount'"), R.id.discountAmount, "field 'discountAmount'", NunitoRegularTextView.class);
    target.chargeAmount = c_2.a(c_2.b(source, R.id.tv_fine_amount, "field 'chargeAmount'"), R.id.tv_fine_amount, "field 'chargeAmount'", NunitoRegularTextView.class);
    target.diyaloConfirmPayBillBtn = c_2.a(c_2.b(source, R.id.diyaloConfirmPayBillBtn, "field 'diyaloConfirmPayBillBtn'"), R.id.diyaloConfirmPayBillBtn, "field 'diyaloConfirmPayBillBtn'", IMERedButton.class);
  }

  @Override
  public void unbind() {
    HeartSunDetailsFragment target = this.target;
    // Throws on a second unbind, so the fields are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
