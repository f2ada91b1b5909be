/*
 * Generated-style binding for the Premier fetch fragment. It assigns the fab and input fields,
 * attaches debounced click handlers, and keeps the clicked views so unbind can detach them. On
 * submit it validates the input, hides the keyboard, records an initiation event, and sets an
 * InsuranceProduct on the activity-scoped LiveDataViewModel, where observers such as the details
 * fragment pick it up. unbind may run only once per binding.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.AppUtils;
import app.analytics.insurance.InsuranceEvent;
import app.billing.request.InsuranceProduct;
import app.ui.indicator.state.LiveDataViewModel;

public class PremierInsuranceBillFetchFragment_ViewBinding implements Unbinder {
    public PremierInsuranceBillFetchFragment target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    public View viewSubmit;

    public View viewRoot;

    public PremierInsuranceBillFetchFragment_ViewBinding(PremierInsuranceBillFetchFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks this id, so a renamed id fails when the
        // binding is built, not on the first click.
        View submitView = Utils.findRequiredView(source, R.id.submitEmiData, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(submitView, R.id.submitEmiData, "field 'fab'", CustomFloatingButton.class);
        this.viewSubmit = submitView;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not publish the
        // product twice.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                PremierInsuranceBillFetchFragment premierInsuranceBillFetchFragment = target;
                // On empty input the method returns before any tracking or publishing. The error
                // text is shown by validateAcceptanceNumber itself.
                if (!premierInsuranceBillFetchFragment.validateAcceptanceNumber()) {
                    return;
                }

                premierInsuranceBillFetchFragment.hideKeyboard();
                // Drop the cached tracker so a fresh instance is created
                InsuranceEvent.instance = null;
                // The entered acceptance number is passed to the tracker as the identifying value.
                InsuranceEvent.getInstance().trackInsuranceInitiated(null, "PIPP", AppUtils.getInputText(premierInsuranceBillFetchFragment.inputPolicyType), true, "");
                try {
                    InsuranceProduct insuranceProduct = new InsuranceProduct();
                    insuranceProduct.setInsuranceName("Premier");
                    // The product id is the trimmed text. Validation above only rejected
                    // empty input.
                    insuranceProduct.setProductId(premierInsuranceBillFetchFragment.inputPolicyType.getEditText().getText().toString().trim());
                    // setValue delivers synchronously on the main thread, where this click runs,
                    // to every active observer of the shared LiveData.
                    ViewModelProviders.of(premierInsuranceBillFetchFragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(insuranceProduct);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        target.inputPolicyType = Utils.castView(Utils.findRequiredView(source, R.id.input_policy_type, "field 'inputPolicyType'"), R.id.input_policy_type, "field 'inputPolicyType'", CustomMaterialInput.class);
        View rootView = Utils.findRequiredView(source, R.id.root, "method 'onRootViewClicked'");
        this.viewRoot = rootView;
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getClass();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared while the target is still reachable.
        PremierInsuranceBillFetchFragment target = this.target;
        if (target != null) {
            this.target = null;

            target.fab = null;

            target.inputPolicyType = null;
            this.viewSubmit.setOnClickListener((View.OnClickListener) null);
            this.viewSubmit = null;
            this.viewRoot.setOnClickListener((View.OnClickListener) null);
            this.viewRoot = null;
            return;
        }
        // Reached when target is already null, that is, on a second unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
