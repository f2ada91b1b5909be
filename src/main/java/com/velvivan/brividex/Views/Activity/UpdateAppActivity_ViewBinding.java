/*
 * Copies the update button, the "not now" text and the current-version text of an
 * UpdateAppActivity into its fields and clears them on unbind. Each is looked up as a required
 * view and cast to its own custom class.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import butterknife.internal.Utils;

public class UpdateAppActivity_ViewBinding implements Unbinder {
  public UpdateAppActivity target;

  public UpdateAppActivity_ViewBinding(UpdateAppActivity target, View source) {
    this.target = target;

    target.updateApp =
        Utils.castView(
            Utils.findRequiredView(source, R.id.updateApp, "field 'updateApp'"),
            R.id.updateApp,
            "field 'updateApp'",
            IMERedButton.class);
    target.notNow =
        Utils.castView(
            Utils.findRequiredView(source, R.id.notNow, "field 'notNow'"),
            R.id.notNow,
            "field 'notNow'",
            NunitoRegularTextView.class);
    target.currentVersion =
        Utils.castView(
            Utils.findRequiredView(source, R.id.currentVersion, "field 'currentVersion'"),
            R.id.currentVersion,
            "field 'currentVersion'",
            NumitoBoldTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled.
    // Because of that, a repeated unbind throws instead of running again.
    UpdateAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateApp = null;
    target.notNow = null;
    target.currentVersion = null;
  }
}
