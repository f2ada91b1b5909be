/*
 * Wires the two @BindView fields of BarcodeCaptureFragment from a view tree and clears them again,
 * through the Unbinder interface that ButterKnife uses.
 */
package com.velvivan.brividex.Views.Components.QRVision;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public final class BarcodeCaptureFragment_ViewBinding implements Unbinder {
    public BarcodeCaptureFragment target;

    public BarcodeCaptureFragment_ViewBinding(BarcodeCaptureFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and castView throws if the view has the
        // wrong type, so a bad layout fails at bind time.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarNewTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_new_title, "field 'toolbarNewTitle'"), R.id.toolbar_new_title, "field 'toolbarNewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BarcodeCaptureFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarNewTitle = null;
    }
}
