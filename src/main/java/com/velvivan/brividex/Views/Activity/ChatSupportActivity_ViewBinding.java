/*
 * Connects ChatSupportActivity's four annotated fields to their views, mapping chatWebView to the
 * paymentWebview id. The constructor finds each required view by id and casts it, failing on a
 * missing or mistyped view. unbind nulls the same fields and clears the target, so calling it
 * twice throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ChatSupportActivity_ViewBinding implements Unbinder {
    public ChatSupportActivity target;

    public ChatSupportActivity_ViewBinding(ChatSupportActivity target, View source) {
        this.target = target;

        // Each description string names its field in the exception raised when the view is missing
        // or of the wrong type.
        target.chatWebView = Utils.castView(Utils.findRequiredView(source, R.id.paymentWebview, "field 'chatWebView'"), R.id.paymentWebview, "field 'chatWebView'", WebView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);
        target.mProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.pb, "field 'mProgressBar'"), R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ChatSupportActivity target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatWebView = null;
        target.toolbar = null;
        target.toolbarTitleTxtView = null;
        target.mProgressBar = null;
    }
}
