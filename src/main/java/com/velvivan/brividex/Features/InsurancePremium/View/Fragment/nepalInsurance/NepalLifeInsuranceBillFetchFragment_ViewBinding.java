/*
 * Connects the bill-fetch fragment's fields to views in its inflated layout and handles the submit
 * click. The constructor looks up each required view, assigns it to the fragment and puts a
 * debounced click handler on the submit button; unbind undoes this and may run only once. On a
 * valid submit the handler logs an analytics event. It then publishes an InsuranceProduct to the
 * activity-scoped LiveDataViewModel, which the detail fragment observes.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.nepalInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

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

public class NepalLifeInsuranceBillFetchFragment_ViewBinding implements Unbinder {
  public NepalLifeInsuranceBillFetchFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's fab field has been
   * nulled.
   */
  public View viewSubmit;

    public NepalLifeInsuranceBillFetchFragment_ViewBinding(final NepalLifeInsuranceBillFetchFragment target, View source) {

    this.target = target;

    View view;
      target.inputAcceptanceNumber = Utils.castView(Utils.findRequiredView(
        source, R.id.input_acceptance_number, "field 'inputAcceptanceNumber'"), R.id.input_acceptance_number, "field 'inputAcceptanceNumber'", CustomMaterialInput.class);
      target.inputDateOfBirth = Utils.castView(Utils.findRequiredView(
              source, R.id.input_date_of_birth, "field 'inputDateOfBirth'"), R.id.input_date_of_birth, "field 'inputDateOfBirth'", CustomMaterialInput.class);
      // findRequiredView fails at once if the layout lacks the id, so every id looked up here must
      // exist in the fragment's layout.
      view = Utils.findRequiredView(source, R.id.submitEmiData, "field 'fab' and method 'onViewClicked'");
      target.fab = Utils.castView(view, R.id.submitEmiData, "field 'fab'", CustomFloatingButton.class);
      viewSubmit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            // && short-circuits: while the policy number is empty, the date field is not checked
            // and shows no error until the first check passes.
            if (target.validatePolicyNumber() && (target.validateDateOfBirth())) {
                target.hideKeyboard();
                // The shared event instance is cleared before getInstance() is called, so tracking
                // does not go through an earlier instance.
                InsuranceEvent.instance = null;
                InsuranceEvent.getInstance().trackInsuranceInitiated(null,target.serviceCode.toUpperCase(),AppUtils.getTrimmedInputText(target.inputAcceptanceNumber),true,"");
                try {
                    InsuranceProduct product=new InsuranceProduct();
                    product.setInsuranceName(target.serviceCode.toUpperCase());
                    product.setInsuranceCode(target.serviceCode.toUpperCase());
                    // The date of birth is sent exactly as typed, while the product id below is
                    // trimmed.
                    product.setDateOfBirth(target.inputDateOfBirth.getEditText().getText().toString());
                    product.setProductId(target.inputAcceptanceNumber.getEditText().getText().toString().trim());
                    // Being activity-scoped, this view model lets the detail fragment's observer
                    // receive the same product. Any exception in this block is printed and
                    // swallowed, and then nothing is published.
                    ViewModelProviders.of(target.getActivity())
                            .get(LiveDataViewModel.class)
                            .liveData.setValue(product);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

          }
      });
      view = Utils.findRequiredView(source, R.id.root, "field 'root'");
      target.root = Utils.castView(view, R.id.root, "field 'root'", ConstraintLayout.class);
      target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"),
              R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
      target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
   public void unbind() {
    NepalLifeInsuranceBillFetchFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.inputAcceptanceNumber = null;
      target.inputDateOfBirth= null;
      target.fab = null;
      target.root = null;
      target.recentContainer = null;
      target.favLayout = null;
      viewSubmit.setOnClickListener(null);
      viewSubmit = null;
  }
}
