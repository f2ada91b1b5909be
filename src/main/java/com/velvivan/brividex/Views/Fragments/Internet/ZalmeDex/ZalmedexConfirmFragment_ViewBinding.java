/*
 * Connects ZalmedexConfirmFragment's two bound fields, the proceed button and the plan input, to
 * views in its layout, and clears them again. The constructor looks up each view by id, and unbind
 * nulls the fields and can run only once.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class ZalmedexConfirmFragment_ViewBinding implements Unbinder {
    public ZalmedexConfirmFragment target;

    /**
     * findRequiredView throws if the id is absent from source, and castView throws if the view has
     * the wrong class. The quoted field description appears only in those error messages.
     */
    public ZalmedexConfirmFragment_ViewBinding(ZalmedexConfirmFragment target, View source) {
        this.target = target;

        target.payBillBtn = Utils.castView(Utils.findRequiredView(source, R.id.zalmedexTabProceedBtn, "field 'payBillBtn'"), R.id.zalmedexTabProceedBtn,
                "field 'payBillBtn'", CustomFloatingButton.class);
        target.inputAvailablePackage = Utils.castView(Utils.findRequiredView(source, R.id.input_available_package, "field 'inputAvailablePackage'"),
                R.id.input_available_package, "field 'inputAvailablePackage'", CustomMaterialInput.class);
    }

    @Override
    public void unbind() {
        ZalmedexConfirmFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payBillBtn = null;
        target.inputAvailablePackage = null;
    }
}
