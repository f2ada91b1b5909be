/*
 * Binds RestaurantFragment's views. The constructor looks up each required view by id, casts it
 * and stores it in the fragment's matching public field, failing when binding runs if a view is
 * missing or has the wrong class. unbind may run once; it nulls those fields so the fragment stops
 * holding the views.
 */
package com.velvivan.brividex.Views.Fragments.Restaurants;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class RestaurantFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public RestaurantFragment target;

  public RestaurantFragment_ViewBinding(RestaurantFragment target, View source) {
    this.target = target;

    target.searchRestaurantEditText = Utils.castView(Utils.findRequiredView(source, R.id.searchRestaurantEditText, "field 'searchRestaurantEditText'"), R.id.searchRestaurantEditText, "field 'searchRestaurantEditText'", BriviDexEditText.class);
    // The fragment keeps no field for this view; the lookup still requires it to exist.
    RecyclerView offersInNearByRestaurantRecycleView = Utils.castView(Utils.findRequiredView(source, R.id.offersInNearByRestaurantRecycleView, "field 'offersInNearByRestaurantRecycleView'"), R.id.offersInNearByRestaurantRecycleView, "field 'offersInNearByRestaurantRecycleView'", RecyclerView.class);
    target.nearByRestaurantRecycleView = Utils.castView(Utils.findRequiredView(source, R.id.nearByRestaurantRecycleView, "field 'nearByRestaurantRecycleView'"), R.id.nearByRestaurantRecycleView, "field 'nearByRestaurantRecycleView'", RecyclerView.class);
    target.nearByRestaurantRecycleViewHeader = Utils.castView(Utils.findRequiredView(source, R.id.nearByRestaurantRecycleViewHeader, "field 'nearByRestaurantRecycleViewHeader'"), R.id.nearByRestaurantRecycleViewHeader, "field 'nearByRestaurantRecycleViewHeader'", TextView.class);
    target.distanceSpinner = Utils.castView(Utils.findRequiredView(source, R.id.distanceSpinner, "field 'distanceSpinner'"), R.id.distanceSpinner, "field 'distanceSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is reset
    // to null.
    RestaurantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields assigned in the constructor are cleared; the offers list view was never
    // stored.
    target.searchRestaurantEditText = null;
    target.nearByRestaurantRecycleView = null;
    target.nearByRestaurantRecycleViewHeader = null;
    target.distanceSpinner = null;

  }
}
