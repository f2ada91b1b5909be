/*
 * Binds the RecyclerView field of FlightListingFragment to its layout view and clears it on
 * unbind. The target is nulled first, so a second unbind throws.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FlightListingFragment_ViewBinding implements Unbinder {

  public FlightListingFragment target;

  public FlightListingFragment_ViewBinding(FlightListingFragment target, View view) {
    this.target = target;
    // Throws if rviewFlight is missing or is not a RecyclerView.
    target.rviewFlightList = Utils.castView(Utils.findRequiredView(view, R.id.rviewFlight, "field 'rviewFlightList'"), R.id.rviewFlight, "field 'rviewFlightList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlightListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviewFlightList = null;
  }
}
