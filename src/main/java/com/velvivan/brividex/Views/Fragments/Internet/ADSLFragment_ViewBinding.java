/*
 * Binds eight views of an ADSL payment screen to fields of an ADSLFragment and releases them
 * again. The constructor looks up each id in the given root view, checks its type and stores it on
 * the target. unbind nulls the same fields. The object holds the target between the two calls, so
 * it must be built before the fragment reads any of these fields, and unbind must run at most
 * once.
 */
package com.velvivan.brividex.Views.Fragments.Internet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

/**
 * Implementing ButterKnife's Unbinder lets the holder release the bindings through unbind without
 * knowing the fragment type.
 */
public class ADSLFragment_ViewBinding implements Unbinder {
    public ADSLFragment target;

    /**
     * source must hold all eight ids. findRequiredView throws when one is absent, and castView
     * throws when a found view is not of the named class. A layout change that drops or retypes
     * one of these views therefore fails here at bind time, not later as a null field.
     */
    public ADSLFragment_ViewBinding(ADSLFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.unlimitedRdBtn = Utils.castView(Utils.findRequiredView(source, R.id.radioBtnUnlimited, "field 'unlimitedRdBtn'"), R.id.radioBtnUnlimited, "field 'unlimitedRdBtn'", RadioButton.class);
        target.volumeBasedRdBtn = Utils.castView(Utils.findRequiredView(source, R.id.radioBtnVolumeBased, "field 'volumeBasedRdBtn'"), R.id.radioBtnVolumeBased, "field 'volumeBasedRdBtn'", RadioButton.class);
        target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.internetFragmentProceedBtn, "field 'proceedBtn'"), R.id.internetFragmentProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.inputPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_phone_number, "field 'inputPhoneNumber'"), R.id.input_phone_number, "field 'inputPhoneNumber'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    }

    @Override
    public void unbind() {
        ADSLFragment target = this.target;
        // The cleared target works as a flag: a second unbind finds null and throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.unlimitedRdBtn = null;
        target.volumeBasedRdBtn = null;
        target.proceedBtn = null;
        target.favLayout = null;
        target.recentContainer = null;
        target.inputPhoneNumber = null;
        target.inputAmount = null;
    }
}
