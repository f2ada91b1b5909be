package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class LinkBankBannerFragment_ViewBinding implements Unbinder {
  /**
   * The constructor checks the container view; the fragment has no field to keep it.
   */
  public LinkBankBannerFragment_ViewBinding(LinkBankBannerFragment target, View source) {
    RelativeLayout view;
    view = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
  }

  /**
   * Always throws, whether or not binding happened.
   */
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
