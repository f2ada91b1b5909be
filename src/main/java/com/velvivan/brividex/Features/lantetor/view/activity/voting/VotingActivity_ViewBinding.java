/*
 * Binds views for VotingActivity on top of its parent binding. The constructor looks up the
 * required toolbar and assigns it to the activity, and unbind clears it again.
 */
package com.velvivan.brividex.Features.lantetor.view.activity.voting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

import butterknife.internal.Utils;

public class VotingActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {
    public VotingActivity target;

    public VotingActivity_ViewBinding(VotingActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the id is missing. toolbarTitle is checked and cast, but the
        // result is kept only in a local variable.
        TextView toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        VotingActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        super.unbind();
    }
}
