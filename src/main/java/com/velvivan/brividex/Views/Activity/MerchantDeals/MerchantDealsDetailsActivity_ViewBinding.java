/*
 * Binds the toolbar views of MerchantDealsDetailsActivity with Butter Knife. The constructor lets
 * the superclass bind the inherited views, then looks up the title TextView and the toolbar in the
 * source view, failing when either is missing. unbind nulls those fields and then delegates
 * upward.
 */
package com.velvivan.brividex.Views.Activity.MerchantDeals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

import butterknife.internal.Utils;

public class MerchantDealsDetailsActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {
    /**
     * Kept so unbind can clear the fields; it is null once unbinding is done.
     */
    public MerchantDealsDetailsActivity target5;

    public MerchantDealsDetailsActivity_ViewBinding(MerchantDealsDetailsActivity target, View source) {
        super(target, source);
        this.target5 = target;

        target.toolbarTitleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle,
                "field 'toolbarTitleTxtView'", TextView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar,
                "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MerchantDealsDetailsActivity target = this.target5;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target5 = null;

        target.toolbarTitleTxtView = null;
        target.toolbar = null;

        super.unbind();
    }
}
