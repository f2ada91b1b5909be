/*
 * Fills and clears the two ButterKnife-bound fields of BarcodeCaptureActivity. The constructor
 * finds the toolbar and the merchant icon row by id under the given root view and casts each one
 * to its field type. unbind sets both fields back to null.
 */
package com.velvivan.brividex.Views.Components.QRVision;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public final class BarcodeCaptureActivity_ViewBinding implements Unbinder {
  public BarcodeCaptureActivity target;

  public BarcodeCaptureActivity_ViewBinding(BarcodeCaptureActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.merchantSupportedIcons = Utils.castView(Utils.findRequiredView(source, R.id.qrMerchantList, "field 'merchantSupportedIcons'"), R.id.qrMerchantList, "field 'merchantSupportedIcons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BarcodeCaptureActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.merchantSupportedIcons = null;
  }
}
