/*
 * Binds the bill-fetch fragment's views to its public fields and holds its click handling. The
 * constructor finds and casts the proceed button and sets its click listener, then binds the
 * acceptance input and gives the root a no-op listener. On a click that passes validation, the
 * trimmed acceptance number is tracked as an analytics event and published as an AJOD
 * InsuranceProduct through an activity-scoped LiveDataViewModel. unbind reverses every assignment
 * and may run only once.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod;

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

public class AjodInsuranceBillFetchFragment_ViewBinding implements Unbinder {
    public AjodInsuranceBillFetchFragment target;

    public View view7f0a0298;

    public View view7f0a0167;

    public AjodInsuranceBillFetchFragment_ViewBinding(final AjodInsuranceBillFetchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout has no view with this id, so a missing
        // button shows up at once rather than at the first click.
        view = Utils.findRequiredView(source, R.id.submitEmiData, "field 'proceedButton' and method 'onViewClicked'");
        target.proceedButton = Utils.castView(view, R.id.submitEmiData, "field 'proceedButton'", CustomFloatingButton.class);
        view7f0a0298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment's fields are read at click time. inputAcceptanceNumber is assigned
                // further down in this constructor, but it is already set before any click can
                // arrive.
                AjodInsuranceBillFetchFragment fragment = target;
                // When validation fails, the error stays on the input and nothing is tracked or
                // published.
                if (fragment.validateAcceptanceNumber()) {
                    fragment.hideKeyboard();
                    // The static instance is cleared first, so getInstance does not return the
                    // object left over from an earlier click.
                    InsuranceEvent.instance = null;
                    InsuranceEvent.getInstance().trackInsuranceInitiated(
                            null,
                            "AJOD",
                            AppUtils.getTrimmedInputText(fragment.inputAcceptanceNumber),
                            true,
                            ""
                    );
                    try {
                        // The product id is the trimmed text, the same value that was tracked
                        // above. For example, an input of " 123456 " gives "123456".
                        InsuranceProduct insuranceProduct = new InsuranceProduct();
                        insuranceProduct.setInsuranceName("AJOD");
                        insuranceProduct.setProductId(fragment.inputAcceptanceNumber.getEditText().getText().toString().trim());
                        // The ViewModel is scoped to the activity, so any fragment in the same
                        // activity that asks for LiveDataViewModel sees this value. If
                        // getActivity() is null, the exception is caught and printed, and nothing
                        // is published.
                        ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(insuranceProduct);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        target.inputAcceptanceNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_acceptance_number, "field 'inputAcceptanceNumber'"), R.id.input_acceptance_number, "field 'inputAcceptanceNumber'", CustomMaterialInput.class);
        // An empty listener still makes the root clickable, so taps on its background are consumed
        // instead of reaching views beneath it.
        view = Utils.findRequiredView(source, R.id.root, "method 'onRootViewClicked'");
        view7f0a0167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            }
        });
    }

    @Override
    public void unbind() {
        AjodInsuranceBillFetchFragment target = this.target;
        // A second call to unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proceedButton = null;
        target.inputAcceptanceNumber = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // hold the anonymous listeners, which capture the fragment.
        view7f0a0298.setOnClickListener(null);
        view7f0a0298 = null;
        view7f0a0167.setOnClickListener(null);
        view7f0a0167 = null;
    }
}
