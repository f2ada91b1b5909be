/*
 * Binds the user input fragment's favourites layout, proceed button, recent container and username
 * input from its view, and releases them again. The constructor fails if any of these ids is
 * missing from the layout or if the view found has a different type, so the layout must contain
 * all four. unbind nulls each field and refuses a second call.
 */
package com.velvivan.brividex.Views.Fragments.Internet.TechMInds;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class TechmindsUserInputFragment_ViewBinding implements Unbinder {
    /**
     * The target is kept only so unbind can null its fields. It becomes null after the first
     * unbind.
     */
    public TechmindsUserInputFragment b;

    /**
     * Each lookup names its field in the description string, so a failed lookup reports which
     * field it was for.
     */
    public TechmindsUserInputFragment_ViewBinding(TechmindsUserInputFragment techmindsUserInputFragment, View view) {
        this.b = techmindsUserInputFragment;
        techmindsUserInputFragment.favLayout = Utils.castView(Utils.findRequiredView(view, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        techmindsUserInputFragment.proceedBtn = Utils.castView(Utils.findRequiredView(view, R.id.techmindskUserInputProceedBtn, "field 'proceedBtn'"), R.id.techmindskUserInputProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
        techmindsUserInputFragment.recentContainer = Utils.castView(Utils.findRequiredView(view, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        techmindsUserInputFragment.inputUserName = Utils.castView(Utils.findRequiredView(view, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
    }

    @Override
    public void unbind() {
        TechmindsUserInputFragment techmindsUserInputFragment = this.b;
        if (techmindsUserInputFragment != null) {
            this.b = null;
            techmindsUserInputFragment.favLayout = null;
            techmindsUserInputFragment.proceedBtn = null;
            techmindsUserInputFragment.recentContainer = null;
            techmindsUserInputFragment.inputUserName = null;
            return;
        }
        // A second unbind ends here, because the first one set b to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
