/*
 * Binds the transaction shop fragment's web view and progress container from its layout and nulls
 * both on unbind. Each lookup is required, so a layout missing either id fails at bind time.
 */
package com.velvivan.brividex.Views.Fragments.Ecommerce;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class EcommerceFragment_ViewBinding implements Unbinder {
    public EcommerceFragment target;

    public EcommerceFragment_ViewBinding(EcommerceFragment target, View view) {
        this.target = target;
        target.mWebview = Utils.castView(Utils.findRequiredView(view, R.id.eCommerceWebView, "field 'mWebview'"), R.id.eCommerceWebView, "field 'mWebview'", WebView.class);
        // The container is kept as a plain View, so it needs no cast.
        target.progressbarContainer = Utils.findRequiredView(view, R.id.progressbarContainer, "field 'progressbarContainer'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EcommerceFragment target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mWebview = null;
        target.progressbarContainer = null;
    }
}
