/*
 * Connects FragmentSetPinWebView's webview field to the R.id.webview view of a given layout and
 * clears it again on unbind; unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FragmentSetPinWebView_ViewBinding implements Unbinder {
  public FragmentSetPinWebView target;

  public FragmentSetPinWebView_ViewBinding(FragmentSetPinWebView target, View source) {
    this.target = target;

    target.webview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentSetPinWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
