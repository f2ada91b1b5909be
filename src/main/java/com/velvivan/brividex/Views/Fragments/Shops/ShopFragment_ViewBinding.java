/*
 * Connects ShopFragment's four bound view fields to views found by id under a given root view, and
 * sets them back to null on unbind.
 */
package com.velvivan.brividex.Views.Fragments.Shops;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class ShopFragment_ViewBinding implements Unbinder {
  public ShopFragment target;

  /**
   * Each lookup throws, naming the field, if its id is missing from the root or the view has
   * another type, so the layout must contain all four views.
   */
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.searchShopEditText = Utils.castView(Utils.findRequiredView(source, R.id.searchShopEditText, "field 'searchShopEditText'"), R.id.searchShopEditText, "field 'searchShopEditText'", BriviDexEditText.class);
    target.nearByShopRecycleView = Utils.castView(Utils.findRequiredView(source, R.id.nearByShopRecycleView, "field 'nearByShopRecycleView'"), R.id.nearByShopRecycleView, "field 'nearByShopRecycleView'", RecyclerView.class);
    target.nearByShopsRecycleViewHeader = Utils.castView(Utils.findRequiredView(source, R.id.nearByShopsRecycleViewHeader, "field 'nearByShopsRecycleViewHeader'"), R.id.nearByShopsRecycleViewHeader, "field 'nearByShopsRecycleViewHeader'", NunitoSemiBoldTextView.class);
    target.distanceSpinner = Utils.castView(Utils.findRequiredView(source, R.id.distanceSpinner, "field 'distanceSpinner'"), R.id.distanceSpinner, "field 'distanceSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // unbind may run only once. target is cleared before the fields, so a second call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchShopEditText = null;
    target.nearByShopRecycleView = null;
    target.nearByShopsRecycleViewHeader = null;
    target.distanceSpinner = null;
  }
}
