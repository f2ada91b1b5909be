/*
 * Wires a ReliantInternetFragment's view fields to views found by id in an inflated layout, then
 * clears them on unbind. The constructor assigns all four fields at once, and unbind must run only
 * once afterwards.
 */
package com.velvivan.brividex.Features.internet.reliantInternet.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class ReliantInternetFragment_ViewBinding implements Unbinder {
    public ReliantInternetFragment target;

    /**
     * Butterknife's findRequiredView throws, naming the quoted field, when the id is missing from
     * source; castView then checks that the found view is of the expected class.
     */
    public ReliantInternetFragment_ViewBinding(ReliantInternetFragment target, View source) {
        this.target = target;

        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout,
                "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer,
                "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'",
                LinearLayout.class);
        target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name,
                "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'",
                CustomMaterialInput.class);
        target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"),
                R.id.fab, "field 'fab'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        ReliantInternetFragment target = this.target;
        // Because the first call nulls target, a repeated unbind is reported rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the fragment holding no reference to the discarded views.
        target.favLayout = null;
        target.recentContainer = null;
        target.inputUserName = null;
        target.fab = null;
    }
}
