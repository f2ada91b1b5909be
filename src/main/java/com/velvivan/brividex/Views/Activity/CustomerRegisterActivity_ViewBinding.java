/*
 * Binds the activity's toolbar field to the Toolbar with id headerLayout inside the given source
 * view, and unbind clears that field again. The target reference doubles as the bound flag, so
 * unbind may run only once.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CustomerRegisterActivity_ViewBinding implements Unbinder {
    public CustomerRegisterActivity target;

    public CustomerRegisterActivity_ViewBinding(CustomerRegisterActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.headerLayout, "field 'toolbar'"), R.id.headerLayout, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CustomerRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
