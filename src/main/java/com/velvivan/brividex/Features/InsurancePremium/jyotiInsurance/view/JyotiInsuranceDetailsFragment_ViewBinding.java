/*
 * Binds the fragment's views to its fields and gives the proceed button a click handler that
 * builds the payment record. On click, the handler copies the policy's values from
 * target.insuranceDetails into a new JyotiInsuranceInsertData and also stores the whole policy as
 * Gson JSON. It then passes the record in a Bundle to the fragment's listener to open the
 * completion screen. unbind clears the fields and the click listener; a second call throws.
 */
package com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.model.jyotiDetails.JyotiInsuranceInsertData;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class JyotiInsuranceDetailsFragment_ViewBinding implements Unbinder {
/**
 * Set in the constructor and nulled by unbind, which uses the null as its already-cleared marker.
 */
public JyotiInsuranceDetailsFragment target;

    /**
     * Kept so unbind can detach the click listener without looking the view up again.
     */
    public View proceedButtonView;

public JyotiInsuranceDetailsFragment_ViewBinding(final JyotiInsuranceDetailsFragment target, View source) {
    this.target = target;

    View view;
    // the view is looked up only to check that it exists
    CustomMaterialInput inputAvailablePackage = Utils.castView(Utils.findRequiredView(source, R.id.input_available_package, "field 'inputAvailablePackage'"), R.id.input_available_package, "field 'inputAvailablePackage'", CustomMaterialInput.class);
    // findRequiredView throws with the given description when the id is absent from the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.techmindsTabProceedBtn, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.techmindsTabProceedBtn, "field 'proceedButton'", CustomFloatingButton.class);
    proceedButtonView = view;
    // The debouncing listener drops a second click that arrives before the main thread handles its
    // next message, so a quick double tap sends one bundle.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
        // Built at click time, so it reflects whatever insuranceDetails holds at that moment.
        JyotiInsuranceInsertData jyotiInsuranceInsertData = new JyotiInsuranceInsertData();
        jyotiInsuranceInsertData.setPolicyNumber(target.insuranceDetails.getPolicyNumber());
        jyotiInsuranceInsertData.setCustomerName(target.insuranceDetails.getCustomerName());
        jyotiInsuranceInsertData.setFineAmount(target.insuranceDetails.getFineAmount());
        jyotiInsuranceInsertData.setPremiumAmount(target.insuranceDetails.getPremiumAmount());

        try {
            Double fine = Double.valueOf(target.insuranceDetails.getFineAmount());
            Double premi = Double.valueOf(target.insuranceDetails.getPremiumAmount());
            Double total = fine.doubleValue() + premi.doubleValue();
        }catch(Exception e){
            e.printStackTrace();
        }
        // The total is copied from the policy's own value rather than computed here.
        jyotiInsuranceInsertData.setTotalAmount(String.valueOf(target.insuranceDetails.getTotalAmount()));
        jyotiInsuranceInsertData.setNextDueDate(target.insuranceDetails.getNextDueDate());
        jyotiInsuranceInsertData.setApiTransactionId(target.insuranceDetails.getApiTransactionId());
        jyotiInsuranceInsertData.setDueDate(target.insuranceDetails.getDueDate());
        jyotiInsuranceInsertData.setToken(target.insuranceDetails.getToken());
        // createdBy is set to an empty string rather than left null.
        jyotiInsuranceInsertData.setCreatedBy("");
        // Gson serialises the entire details object, so the record carries every policy field,
        // including those not copied above.
        jyotiInsuranceInsertData.setJson(new Gson().toJson(target.insuranceDetails));
        Bundle bundle = new Bundle();
        // The receiver must read the record with this same key.
        bundle.putParcelable("insuranceInsertData", jyotiInsuranceInsertData);
        target.listener.openCompletionScreen(bundle);

    }
});
    // Bound after the listener is set; like the button, this binding throws if the view is
    // missing.
    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", CoordinatorLayout.class);

}

    @Override
    public void unbind() {
        JyotiInsuranceDetailsFragment target = this.target;
        // Makes a second unbind fail with a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proceedButton = null;
        target.llRoot = null;


        // Removing the listener drops the anonymous class's reference to target, so the fragment
        // can be collected after its view is gone.
        proceedButtonView.setOnClickListener(null);
        proceedButtonView = null;

        }
        }
