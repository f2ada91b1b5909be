/*
 * Binds RequestMoneyActivity's views in ButterKnife's binding pattern: the constructor resolves
 * required views from the source view and assigns the toolbar, and unbind clears it before
 * delegating to the superclass. The toolbarTitle lookup keeps no reference; it only fails fast
 * when that view is missing or is not a TextView. A second unbind throws IllegalStateException
 * because target is cleared on the first call.
 */
package com.velvivan.brividex.Features.requestmoney.View.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

public class RequestMoneyActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {
    public RequestMoneyActivity target;

    public RequestMoneyActivity_ViewBinding(RequestMoneyActivity target, View source) {
        super(target, source);

        this.target = target;

        Utils.castView(Utils.findRequiredView(source,
                R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source,
                R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RequestMoneyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
