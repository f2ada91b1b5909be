/*
 * Binds the bill details fragment's views and click handling. The constructor looks up each
 * required view, fills the fragment's fields and attaches debounced listeners to the proceed
 * button and the root container. On proceed, the amount is validated and a PaymentRequest is
 * filled from the entered amount and the first CustomerInfo of billDetails. The bill response is
 * attached as JSON and the request is posted. unbind clears the fields and listeners, and it
 * throws if called a second time.
 */
package com.velvivan.brividex.Features.internet.reliantInternet.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.analytics2.InternetEvent;
import app.fendafen.model.PaymentRequest;
import app.fendafen.model.response.CustomerInfo;
import app.util.AppUtils;

public class ReliantInternetBillDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  public ReliantInternetBillDetailsFragment target;

  public View proceedView;

  public View rootView;

  public ReliantInternetBillDetailsFragment_ViewBinding(final ReliantInternetBillDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id, and the description string is used in
    // that failure's message.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    // the button is not kept; this only verifies its type
    Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", IMERedButton.class);
    proceedView = view;
    proceedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Refers to the constructor's target parameter, so the handler does not depend on the
        // target field, which unbind clears.
        ReliantInternetBillDetailsFragment fragment = (target);
        // A payment request is built only after the amount is in range and for a bill with at
        // least one customer.
        if (fragment.validateAmount() && !fragment.billDetails.getResponseData().getData().isEmpty()) {
          // Only the first item supplies the name, mobile, username and address.
          CustomerInfo customerInfo = fragment.billDetails.getResponseData().getData().get(0);
          // This is the same stripping as in validateAmount, so the amount sent is the validated
          // text: "Rs. 1200" becomes "1200".
          final String inputText = AppUtils.getInputTextReplacedTrimmed(fragment.inputAmount, "Rs. ", "");
          // start from a fresh tracker instance
          InternetEvent.instance = null;
          InternetEvent.getInstance().trackInternetInitiated(customerInfo.getUsername(), inputText, "RELIANT", true, "", InternetEvent.InternetProvider.RELIANT);
          PaymentRequest requestModel = new PaymentRequest();
          requestModel.setAmount(inputText);
          requestModel.setCustomerName(customerInfo.getClientName());
          requestModel.setMobileNo(customerInfo.getMobileNumber());
          requestModel.setUsername(customerInfo.getUsername());
          requestModel.setAddress(customerInfo.getAddress());
          Gson gson = new Gson();
          // The whole bill response, not just the first customer, is serialized into the request's
          // json field.
          requestModel.setJson(gson.toJson(fragment.billDetails));
          fragment.postEvent(requestModel, "");
        }
      }
    });
    target.inputAmount = Utils
        .castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.tvUserid = Utils
        .castView(Utils.findRequiredView(source, R.id.tv_userid, "field 'tvUserid'"), R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvUserName = Utils
        .castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils
        .castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMobileNumber = Utils
        .castView(Utils.findRequiredView(source, R.id.tv_mobile_number, "field 'tvMobileNumber'"), R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootContainer, "method 'onRootViewClicked'");
    rootView = view;
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clicks on the root are consumed without further action
      }
    });
  }

  @Override
  public void unbind() {
    ReliantInternetBillDetailsFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the other fields, so a second call finds null and throws.
    this.target = null;

    fragment.inputAmount = null;
    fragment.tvUserid = null;
    fragment.tvUserName = null;
    fragment.tvAddress = null;
    fragment.tvMobileNumber = null;

    // Listeners are removed before the view references are dropped, so the views keep no handler
    // that points at the fragment.
    proceedView.setOnClickListener(null);
    proceedView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
