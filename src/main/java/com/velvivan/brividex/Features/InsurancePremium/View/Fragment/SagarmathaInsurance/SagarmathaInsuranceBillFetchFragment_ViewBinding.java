/*
 * Attaches the debit-note fragment's fields to views found under the source view and installs its
 * click listeners. On submit, the listener validates the number, hides the keyboard, records an
 * analytics event, and posts an InsuranceProduct to the activity-scoped LiveDataViewModel that the
 * detail fragment observes. unbind reverses every assignment and can run only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.SagarmathaInsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.analytics.insurance.InsuranceEvent;
import app.billing.request.InsuranceProduct;
import app.ui.indicator.state.LiveDataViewModel;

import androidx.lifecycle.ViewModelProviders;

public class SagarmathaInsuranceBillFetchFragment_ViewBinding implements Unbinder {
  public SagarmathaInsuranceBillFetchFragment target;

  public View viewSubmitEmiData;

  public View viewRoot;

  public SagarmathaInsuranceBillFetchFragment_ViewBinding(
      final SagarmathaInsuranceBillFetchFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error that findRequiredView raises if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.submitEmiData, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.submitEmiData, "field 'fab'", CustomFloatingButton.class);
    viewSubmitEmiData = view;
    // A debouncing listener ignores rapid repeat taps, so one press does not post the product
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // If the field is empty, the handler stops here, so no event is tracked and nothing is
        // posted.
        if(!target.validateDebitNoteNumber()){
          return;
        }
        target.hideKeyboard();
        InsuranceEvent.instance = null;
        InsuranceEvent.getInstance().trackInsuranceInitiated(null, "SIPP", AppUtils.getInputText(target.inputPolicyType), true, "");
        try {
          InsuranceProduct insuranceProduct = new InsuranceProduct();
          insuranceProduct.setInsuranceName("Sagarmatha");
          // The product id is the trimmed field text, so surrounding spaces never reach the posted
          // request.
          insuranceProduct.setProductId(target.inputPolicyType.getEditText().getText().toString().trim());
          SagarmathaInsuranceBillFetchFragment sagarmathaInsuranceBillFetchFragment = target;

          // Scoping the ViewModel to the activity lets the detail fragment in the same activity
          // receive this value through the same LiveData.
          ViewModelProviders.of(sagarmathaInsuranceBillFetchFragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(insuranceProduct);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    // This field is bound after the click listener is set, which is fine because the listener
    // reads it only when a click happens.
    target.inputPolicyType = Utils.castView(Utils.findRequiredView(source, R.id.input_policy_type, "field 'inputPolicyType'"), R.id.input_policy_type, "field 'inputPolicyType'", CustomMaterialInput.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootViewClicked'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getClass();
      }
    });

  }

  @Override
  public void unbind() {
    SagarmathaInsuranceBillFetchFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.inputPolicyType = null;


    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    viewSubmitEmiData.setOnClickListener(null);
    viewSubmitEmiData = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
