/*
 * Binds ZenlatroActivity's views after its parent binding has run. It requires the toolbar title
 * view to exist and assigns the generic toolbar to the activity. unbind clears that field once and
 * throws if it is called again.
 */
package com.velvivan.brividex.zenlatro.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity_ViewBinding;

public class ZenlatroActivity_ViewBinding extends TransactionWithLaterPinRequestActivity_ViewBinding {
  public ZenlatroActivity target;

  public ZenlatroActivity_ViewBinding(ZenlatroActivity target, View source) {
    super(target, source);

    this.target = target;

    // The title view is only checked for presence; it is not kept on the activity
    Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ZenlatroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The toolbar is released before the parent binding clears its own fields.
    target.toolbar = null;

    super.unbind();
  }
}
