/*
 * Requires the given view to hold an ImageView with the merchantImage id; findRequiredView throws
 * if the id is absent, and the cast fails for any other view type.
 */
package com.velvivan.brividex.Views.Fragments.MerchantPay;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MerchantPaymentSuccessFragment_ViewBinding implements Unbinder {
    public MerchantPaymentSuccessFragment_ViewBinding(MerchantPaymentSuccessFragment target, View source) {

        ImageView merchantImage = Utils.castView(Utils.findRequiredView(source, R.id.merchantImage, "field 'merchantImage'"), R.id.merchantImage, "field 'merchantImage'", ImageView.class);

        throw null;
    }

    @Override
    public void unbind() {
        // Throws IllegalStateException on every call; no binding state is stored to clear.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
