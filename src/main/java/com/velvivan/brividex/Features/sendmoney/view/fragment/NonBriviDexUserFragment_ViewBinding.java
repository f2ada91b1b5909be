/*
 * Wires a NonBriviDexUserFragment to its inflated layout. The constructor looks up each required
 * view by id, checks its type and assigns it to the fragment's fields. It also gives the generic
 * and cash pickup buttons click listeners that both forward to the fragment's onViewClicked. The
 * two clicked views are kept in this object so unbind can detach their listeners later. unbind may
 * run only once, and afterwards the fragment's view fields are null.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.RobotoRegularTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class NonBriviDexUserFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public NonBriviDexUserFragment target;

  public View viewGenericButton;

  public View viewCashPickup;

  public NonBriviDexUserFragment_ViewBinding(NonBriviDexUserFragment target, View source) {
    this.target = target;

    View view;
    target.relativeLayoutContainer = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'relativeLayoutContainer'"), R.id.container, "field 'relativeLayoutContainer'", RelativeLayout.class);
    target.tvErrorMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_msg, "field 'tvErrorMsg'"), R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCustomerSupport = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_support, "field 'tvCustomerSupport'"), R.id.tv_customer_support, "field 'tvCustomerSupport'", TextView.class);
    // One lookup serves both the field and the click handler; if the id is absent from the layout,
    // the lookup fails instead of returning null.
    view = Utils.findRequiredView(source, R.id.tv_generic_button, "field 'tvGenericButton' and method 'onViewClicked'");
    target.tvGenericButton = Utils.castView(view, R.id.tv_generic_button, "field 'tvGenericButton'", RobotoRegularTextView.class);
    viewGenericButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_pickup, "field 'tvCashPickup' and method 'onViewClicked'");
    // Only checks the view type; the cast view is not stored on the target.
    Utils.castView(view, R.id.tv_cash_pickup, "field 'tvCashPickup'", RobotoRegularTextView.class);
    viewCashPickup = view;
    // Both buttons forward to the same handler, so the fragment has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NonBriviDexUserFragment target = this.target;
    // A second call throws instead of running again, because the listener views below were already
    // set to null and would fail when dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutContainer = null;
    target.tvErrorMsg = null;
    target.ivImage = null;
    target.tvCustomerSupport = null;
    target.tvGenericButton = null;

    viewGenericButton.setOnClickListener(null);
    viewGenericButton = null;
    viewCashPickup.setOnClickListener(null);
    viewCashPickup = null;
  }
}
