/*
 * Fills HallInWebViewFragment's two view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class HallInWebViewFragment_ViewBinding implements Unbinder {
  public HallInWebViewFragment target;

  public HallInWebViewFragment_ViewBinding(HallInWebViewFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // isn't a WebView; the quoted field name goes into the error message.
    target.mWebview = Utils.castView(Utils.findRequiredView(source, R.id.eCommerceWebView, "field 'mWebview'"), R.id.eCommerceWebView, "field 'mWebview'", WebView.class);
    target.progressbarContainer = Utils.findRequiredView(source, R.id.progressbarContainer, "field 'progressbarContainer'");
  }

  @Override
  public void unbind() {
    HallInWebViewFragment target = this.target;
    // The target is nulled before the fields, so each binding can be unbound once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.progressbarContainer = null;
  }
}
