package com.velvivan.brividex.Features.VotingEvent.View.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

import app.ui.click.c_2;

/**
 * Binds the toolbar into the activity; a() releases it again.
 */
public class LokStarEventActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {

    public LokStarEventActivity target2;

    public LokStarEventActivity_ViewBinding(LokStarEventActivity observer, View view) {
        super(observer, view);
        this.target2 = observer;
        // Looked up only so that a missing title view fails the binding
        TextView toolbarTitleTxtView = c_2.a(c_2.b(view, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);

        observer.toolbar = c_2.a(c_2.b(view, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);

    }

    @Override
    public void a() {
        LokStarEventActivity observer = this.target2;
        // Unbinding works only once; a second call throws because the target is already cleared.
        if (observer == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            // The target and the toolbar are cleared before the parent unbinds, so the activity no
            // longer holds the view.
            this.target2 = null;

            observer.toolbar = null;

            super.a();

        }
    }
}
