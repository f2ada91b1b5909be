/*
 * Wires the general-insurance fragment's seven input fields and its submit button from the
 * inflated layout. On submit it validates the fields, builds a PolicyPaymentRequest and publishes
 * it. The click handler reads the fragment's selected codes and names, and fills the request's
 * three number fields from the one number input according to numberLabel. It then adds contact
 * data from the app's shared preferences, sets the request on the activity-scoped
 * LiveDataViewModel and records an analytics event. unbind reverses the wiring and may be called
 * only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProviders;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.insurance.InsuranceEvent;
import app.billing.request.PolicyPaymentRequest;
import app.ui.indicator.state.LiveDataViewModel;

public class ImeGeneralInsuranceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment target for this binding.
   */
  public ImeGeneralInsuranceFragment target;

  /**
   * Held only so unbind can detach the click listener from the submit button; the same button is
   * also stored on the fragment as btnSubmit.
   */
  public View submitView;

  /**
   * Each required lookup fails at bind time if the layout lacks the id or the view is not the
   * expected CustomMaterialInput or CustomFloatingButton, so every bound fragment field is
   * non-null once this returns.
   */
  public ImeGeneralInsuranceFragment_ViewBinding(final ImeGeneralInsuranceFragment target, View source) {
    this.target = target;

    target.inputPolicyType = Utils.castView(Utils.findRequiredView(source, R.id.input_policy_type, "field 'inputPolicyType'"), R.id.input_policy_type, "field 'inputPolicyType'", CustomMaterialInput.class);
    target.inputInsuranceType = Utils.castView(Utils.findRequiredView(source, R.id.input_insurance_type, "field 'inputInsuranceType'"), R.id.input_insurance_type, "field 'inputInsuranceType'", CustomMaterialInput.class);
    target.inputIssuingBranch = Utils.castView(Utils.findRequiredView(source, R.id.input_issuing_branch, "field 'inputIssuingBranch'"), R.id.input_issuing_branch, "field 'inputIssuingBranch'", CustomMaterialInput.class);
    target.inputNumberType = Utils.castView(Utils.findRequiredView(source, R.id.input_number_type, "field 'inputNumberType'"), R.id.input_number_type, "field 'inputNumberType'", CustomMaterialInput.class);
    target.inputNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_number, "field 'inputNumber'"), R.id.input_number, "field 'inputNumber'", CustomMaterialInput.class);
    target.inputCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_name, "field 'inputCustomerName'"), R.id.input_customer_name, "field 'inputCustomerName'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    View view1 = Utils.findRequiredView(source, R.id.submitInsuranceData, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view1, R.id.submitInsuranceData, "field 'btnSubmit'", CustomFloatingButton.class);
    submitView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        final ImeGeneralInsuranceFragment insFrag = target;
        // The && chain stops at the first validator that returns false, so later validators are
        // not run on that click and nothing is sent.
        if (insFrag.validatePolicyType() &&
                insFrag.validateInsuranceType() &&
                insFrag.validateIssuingBranch() &&
                insFrag.validateNumberType() &&
                insFrag.validateNumber() &&
                insFrag.validateCustomerName() &&
                insFrag.validateAmount()) {

          // Routes the one trimmed number input into one of three fragment fields and blanks the
          // other two. For example, label "Debit Note Number" lower-cases to "debit note number",
          // so input " 123 " becomes selectedPolicyCode "123" while selectedIssuingBranchCode and
          // selectedInsuranceTypeCode become "". With no default case, an unmatched label leaves
          // all three holding earlier values. numberLabel must be non-null, since toLowerCase runs
          // outside the try.
          switch (insFrag.numberLabel.toLowerCase()) {
            case "policy number":
              insFrag.selectedIssuingBranchCode = insFrag.inputNumber.getEditText().getText().toString().trim();
              insFrag.selectedPolicyCode = "";
              insFrag.selectedInsuranceTypeCode = "";
              break;
            case "debit note number":
              insFrag.selectedPolicyCode = insFrag.inputNumber.getEditText().getText().toString().trim();
              insFrag.selectedIssuingBranchCode = "";
              insFrag.selectedInsuranceTypeCode = "";
              break;
            case "bill number":
              insFrag.selectedInsuranceTypeCode = insFrag.inputNumber.getEditText().getText().toString().trim();
              insFrag.selectedPolicyCode = "";
              insFrag.selectedIssuingBranchCode = "";
              break;
          }

          // Any exception while building or posting, such as a null selected name reaching trim or
          // a detached fragment, is printed and the click ends with nothing published or tracked.
          try {
            PolicyPaymentRequest paymentRequest = new PolicyPaymentRequest();
            paymentRequest.setPolicyType(insFrag.selectedBranchName.trim());
            paymentRequest.setInsuranceType(insFrag.selectedPolicyName.trim());
            paymentRequest.setBranch(insFrag.selectedNumberTypeCode.trim());
            // The three values set by the switch above go to the policy number, debit note number
            // and bill number of the request, in that order.
            paymentRequest.setPolicyNumber(insFrag.selectedIssuingBranchCode);
            paymentRequest.setDebitNoteNo(insFrag.selectedPolicyCode);
            paymentRequest.setBillNumber(insFrag.selectedInsuranceTypeCode);
            paymentRequest.setCustomerName(insFrag.inputCustomerName.getEditText().getText().toString().trim());
            // Missing preference keys yield empty strings rather than null.
            paymentRequest.setCustomerMobileNo(BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
            paymentRequest.setEmail(BRIVIDEXApplication.sharedPreferences.getString("userEmail", ""));
            paymentRequest.setAmount(insFrag.inputAmount.getEditText().getText().toString().trim());
            paymentRequest.setMerchantCode(insFrag.companyCode);
            // The model is scoped to the host activity, so whatever observes liveData there
            // receives this request; setValue is synchronous and must run on the main thread,
            // which holds for a click handler.
            ViewModelProviders.of(insFrag.getActivity()).get(LiveDataViewModel.class).liveData.setValue(paymentRequest);
            // The shared instance is cleared just before getInstance is called for tracking.
            InsuranceEvent.instance = null;
            InsuranceEvent.getInstance().trackInsuranceInitiated(paymentRequest, paymentRequest.getMerchantCode(), "", true, "");
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImeGeneralInsuranceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.inputPolicyType = null;
    target.inputInsuranceType = null;
    target.inputIssuingBranch = null;
    target.inputNumberType = null;
    target.inputNumber = null;
    target.inputCustomerName = null;
    target.inputAmount = null;
    target.btnSubmit = null;

    // Detaching the listener drops the anonymous class that holds the fragment through the
    // captured target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
