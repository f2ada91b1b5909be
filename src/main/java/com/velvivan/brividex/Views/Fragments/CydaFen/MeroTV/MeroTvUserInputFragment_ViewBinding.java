/*
 * Connects the fragment's four view fields to views found by ID in its inflated layout, and clears
 * them again on unbind. findRequiredView throws if an ID is missing from the layout, and castView
 * throws if the view found is not of the expected class. unbind nulls target before clearing the
 * fields, so a second call finds no target and throws IllegalStateException instead of clearing
 * them twice.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class MeroTvUserInputFragment_ViewBinding implements Unbinder {

    public MeroTvUserInputFragment target;

    public MeroTvUserInputFragment_ViewBinding(MeroTvUserInputFragment target, View view) {
        this.target = target;
        target.favLayout = Utils.castView(Utils.findRequiredView(view, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(view, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.inputID = Utils.castView(Utils.findRequiredView(view, R.id.input_id, "field 'inputID'"), R.id.input_id, "field 'inputID'", CustomMaterialInput.class);
        target.proceedBtn = Utils.castView(Utils.findRequiredView(view, R.id.meroTvUserInputProceedBtn, "field 'proceedBtn'"), R.id.meroTvUserInputProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        MeroTvUserInputFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favLayout = null;
        target.recentContainer = null;
        target.inputID = null;
        target.proceedBtn = null;
    }
}
