/*
 * Connects the airline search screen's layout to the fields of an AirlineFragment, and later
 * clears those fields. The constructor looks up each required view in the inflated source by
 * resource id, checks it against the expected class, and assigns many of them to the target. The
 * other lookups only check that the view exists and has the right type. unbind nulls every field
 * the constructor assigned and drops the stored target. Because the target is dropped, unbind
 * works once, and a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import butterknife.internal.Utils;

public class AirlineFragment_ViewBinding implements Unbinder {
  public AirlineFragment target;

  /**
   * Call this only after the layout holding all these ids has been inflated into source.
   * findRequiredView fails if an id is absent, and castView fails if the view is not the given
   * class. In both cases the quoted text names the field in the exception message. The assignments
   * run top to bottom, so a failure leaves earlier fields set and later ones unset.
   */
  public AirlineFragment_ViewBinding(AirlineFragment target, View source) {
    this.target = target;

    target.spnFlightFrom = Utils.castView(Utils.findRequiredView(source, R.id.spn_flight_from, "field 'spnFlightFrom'"), R.id.spn_flight_from, "field 'spnFlightFrom'", Spinner.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_from_error, "field 'tvFromError'"), R.id.tv_from_error, "field 'tvFromError'", TextView.class);
    target.spnFlightTo = Utils.castView(Utils.findRequiredView(source, R.id.spn_flight_to, "field 'spnFlightTo'"), R.id.spn_flight_to, "field 'spnFlightTo'", Spinner.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_to_error, "field 'tvToError'"), R.id.tv_to_error, "field 'tvToError'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.fl_departure_date, "field 'rlDepartureDate'"), R.id.fl_departure_date, "field 'rlDepartureDate'", ViewGroup.class);
    target.etDepartureDate = Utils.castView(Utils.findRequiredView(source, R.id.et_departure_date, "field 'etDepartureDate'"), R.id.et_departure_date, "field 'etDepartureDate'", BriviDexEditText.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_departure_date_error, "field 'tvDepartureDateError'"), R.id.tv_departure_date_error, "field 'tvDepartureDateError'", TextView.class);
    target.llReturnDate = Utils.castView(Utils.findRequiredView(source, R.id.ll_return_date, "field 'llReturnDate'"), R.id.ll_return_date, "field 'llReturnDate'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.fl_return_date, "field 'flReturnDate'"), R.id.fl_return_date, "field 'flReturnDate'", ViewGroup.class);
    target.etReturnDate = Utils.castView(Utils.findRequiredView(source, R.id.et_return_date, "field 'etReturnDate'"), R.id.et_return_date, "field 'etReturnDate'", BriviDexEditText.class);
    target.etFlightFrom = Utils.castView(Utils.findRequiredView(source, R.id.et_flight_from, "field 'etFlightFrom'"), R.id.et_flight_from, "field 'etFlightFrom'", BriviDexEditText.class);
    target.etFlightto = Utils.castView(Utils.findRequiredView(source, R.id.et_flight_to, "field 'etFlightto'"), R.id.et_flight_to, "field 'etFlightto'", BriviDexEditText.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_return_date_error, "field 'tvReturnDateError'"), R.id.tv_return_date_error, "field 'tvReturnDateError'", TextView.class);
    target.spnNationality = Utils.castView(Utils.findRequiredView(source, R.id.spn_nationality, "field 'spnNationality'"), R.id.spn_nationality, "field 'spnNationality'", Spinner.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_nationality_error, "field 'tvNationalityError'"), R.id.tv_nationality_error, "field 'tvNationalityError'", TextView.class);
    target.imageViewNationFlag = Utils.castView(Utils.findRequiredView(source, R.id.imv_nation_flag, "field 'imageViewNationFlag'"), R.id.imv_nation_flag, "field 'imageViewNationFlag'", ImageView.class);
    target.tvTotalTravellerCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_traveller_count, "field 'tvTotalTravellerCount'"), R.id.tv_total_traveller_count, "field 'tvTotalTravellerCount'", NunitoSemiBoldTextView.class);
    target.btnContinue = Utils.castView(Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue'"), R.id.btn_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local lets this.target be nulled before the fields are cleared.
    // Once it is null, any repeat call hits the null check and throws instead of clearing twice.
    AirlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here are exactly the ones the constructor assigned. The views looked up
    // only for a type check leave no reference in the fragment to release.
    target.spnFlightFrom = null;
    target.spnFlightTo = null;
    target.etDepartureDate = null;
    target.llReturnDate = null;
    target.etReturnDate = null;
    target.etFlightFrom = null;
    target.etFlightto = null;
    target.spnNationality = null;
    target.imageViewNationFlag = null;
    target.tvTotalTravellerCount = null;
    target.btnContinue = null;
  }
}
