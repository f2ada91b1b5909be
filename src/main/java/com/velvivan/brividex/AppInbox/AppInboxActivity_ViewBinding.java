/*
 * Binds the activity's linkBank field to the view with id link_bank under the given root, and
 * unbind clears that field again.
 */
package com.velvivan.brividex.AppInbox;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import butterknife.internal.Utils;

public class AppInboxActivity_ViewBinding implements Unbinder {
  public AppInboxActivity target;

  public AppInboxActivity_ViewBinding(AppInboxActivity target, View source) {
    this.target = target;

    target.linkBank = Utils.castView(Utils.findRequiredView(source, R.id.link_bank, "field 'linkBank'"),
        R.id.link_bank, "field 'linkBank'", RobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    AppInboxActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkBank = null;
  }
}
