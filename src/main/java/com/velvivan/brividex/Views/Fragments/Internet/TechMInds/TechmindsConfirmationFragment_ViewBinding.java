/*
 * Binds the confirmation fragment's proceed button and plan input from its view, and clears them
 * again. The constructor looks up each view by id and fails if the view is missing or has a
 * different type. unbind nulls the fields and may run only once.
 */
package com.velvivan.brividex.Views.Fragments.Internet.TechMInds;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class TechmindsConfirmationFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets this to null, which is how a second call is detected.
     */
    public TechmindsConfirmationFragment b;
    public TechmindsConfirmationFragment_ViewBinding(TechmindsConfirmationFragment techmindsConfirmationFragment, View view) {
        this.b = techmindsConfirmationFragment;
        techmindsConfirmationFragment.payBillBtn = Utils.castView(Utils.findRequiredView(view, R.id.techmindsTabProceedBtn, "field 'payBillBtn'"), R.id.techmindsTabProceedBtn, "field 'payBillBtn'", CustomFloatingButton.class);
        techmindsConfirmationFragment.inputAvailablePackage = Utils.castView(Utils.findRequiredView(view, R.id.input_available_package, "field 'inputAvailablePackage'"), R.id.input_available_package, "field 'inputAvailablePackage'", CustomMaterialInput.class);
    }

    @Override
    public void unbind() {
        TechmindsConfirmationFragment techmindsConfirmationFragment = this.b;
        if (techmindsConfirmationFragment != null) {
            this.b = null;
            techmindsConfirmationFragment.payBillBtn = null;
            techmindsConfirmationFragment.inputAvailablePackage = null;
            return;
        }
        // Reached only when b is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
