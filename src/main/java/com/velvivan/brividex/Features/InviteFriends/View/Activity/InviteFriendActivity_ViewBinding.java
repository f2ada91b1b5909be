/*
 * Extends the base activity binding. super binds the parent's views first, then the toolbar is
 * bound. unbind clears the toolbar before delegating to the base class, and throws if called a
 * second time.
 */
package com.velvivan.brividex.Features.InviteFriends.View.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

public class InviteFriendActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {
  public InviteFriendActivity target;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    super(target, source);
    this.target = target;

    // The title view is required in the layout but is not kept on the activity.
    TextView toolbarTitleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);
    // The toolbar must be an androidx Toolbar, or the cast throws while binding.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Delegating after clearing lets the base binding release the views it bound.
    super.unbind();
  }
}
