/*
 * Connects ZalmedexUserInputFragment's four bound fields, the proceed button, the customer ID
 * input and the two recent/favourite layouts, to views found by id in its layout, and clears them
 * in unbind. Each lookup fails at once if its view is missing or has the wrong class. So a layout
 * that drops one of these ids breaks binding instead of leaving a null field.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class ZalmedexUserInputFragment_ViewBinding implements Unbinder {
    public ZalmedexUserInputFragment target;

    /**
     * Lookups run in field order. The quoted field name appears only in the error raised for a
     * missing or mistyped view.
     */
    public ZalmedexUserInputFragment_ViewBinding(ZalmedexUserInputFragment target, View source) {
        this.target = target;

        // proceedBtn is bound to worldLinkUserInputProceedBtn, the same id the fragment's onClick
        // checks.
        target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.worldLinkUserInputProceedBtn, "field 'proceedBtn'"),
                R.id.worldLinkUserInputProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
        target.inputCustomerId = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_id, "field 'inputCustomerId'"),
                R.id.input_customer_id, "field 'inputCustomerId'", CustomMaterialInput.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout,
                "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"),
                R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZalmedexUserInputFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all four fields drops the fragment's references to the views of its old layout.
        target.proceedBtn = null;
        target.inputCustomerId = null;
        target.favLayout = null;
        target.recentContainer = null;
    }
}
