/*
 * Binds nothing into AirlineRoundTripSearchFragment. The constructor only checks the from-city
 * caption view and then ends in an exception. unbind throws IllegalStateException unconditionally,
 * and no state is kept between the two.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class AirlineRoundTripSearchFragment_ViewBinding implements Unbinder {
  public AirlineRoundTripSearchFragment_ViewBinding(AirlineRoundTripSearchFragment target, View source) {
    // If this id is missing or is not a TextView, this lookup throws its own exception before the
    // line below is reached.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_fight_from_caps, "field 'tvFlightFromCaps'"), R.id.tv_fight_from_caps, "field 'tvFlightFromCaps'", TextView.class);
    // This binding can never complete; it always fails here.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
