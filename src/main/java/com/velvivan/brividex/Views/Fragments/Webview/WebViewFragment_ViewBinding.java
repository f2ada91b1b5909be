/*
 * Fills WebViewFragment's two view fields from its inflated layout and sets them back to null on
 * unbind.
 */
package com.velvivan.brividex.Views.Fragments.Webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class WebViewFragment_ViewBinding implements Unbinder {
    public WebViewFragment target;

    public WebViewFragment_ViewBinding(WebViewFragment webViewFragment, View view) {
        this.target = webViewFragment;
        // findRequiredView throws if the id is absent and castView throws if the view is not a
        // WebView; the quoted field name goes into that error.
        webViewFragment.mWebview = Utils.castView(Utils.findRequiredView(view, R.id.eCommerceWebView, "field 'mWebview'"), R.id.eCommerceWebView, "field 'mWebview'", WebView.class);
        webViewFragment.progressbarContainer = Utils.findRequiredView(view, R.id.progressbarContainer, "field 'progressbarContainer'");
    }

    @Override
    public void unbind() {
        WebViewFragment webViewFragment = this.target;
        // Only the first unbind clears the fields; a second call finds target null and throws
        // IllegalStateException.
        if (webViewFragment != null) {
            this.target = null;
            webViewFragment.mWebview = null;
            webViewFragment.progressbarContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
