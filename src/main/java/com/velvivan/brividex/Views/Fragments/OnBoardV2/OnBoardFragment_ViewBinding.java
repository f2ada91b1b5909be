/*
 * Connects an OnBoardFragment to its inflated view. The constructor finds iv_logo and tv_desc in
 * the source view, casts them to their widget types and stores them in the fragment's fields.
 * unbind later clears those fields and drops the target reference.
 */
package com.velvivan.brividex.Views.Fragments.OnBoardV2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class OnBoardFragment_ViewBinding implements Unbinder {
    public OnBoardFragment target;

    public OnBoardFragment_ViewBinding(OnBoardFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and the quoted field name
        // appears in that error message.
        target.logoImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_logo, "field 'logoImage'"), R.id.iv_logo, "field 'logoImage'", ImageView.class);
        target.description = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'description'"), R.id.tv_desc, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        OnBoardFragment target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoImage = null;
        target.description = null;
    }
}
