/*
 * Binds the NLG bill fetch fragment's proceed button and proforma input and turns a valid proceed
 * tap into a bill lookup request. On such a tap the keyboard is hidden and a new
 * insurance-initiated tracking event is recorded with the number. An InsuranceProduct named NLGI,
 * with the proforma number as its product id, is then posted to the activity-scoped LiveData. A
 * root view click is bound but has no effect, and unbind clears both listeners and may run once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.insurance.InsuranceEvent;
import app.billing.request.InsuranceProduct;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

public class NLGInsuranceBillFetchFragment_ViewBinding implements Unbinder {
  public NLGInsuranceBillFetchFragment target;

  public View viewSubmitEmiData;

  public View viewRoot;

  public NLGInsuranceBillFetchFragment_ViewBinding(final NLGInsuranceBillFetchFragment target,
      View source) {
    this.target = target;

    View view;
    // The listener is set before inputAcceptanceNumber is bound below, which works because a click
    // can only be handled after the constructor returns.
    view = Utils.findRequiredView(source, R.id.submitEmiData, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.submitEmiData, "field 'proceedButton'", CustomFloatingButton.class);
    viewSubmitEmiData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // An empty proforma number shows the field error, and nothing is tracked or posted.
        if (target.isProformaValid()) {
          target.hideKeyboard();
          // Start a fresh tracking instance for this fetch
          InsuranceEvent.instance = null;
          // Tracking runs before and outside the try, so the event is recorded even if building or
          // posting the request fails.
          InsuranceEvent.getInstance().trackInsuranceInitiated(null, "NLG", AppUtils.getTrimmedInputText(target.inputAcceptanceNumber), true, "");
          try {
            InsuranceProduct billRequest = new InsuranceProduct();
            billRequest.setInsuranceName("NLGI");
            // The trimmed proforma number becomes the product id, so " 123456 " is sent as
            // "123456".
            billRequest.setProductId(target.inputAcceptanceNumber.getEditText().getText().toString().trim());
            // Observers of the activity-scoped LiveData receive this request, including the
            // observer the detail fragment registers.
            ViewModelProviders.of(target.getActivity()).get(LiveDataViewModel.class).liveData.setValue(billRequest);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    });
    target.inputAcceptanceNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_acceptance_number, "field 'inputAcceptanceNumber'"), R.id.input_acceptance_number, "field 'inputAcceptanceNumber'", CustomMaterialInput.class);
    // The root click only calls getClass on the fragment and so has no visible effect, though
    // binding it still requires a view with this id.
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
    NLGInsuranceBillFetchFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceedButton = null;
    target.inputAcceptanceNumber = null;

    viewSubmitEmiData.setOnClickListener(null);
    viewSubmitEmiData = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
