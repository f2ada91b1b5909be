/*
 * Copies the toolbar and title views of a TransactionWithPriorPinRequestActivity from a layout
 * into its fields and clears them on unbind. A missing id or a view of another type makes the
 * constructor throw, and a second unbind throws too.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class TransactionWithPriorPinRequestActivity_ViewBinding implements Unbinder {
  public TransactionWithPriorPinRequestActivity target;

  public TransactionWithPriorPinRequestActivity_ViewBinding(
      TransactionWithPriorPinRequestActivity target, View source) {
    this.target = target;

    // The toolbar is required here, so a layout without mainGenericToolbar fails at bind time.
    target.toolbar =
        Utils.castView(
            Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"),
            R.id.mainGenericToolbar,
            "field 'toolbar'",
            Toolbar.class);
    target.toolbarTitleTxtView =
        Utils.castView(
            Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"),
            R.id.toolbarTitle,
            "field 'toolbarTitleTxtView'",
            TextView.class);
  }

  @Override
  public void unbind() {
    TransactionWithPriorPinRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleTxtView = null;
  }
}
