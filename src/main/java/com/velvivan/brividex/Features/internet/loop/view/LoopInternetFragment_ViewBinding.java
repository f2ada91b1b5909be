/*
 * Copies the required views of the Loop internet entry screen into LoopInternetFragment by id,
 * casting each one to its field's type, and unbind sets those fields back to null. A view that is
 * missing or of the wrong type fails while binding, not later at use.
 */
package com.velvivan.brividex.Features.internet.loop.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

/**
 * Binds LoopInternetFragment's four view fields. No click listener is set here; onStart and onStop add and
 * remove the fab listener.
 */
public class LoopInternetFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind checks for null here to reject a second call.
     */
    public LoopInternetFragment target;

    public LoopInternetFragment_ViewBinding(LoopInternetFragment target, View view) {
        this.target = target;

        // The description string names the field in ButterKnife's error message when the id is not
        // found.
        target.favLayout = Utils.castView(Utils.findRequiredView(view, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(view, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        target.inputUserName = Utils.castView(Utils.findRequiredView(view, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
        target.fab = Utils.castView(Utils.findRequiredView(view, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        LoopInternetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.favLayout = null;
        target.recentContainer = null;
        target.inputUserName = null;
        target.fab = null;
    }
}
