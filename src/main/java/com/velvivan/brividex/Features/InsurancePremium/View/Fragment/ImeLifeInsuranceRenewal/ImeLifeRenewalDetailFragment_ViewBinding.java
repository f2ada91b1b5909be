/*
 * Connects ImeLifeRenewalDetailFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the expected type and stores it in the fragment's fields, then
 * attaches debounced click listeners to the proceed button and the root container. A proceed click
 * copies billDetails into a LifePremiumPaymentRequest and sets it on the activity-scoped liveData
 * that the fragment itself observes. unbind undoes this work and may run only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProviders;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.billing.request.LifePremiumPaymentRequest;
import app.ui.indicator.state.LiveDataViewModel;

public class ImeLifeRenewalDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment target for this binding.
   */
  public ImeLifeRenewalDetailFragment target;

  /**
   * Both views are kept only so unbind can remove their click listeners.
   */
  public View proceedView;
  public View rootView;

  public ImeLifeRenewalDetailFragment_ViewBinding(final ImeLifeRenewalDetailFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the layout, and castView throws when the view has another type, so a layout mismatch fails
    // here at bind time.
    target.tvPolicyNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_policy_number, "field 'tvPolicyNumber'"), R.id.tv_policy_number, "field 'tvPolicyNumber'", NunitoRegularTextView.class);
    target.tvInsuredName = Utils.castView(Utils.findRequiredView(source, R.id.tv_insured_name, "field 'tvInsuredName'"), R.id.tv_insured_name, "field 'tvInsuredName'", NunitoRegularTextView.class);
    target.tvPlanName = Utils.castView(Utils.findRequiredView(source, R.id.tv_plan_name, "field 'tvPlanName'"), R.id.tv_plan_name, "field 'tvPlanName'", NunitoRegularTextView.class);
    target.tvLastPremiumPaidDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_last_premium_paid_date, "field 'tvLastPremiumPaidDate'"), R.id.tv_last_premium_paid_date, "field 'tvLastPremiumPaidDate'", NunitoRegularTextView.class);
    target.tvDueDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_due_date, "field 'tvDueDate'"), R.id.tv_due_date, "field 'tvDueDate'", NunitoRegularTextView.class);
    target.tvPremiumAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_premium_amount, "field 'tvPremiumAmount'"), R.id.tv_premium_amount, "field 'tvPremiumAmount'", NunitoRegularTextView.class);
    target.tvFineAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_fine_amount, "field 'tvFineAmount'"), R.id.tv_fine_amount, "field 'tvFineAmount'", NunitoRegularTextView.class);
    target.tvRebateAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_rebate_amount, "field 'tvRebateAmount'"), R.id.tv_rebate_amount, "field 'tvRebateAmount'", NunitoRegularTextView.class);
    target.tvAmountToPay = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_to_pay, "field 'tvAmountToPay'"), R.id.tv_amount_to_pay, "field 'tvAmountToPay'", NunitoRegularTextView.class);
    View view1 = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    // The fragment keeps no field for the button; the cast only checks its type
    Utils.castView(view1, R.id.btnProceed, "field 'btnProceed'", IMERedButton.class);
    proceedView = view1;
    // The debouncing listener ignores further clicks until its re-enable runnable, posted to the
    // main thread, has run, so a quick double tap posts one request.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        try {
          LifePremiumPaymentRequest paymentRequest = new LifePremiumPaymentRequest();
          paymentRequest.setPolicyNumber(target.billDetails.getPolicyNo());
          paymentRequest.setCustomerName(target.billDetails.getName());
          paymentRequest.setPremiumAmount(target.billDetails.getPremiumAmt());
          paymentRequest.setFineAmount(target.billDetails.getFineAmount());
          // The merchant code and the msisdn below get the same constant literal rather than a
          // value from billDetails.
          paymentRequest.setMerchantCode("IMELIFER");
          paymentRequest.setRebateAmount(target.billDetails.getRebateAmount());
          paymentRequest.setPayAmount(target.billDetails.getAmountToPay());
          paymentRequest.setPlanName(target.billDetails.getPlanName());
          paymentRequest.setTerm(target.billDetails.getTerm());
          paymentRequest.setMaturityDate(target.billDetails.getMaturityDate());
          paymentRequest.setToken(target.billDetails.getToken());
          paymentRequest.setUniqueIdGuid(target.billDetails.getUniqueIdGuid());
          // The request also carries the whole billDetails serialized by Gson, so fields not
          // copied above are included.
          paymentRequest.setRequestJson(new Gson().toJson(target.billDetails));
          paymentRequest.setMsisdn("IMELIFER");
          // setValue runs on the main thread, where click callbacks run, and notifies each active
          // observer at once, including the RenewalDetailObserver the detail fragment registered.
          ViewModelProviders.of(target.getActivity())
                  .get(LiveDataViewModel.class)
                  .liveData.setValue(paymentRequest);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.rootContainer, "method 'onRootViewClicked'");
    rootView = view2;
    // Setting a listener also makes the container clickable, so touches on its empty areas are
    // consumed here instead of reaching views beneath it.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Root clicks trigger no action
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImeLifeRenewalDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the views so a repeated unbind hits the guard above and throws.
    this.target = null;

    target.tvPolicyNumber = null;
    target.tvInsuredName = null;
    target.tvPlanName = null;
    target.tvLastPremiumPaidDate = null;
    target.tvDueDate = null;
    target.tvPremiumAmount = null;
    target.tvFineAmount = null;
    target.tvRebateAmount = null;
    target.tvAmountToPay = null;

    // Removing the listeners leaves the views without the anonymous listeners, which hold the
    // fragment through target.
    proceedView.setOnClickListener(null);
    proceedView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
