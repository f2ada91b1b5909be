/*
 * Binds the activity's views, Butter Knife style. The constructor first lets the parent bind its
 * fields, then requires the toolbar title and toolbar views in the given root view and assigns the
 * toolbar to the activity. unbind clears that field and delegates to the parent, and it may run
 * only once.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

import butterknife.internal.Utils;

public class ManakamanaActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {

    public ManakamanaActivity activity;

    public ManakamanaActivity_ViewBinding(ManakamanaActivity activity, View view) {
        super(activity, view);
        this.activity = activity;

        // the title view is required in the layout but not kept in a field
        Utils.castView(
                Utils.findRequiredView(view, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"),
                R.id.toolbarTitle,
                "field 'toolbarTitleTxtView'",
                TextView.class
        );
        // findRequiredView fails if the layout has no mainGenericToolbar, so
        // ManakamanaActivity.onCreate can use the toolbar.
        activity.toolbar = Utils.castView(
                Utils.findRequiredView(view, R.id.mainGenericToolbar, "field 'toolbar'"),
                R.id.mainGenericToolbar,
                "field 'toolbar'",
                Toolbar.class
        );
    }

    @Override
    public void unbind() {
        ManakamanaActivity target = this.activity;
        // A second unbind throws, because the first one nulled the activity reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // The toolbar reference is cleared before the parent releases its own bindings.
        target.toolbar = null;

        super.unbind();
    }
}
