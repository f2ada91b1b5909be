/*
 * Looks up AccountProfileFragment's views by id in the constructor and nulls them in unbind, which
 * may run only once.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

/**
 * Binds the four views AccountProfileFragment declares with @BindView.
 */
public class AccountProfileFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is caught and rejected.
     */
    public AccountProfileFragment target;

    public AccountProfileFragment_ViewBinding(AccountProfileFragment target, View source) {
        this.target = target;

        // The root needs no type check, so it uses the untyped lookup. It still throws if the id
        // is missing.
        target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", CustomMaterialInput.class);
        target.inputAlternativeNumber = Utils.findRequiredViewAsType(source, R.id.input_alternative_number, "field 'inputAlternativeNumber'", CustomMaterialInput.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        AccountProfileFragment target = this.target;
        // Target is cleared before the fields, so a second call fails at once instead of touching
        // a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.inputEmail = null;
        target.inputAlternativeNumber = null;
        target.fab = null;
    }
}
