/*
 * Binds OpenBankDetailsActivity's toolbar and its title TextView by resource id, failing when
 * either is missing or of the wrong type, and sets both to null in unbind. A second unbind throws
 * IllegalStateException because the first one clears target.
 */
package com.velvivan.brividex.Features.home.bankTab.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class OpenBankDetailsActivity_ViewBinding implements Unbinder {
  public OpenBankDetailsActivity target;

  public OpenBankDetailsActivity_ViewBinding(OpenBankDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name is what the failure message shows for that view.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OpenBankDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
