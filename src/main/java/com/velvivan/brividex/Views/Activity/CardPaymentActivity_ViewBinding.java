/*
 * Connects CardPaymentActivity's four annotated fields to their views. The constructor finds each
 * required view in source by id and casts it to the field's type, failing if a view is absent or
 * of the wrong type. unbind nulls the same fields and drops the target, so a second call throws
 * IllegalStateException. infoIcon is not handled here.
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

public class CardPaymentActivity_ViewBinding implements Unbinder {
    public CardPaymentActivity target;

    public CardPaymentActivity_ViewBinding(CardPaymentActivity target, View source) {
        this.target = target;

        // Each description string names its field in the exception raised when the view is missing
        // or of the wrong type.
        target.paymentView = Utils.castView(Utils.findRequiredView(source, R.id.paymentWebview, "field 'paymentView'"), R.id.paymentWebview, "field 'paymentView'", WebView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTxtView = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitleTxtView'"), R.id.toolbarTitle, "field 'toolbarTitleTxtView'", TextView.class);
        target.mProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.pb, "field 'mProgressBar'"), R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CardPaymentActivity target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentView = null;
        target.toolbar = null;
        target.toolbarTitleTxtView = null;
        target.mProgressBar = null;
    }
}
