/*
 * Looks up the view with id container in source and checks that it is a RelativeLayout, failing if
 * the view is absent or of another type. unbind keeps no state and throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class LinkBankBannerFragment_ViewBinding implements Unbinder {
  public LinkBankBannerFragment_ViewBinding(LinkBankBannerFragment target, View source) {
    RelativeLayout view;
    view = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
