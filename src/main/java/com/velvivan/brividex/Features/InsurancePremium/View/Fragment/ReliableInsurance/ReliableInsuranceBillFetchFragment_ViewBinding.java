/*
 * Binds the Reliable-family fetch layout to its fragment and handles submit. A tap validates the
 * policy number and then the date of birth, stopping at the first failure. Otherwise it hides the
 * keyboard and records an insurance-initiated event with the upper-cased product type and the
 * trimmed policy number. It then publishes an InsuranceProduct with name, code, date of birth and
 * trimmed policy number on the activity-scoped LiveData. unbind nulls the five bound fields,
 * detaches both listeners and throws if called twice.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ReliableInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.LinearLayout;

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

public class ReliableInsuranceBillFetchFragment_ViewBinding implements Unbinder {
    public ReliableInsuranceBillFetchFragment target;

    public View viewSubmit;

    public View viewRoot;

    public ReliableInsuranceBillFetchFragment_ViewBinding(ReliableInsuranceBillFetchFragment target, View source) {
        this.target = target;

        View submitView = Utils.findRequiredView(source, R.id.submitEmiData, "field 'proceedButton' and method 'onViewClicked'");
        target.proceedButton = Utils.castView(submitView, R.id.submitEmiData, "field 'proceedButton'", CustomFloatingButton.class);
        this.viewSubmit = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ReliableInsuranceBillFetchFragment fragment = target;
                // The check short-circuits: with an empty policy number only its error is shown,
                // and the date field is left unchecked.
                if (!fragment.validatePolicyNumber() || !fragment.validateDateOfBirth()) {
                    return;
                }

                fragment.hideKeyboard();
                // Drop the cached tracker so a fresh instance is created
                InsuranceEvent.instance = null;
                // Tracking comes before the try, so it is recorded even if building or publishing
                // the product throws.
                InsuranceEvent.getInstance().trackInsuranceInitiated(null, fragment.productType.toUpperCase(), AppUtils.getTrimmedInputText(fragment.inputAcceptanceNumber), true, "");
                try {
                    InsuranceProduct insuranceProduct = new InsuranceProduct();
                    // Name and default code are the upper-cased productType, so "reliable" gives
                    // "RELIABLE" for both.
                    insuranceProduct.setInsuranceName(fragment.productType.toUpperCase());
                    insuranceProduct.setInsuranceCode(fragment.productType.toUpperCase());
                    // "reliance" is matched case-sensitively and becomes "RELIANCELIFE", while
                    // "CITIZEN" in any case becomes "CITIZENLIFE". Other types keep the
                    // upper-cased default.
                    if (fragment.productType.equals("reliance")) {
                        insuranceProduct.setInsuranceCode("RELIANCELIFE");
                    } else if (fragment.productType.equalsIgnoreCase("CITIZEN")) {
                        insuranceProduct.setInsuranceCode("CITIZENLIFE");
                    }
                    // The date is sent as the field's text, with no parsing.
                    insuranceProduct.setDateOfBirth(fragment.inputDateOfBirth.getEditText().getText().toString());
                    // The policy number is trimmed here and in the tracking call, so surrounding
                    // spaces never reach the request.
                    insuranceProduct.setProductId(fragment.inputAcceptanceNumber.getEditText().getText().toString().trim());
                    // setValue runs on the main thread, where clicks are delivered. Any exception
                    // in this block is only printed.
                    ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(insuranceProduct);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // All four views are required, and binding throws if the layout lacks any of them.
        target.inputAcceptanceNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_acceptance_number, "field 'inputAcceptanceNumber'"), R.id.input_acceptance_number, "field 'inputAcceptanceNumber'", CustomMaterialInput.class);
        target.inputDateOfBirth = Utils.castView(Utils.findRequiredView(source, R.id.input_date_of_birth, "field 'inputDateOfBirth'"), R.id.input_date_of_birth, "field 'inputDateOfBirth'", CustomMaterialInput.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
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
        // Holding target locally lets its fields be nulled after this.target is cleared, which
        // marks the binding as spent.
        ReliableInsuranceBillFetchFragment target = this.target;
        if (target != null) {
            this.target = null;

            target.proceedButton = null;

            target.inputAcceptanceNumber = null;

            target.inputDateOfBirth = null;
            target.recentContainer = null;
            target.favLayout = null;
            this.viewSubmit.setOnClickListener((View.OnClickListener) null);
            this.viewSubmit = null;
            this.viewRoot.setOnClickListener((View.OnClickListener) null);
            this.viewRoot = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
