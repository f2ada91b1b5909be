/*
 * The click path turns the details screen's state into a payment request. It takes the parcelled
 * lookup details and the typed amount from the target fragment, adds the user's full name from
 * shared preferences, and stores a JSON copy of the details in the request. The request is passed
 * to the host through listener.openCompletionScreen. The constructor's lookups throw when a
 * required id is absent from the inflated layout.
 */
package com.velvivan.brividex.Features.internet.palsnet.view;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.internet.palsnet.model.FendafenInsertData;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

/**
 * Binds views by id and wires the proceed click for FendafenDetailsFragment. unbind() undoes both.
 */
public class FendafenDetailsFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public FendafenDetailsFragment target;
    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    public View proceedView;

    public FendafenDetailsFragment_ViewBinding(final FendafenDetailsFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing, using the quoted description in its
        // message, so a layout change fails here rather than later with a null field.
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);

        View proceedBtn = Utils.findRequiredView(source, R.id.techmindsTabProceedBtn, "field 'proceedButton' and method 'onViewClicked'");

        target.proceedButton = Utils.castView(proceedBtn, R.id.techmindsTabProceedBtn, "field 'proceedButton'", CustomFloatingButton.class);
        proceedView = proceedBtn;
        // The debouncing base class drops rapid repeat taps, so a double tap does not open the
        // completion screen twice.
        proceedBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                // Needs target.fendafenDetails to be non-null; getUsername and getId would throw
                // otherwise.
                FendafenInsertData fendafenData = new FendafenInsertData();
                fendafenData.setUserName(target.fendafenDetails.getUsername());
                fendafenData.setUserId(target.fendafenDetails.getId());
                // The amount is taken as the raw EditText text at click time, not a value cached
                // by the validator.
                fendafenData.setAmount(target.inputAmount.getEditText().getText().toString());
                // Falls back to an empty string when no "userFullName" preference has been saved.
                // customerMobileNo is never set on this path.
                fendafenData.setCustomerName(BRIVIDEXApplication.sharedPreferences.getString("userFullName", ""));
                Gson gson = new Gson();
                // Serializes the whole lookup result, including status and response fields that
                // have no getters, into the request's json field.
                fendafenData.setJson(gson.toJson(target.fendafenDetails));
                Bundle customerDetailsBundle = new Bundle();
                // The key "insuranceInsertData" must match what
                // FendafenUserInputFragment.onTransactionReady reads back.
                customerDetailsBundle.putParcelable("insuranceInsertData", fendafenData);
                target.listener.openCompletionScreen(customerDetailsBundle);
            }
        });
        target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        FendafenDetailsFragment target = this.target;
        // Throws on a second call because the target reference was already cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputAmount = null;
        target.proceedButton = null;
        target.llRoot = null;
        // The listener is removed before the view reference is dropped, so the listener no longer
        // holds the fragment through the view.
        proceedView.setOnClickListener(null);
        proceedView = null;
    }
}
