/*
 * Binds the renewal lookup fragment's proceed button and input, and makes its root view consume
 * clicks. A valid proceed click hides the keyboard and publishes an InsuranceProduct carrying the
 * entered number. It is published on the activity-scoped LiveDataViewModel, the same shared
 * liveData that the renewal detail fragment observes.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeLifeInsuranceRenewal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProviders;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.analytics.insurance.InsuranceEvent;
import app.billing.request.InsuranceProduct;
import app.ui.indicator.state.LiveDataViewModel;

public class ImeLifeInsuranceRenewalBillFetchFragment_ViewBinding implements Unbinder {
    /**
     * Fragment target for this binding.
     */
    public ImeLifeInsuranceRenewalBillFetchFragment target;

    /**
     * Both views are kept so unbind can detach their listeners.
     */
    public View proceedView;
    public View rootView;

    public ImeLifeInsuranceRenewalBillFetchFragment_ViewBinding(final ImeLifeInsuranceRenewalBillFetchFragment target, View source) {
        this.target = target;

        View view1 = Utils.findRequiredView(source, R.id.submitEmiData, "field 'proceedButton' and method 'onViewClicked'");
        target.proceedButton = Utils.castView(view1, R.id.submitEmiData, "field 'proceedButton'", CustomFloatingButton.class);
        proceedView = view1;
        // The listener is set before inputAcceptanceNumber is bound; this holds up because a click
        // can only arrive after the constructor returns and the field is set.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // On an empty number nothing is sent; validatePolicyNumber shows the error on the
                // field instead.
                if (target.validatePolicyNumber()) {
                    target.hideKeyboard();
                    // The analytics instance is cleared here, but this handler tracks no event.
                    InsuranceEvent.instance = null;
                    try {
                        InsuranceProduct enquiry = new InsuranceProduct();
                        enquiry.setInsuranceName("IMELIFER");
                        // The product id is the trimmed input, for example " 1234567 " becomes
                        // "1234567".
                        enquiry.setProductId(target.inputAcceptanceNumber.getEditText().getText().toString().trim());
                        ViewModelProviders.of(target.getActivity())
                                .get(LiveDataViewModel.class)
                                .liveData.setValue(enquiry);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        target.inputAcceptanceNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_acceptance_number, "field 'inputAcceptanceNumber'"), R.id.input_acceptance_number, "field 'inputAcceptanceNumber'", CustomMaterialInput.class);
        View view2 = Utils.findRequiredView(source, R.id.root, "method 'onRootViewClicked'");
        rootView = view2;
        // Setting any click listener makes the root clickable, so taps on empty space are consumed
        // here instead of passing through to views underneath.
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
        ImeLifeInsuranceRenewalBillFetchFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.proceedButton = null;
        target.inputAcceptanceNumber = null;

        proceedView.setOnClickListener(null);
        proceedView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
