/*
 * Looks up the two views that SolroVikPaymentConfirmFragment uses by id, casts them to their field
 * types and assigns them in the constructor; unbind sets both fields and the stored target back to
 * null.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class SolroVikPaymentConfirmFragment_ViewBinding implements Unbinder {
    public SolroVikPaymentConfirmFragment target;

    public SolroVikPaymentConfirmFragment_ViewBinding(SolroVikPaymentConfirmFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from the inflated layout, and the field
        // description passed here names the field in that error.
        target.btnProceed = Utils.castView(Utils.findRequiredView(source, R.id.btnProceedToPay, "field 'btnProceed'"), R.id.btnProceedToPay, "field 'btnProceed'", CustomFloatingButton.class);
        target.inputAvailablePackage = Utils.castView(Utils.findRequiredView(source, R.id.input_available_package, "field 'inputAvailablePackage'"), R.id.input_available_package, "field 'inputAvailablePackage'", CustomMaterialInput.class);
    }

    @Override
    public void unbind() {
        SolroVikPaymentConfirmFragment target = this.target;
        // A second unbind call reaches this throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnProceed = null;
        target.inputAvailablePackage = null;
    }
}
