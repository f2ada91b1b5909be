/*
 * Copies views from an inflated layout into fields of a TransactionWithLaterPinRequestActivity and
 * clears them again later. The constructor looks up each view by id and casts it to the field's
 * type. unbind releases the activity and nulls the fields it set, and it works only once, because
 * a second call finds no target and throws.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class TransactionWithLaterPinRequestActivity_ViewBinding implements Unbinder {
  public TransactionWithLaterPinRequestActivity target;

  public TransactionWithLaterPinRequestActivity_ViewBinding(
      TransactionWithLaterPinRequestActivity target, View source) {
    this.target = target;

    // the toolbar is optional in this layout, so it is looked up directly
    target.toolbar =
        Utils.castView(
            source.findViewById(R.id.mainGenericToolbar),
            R.id.mainGenericToolbar,
            "field 'toolbar'",
            Toolbar.class);
    // Utils.findRequiredView throws when the id is absent, so both title views and the GPS icon
    // must exist in the layout. The quoted field name is used in that error message.
    target.toolbarOptionTitleTxtView =
        Utils.castView(
            Utils.findRequiredView(source, R.id.toolbarOptionTitle, "field 'toolbarOptionTitleTxtView'"),
            R.id.toolbarOptionTitle,
            "field 'toolbarOptionTitleTxtView'",
            TextView.class);
    target.toolbarTitleTxtView =
        Utils.castView(
            Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"),
            R.id.toolbarTitle,
            "field 'toolbarTitleTxtView'",
            TextView.class);
    target.gpsIcon =
        Utils.castView(
            Utils.findRequiredView(source, R.id.toolbarGPSIcon, "field 'gpsIcon'"),
            R.id.toolbarGPSIcon,
            "field 'gpsIcon'",
            ImageView.class);
    LinearLayout rootLayoutHome =
        Utils.castView(
            Utils.findRequiredView(source, R.id.rootLayoutHome, "field 'rootLayoutHome'"),
            R.id.rootLayoutHome,
            "field 'rootLayoutHome'",
            LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransactionWithLaterPinRequestActivity target = this.target;
    // Clearing the stored target below is what makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarOptionTitleTxtView = null;
    target.toolbarTitleTxtView = null;
    target.gpsIcon = null;
  }
}
