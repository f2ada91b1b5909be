/*
 * Binds the shop fragment's web view and progress container from its layout and clears them on
 * unbind. It also looks up a layout container and a no-internet text view. Those two are checked
 * for presence and class but kept only in local variables, so unbind has nothing to clear for
 * them.
 */
package com.velvivan.brividex.Views.Fragments.Ecommerce;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class EcommerceBasicFragment_ViewBinding implements Unbinder {
    public EcommerceBasicFragment target;

    public EcommerceBasicFragment_ViewBinding(EcommerceBasicFragment target, View view) {
        this.target = target;
        target.mWebview = Utils.castView(Utils.findRequiredView(view, R.id.eCommerceWebView, "field 'mWebview'"), R.id.eCommerceWebView, "field 'mWebview'", WebView.class);
        // The progress container is taken as a plain View, so no cast is applied.
        target.progressbarContainer = Utils.findRequiredView(view, R.id.progressbarContainer, "field 'progressbarContainer'");
        RelativeLayout relativeLayout = Utils.castView(Utils.findRequiredView(view, R.id.webviewLayout, "field 'webviewLayout'"), R.id.webviewLayout, "field 'webviewLayout'", RelativeLayout.class);
        TextView textView = Utils.castView(Utils.findRequiredView(view, R.id.tv_no_internet, "field 'noInternet'"), R.id.tv_no_internet, "field 'noInternet'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EcommerceBasicFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mWebview = null;
        target.progressbarContainer = null;
    }
}
