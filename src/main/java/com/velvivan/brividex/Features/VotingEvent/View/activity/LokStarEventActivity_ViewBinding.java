/*
 * Binds the activity's views after the parent binding has run. It requires both the toolbar and
 * the title view, and findRequiredView fails if either is missing. unbind clears the toolbar and
 * the stored target before calling the parent.
 */
package com.velvivan.brividex.Features.VotingEvent.View.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

import butterknife.internal.Utils;

public class LokStarEventActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {

    public LokStarEventActivity target2;

    public LokStarEventActivity_ViewBinding(LokStarEventActivity observer, View view) {
        super(observer, view);
        this.target2 = observer;
        // Looked up only so that a missing title view fails the binding
        TextView toolbarTitleTxtView = Utils.castView(Utils.findRequiredView(view, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);

        observer.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);

    }

    @Override
    public void unbind() {
        LokStarEventActivity observer = this.target2;
        if (observer == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            // Nulling the target first makes a second unbind throw IllegalStateException instead
            // of clearing twice.
            this.target2 = null;

            observer.toolbar = null;

            super.unbind();

        }
    }
}
