/*
 * Connects each SimTVFragment view field to its view in the inflated layout, and unbind sets them
 * all to null. ButterKnife.bind looks up this class by its name.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class SimTVFragment_ViewBinding implements Unbinder {
    public SimTVFragment target;

    @UiThread
    public SimTVFragment_ViewBinding(SimTVFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"),
                R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"),
                R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"),
                R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"),
                R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.inputID = Utils.castView(Utils.findRequiredView(source, R.id.input_id, "field 'inputID'"),
                R.id.input_id, "field 'inputID'", CustomMaterialInput.class);
        target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.cydaFenProceedBtn, "field 'proceedBtn'"),
                R.id.cydaFenProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        SimTVFragment target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, any SimTVFragment code that touches its views will throw
        // NullPointerException.
        target.recyclerView = null;
        target.favLayout = null;
        target.recentContainer = null;
        target.inputAmount = null;
        target.inputID = null;
        target.proceedBtn = null;
    }
}
