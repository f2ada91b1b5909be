/*
 * Binds the layout's custom_progressBar view for CircleProgessDemoFragment. findRequiredView fails
 * with the quoted field description if the id is absent, and castView fails if the view is not a
 * CircleProgressBar. Calling unbind always throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CircleProgressBar;

public class CircleProgessDemoFragment_ViewBinding implements Unbinder {
  public CircleProgessDemoFragment_ViewBinding(CircleProgessDemoFragment target, View source) {
    CircleProgressBar customProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.custom_progressBar, "field 'customProgressBar'"), R.id.custom_progressBar, "field 'customProgressBar'", CircleProgressBar.class);
    // The target no longer has a field to receive the bound view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
