/*
 * Connects each view field of an AirlineFlightDetails to its view in an inflated layout and later
 * releases those references. The constructor looks up every id in the source view with
 * Utils.findRequiredView, checks the view's class with Utils.castView, and assigns the result to
 * the matching public field of target. The quoted field names appear only in the error raised when
 * an id is missing or has the wrong class. unbind nulls target and every field, and target being
 * null is the state that marks the bindings as cleared.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class AirlineFlightDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public AirlineFlightDetails target;

  /**
   * source is the root view given to ButterKnife.bind in onViewCreated. Every lookup is required,
   * so a layout without one of these ids, or with a view of another class, fails here.
   */
  public AirlineFlightDetails_ViewBinding(AirlineFlightDetails target, View source) {
    this.target = target;

    // Each assignment follows the same pattern: find the view by id, then cast it to the field's
    // declared type. The id and description are passed again so the cast error can name the field.
    target.tvFlightDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_date, "field 'tvFlightDate'"), R.id.tv_flight_date, "field 'tvFlightDate'", TextView.class);
    target.tvDepartureTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_departure_time, "field 'tvDepartureTime'"), R.id.tv_departure_time, "field 'tvDepartureTime'", TextView.class);
    target.tvSectorFrom = Utils.castView(Utils.findRequiredView(source, R.id.tv_sector_from, "field 'tvSectorFrom'"), R.id.tv_sector_from, "field 'tvSectorFrom'", TextView.class);
    // iv_takeoff is looked up and type-checked but stored only in a local, so the layout must
    // still contain it as an ImageView or binding fails.
    ImageView ivTakeOff = Utils.castView(Utils.findRequiredView(source, R.id.iv_takeoff, "field 'ivTakeOff'"), R.id.iv_takeoff, "field 'ivTakeOff'", ImageView.class);
    target.tvTotalTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'"), R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvArrivalTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_arrival_time, "field 'tvArrivalTime'"), R.id.tv_arrival_time, "field 'tvArrivalTime'", TextView.class);
    target.tvSectorTo = Utils.castView(Utils.findRequiredView(source, R.id.tv_sector_to, "field 'tvSectorTo'"), R.id.tv_sector_to, "field 'tvSectorTo'", TextView.class);
    target.ivAirlineLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_airline_logo, "field 'ivAirlineLogo'"), R.id.iv_airline_logo, "field 'ivAirlineLogo'", ImageView.class);
    target.tvAirlineName = Utils.castView(Utils.findRequiredView(source, R.id.tv_airline_name, "field 'tvAirlineName'"), R.id.tv_airline_name, "field 'tvAirlineName'", TextView.class);
    target.tvFlightId = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_id, "field 'tvFlightId'"), R.id.tv_flight_id, "field 'tvFlightId'", TextView.class);
    target.tvAirportFrom = Utils.castView(Utils.findRequiredView(source, R.id.tv_airport_from, "field 'tvAirportFrom'"), R.id.tv_airport_from, "field 'tvAirportFrom'", TextView.class);
    target.tvTerminalFrom = Utils.castView(Utils.findRequiredView(source, R.id.tv_terminal_from, "field 'tvTerminalFrom'"), R.id.tv_terminal_from, "field 'tvTerminalFrom'", TextView.class);
    target.tvAirportTo = Utils.castView(Utils.findRequiredView(source, R.id.tv_airport_to, "field 'tvAirportTo'"), R.id.tv_airport_to, "field 'tvAirportTo'", TextView.class);
    target.tvTerminalTo = Utils.castView(Utils.findRequiredView(source, R.id.tv_terminal_to, "field 'tvTerminalTo'"), R.id.tv_terminal_to, "field 'tvTerminalTo'", TextView.class);
    // Typed as ViewGroup, so any container layout with this id is accepted. The fragment only sets
    // a click listener on it.
    target.vgFareBreakdown = Utils.castView(Utils.findRequiredView(source, R.id.rl_view_breakdown, "field 'vgFareBreakdown'"), R.id.rl_view_breakdown, "field 'vgFareBreakdown'", ViewGroup.class);
    target.tvRefundable = Utils.castView(Utils.findRequiredView(source, R.id.tv_refundable, "field 'tvRefundable'"), R.id.tv_refundable, "field 'tvRefundable'", TextView.class);
    // The two cards must be CardView instances, because the fragment calls setVisibility and
    // startAnimation on these fields.
    target.clTopReturn = Utils.castView(Utils.findRequiredView(source, R.id.cl_top_return, "field 'clTopReturn'"), R.id.cl_top_return, "field 'clTopReturn'", CardView.class);
    target.clTop = Utils.castView(Utils.findRequiredView(source, R.id.cl_top, "field 'clTop'"), R.id.cl_top, "field 'clTop'", CardView.class);
    target.tvFlightDateReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_date_return, "field 'tvFlightDateReturn'"), R.id.tv_flight_date_return, "field 'tvFlightDateReturn'", TextView.class);
    target.tvDepartureTimeReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_departure_time_return, "field 'tvDepartureTimeReturn'"), R.id.tv_departure_time_return, "field 'tvDepartureTimeReturn'", TextView.class);
    target.tvSectorFromReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_sector_from_return, "field 'tvSectorFromReturn'"), R.id.tv_sector_from_return, "field 'tvSectorFromReturn'", TextView.class);
    target.tvTotalTimeReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_time_return, "field 'tvTotalTimeReturn'"), R.id.tv_total_time_return, "field 'tvTotalTimeReturn'", TextView.class);
    target.tvArrivalTimeReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_arrival_time_return, "field 'tvArrivalTimeReturn'"), R.id.tv_arrival_time_return, "field 'tvArrivalTimeReturn'", TextView.class);
    target.tvSectorToReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_sector_to_return, "field 'tvSectorToReturn'"), R.id.tv_sector_to_return, "field 'tvSectorToReturn'", TextView.class);
    // Binds the field named getIvAirlineLogoReturn, which is a field and not a method, to the
    // return card's logo image.
    target.getIvAirlineLogoReturn = Utils.castView(Utils.findRequiredView(source, R.id.iv_airline_logo_return, "field 'getIvAirlineLogoReturn'"), R.id.iv_airline_logo_return, "field 'getIvAirlineLogoReturn'", ImageView.class);
    target.tvAirlineNameReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_airline_name_return, "field 'tvAirlineNameReturn'"), R.id.tv_airline_name_return, "field 'tvAirlineNameReturn'", TextView.class);
    target.tvFlightIdReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_id_return, "field 'tvFlightIdReturn'"), R.id.tv_flight_id_return, "field 'tvFlightIdReturn'", TextView.class);
    target.tvAirportFromReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_airport_from_return, "field 'tvAirportFromReturn'"), R.id.tv_airport_from_return, "field 'tvAirportFromReturn'", TextView.class);
    target.tvTerminalFromReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_terminal_from_return, "field 'tvTerminalFromReturn'"), R.id.tv_terminal_from_return, "field 'tvTerminalFromReturn'", TextView.class);
    target.tvAirportToReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_airport_to_return, "field 'tvAirportToReturn'"), R.id.tv_airport_to_return, "field 'tvAirportToReturn'", TextView.class);
    target.tvTerminalToReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_terminal_to_return, "field 'tvTerminalToReturn'"), R.id.tv_terminal_to_return, "field 'tvTerminalToReturn'", TextView.class);
    // The return breakdown container gets the same ViewGroup check as the outbound one.
    target.vgFareBreakdownReturn = Utils.castView(Utils.findRequiredView(source, R.id.rl_view_breakdown_return, "field 'vgFareBreakdownReturn'"), R.id.rl_view_breakdown_return, "field 'vgFareBreakdownReturn'", ViewGroup.class);
    target.tvRefundableReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_refundable_return, "field 'tvRefundableReturn'"), R.id.tv_refundable_return, "field 'tvRefundableReturn'", TextView.class);
    // Must be a Button, since the field type is Button and the fragment registers its click
    // listener.
    target.btnBookFlight = Utils.castView(Utils.findRequiredView(source, R.id.btn_book_flight, "field 'btnBookFlight'"), R.id.btn_book_flight, "field 'btnBookFlight'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the fields can still be cleared after the member is nulled.
    AirlineFlightDetails target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the view hierarchy be freed while the fragment lives on. Fragment
    // code that reads these fields after unbind gets a NullPointerException.
    target.tvFlightDate = null;
    target.tvDepartureTime = null;
    target.tvSectorFrom = null;
    target.tvTotalTime = null;
    target.tvArrivalTime = null;
    target.tvSectorTo = null;
    target.ivAirlineLogo = null;
    target.tvAirlineName = null;
    target.tvFlightId = null;
    target.tvAirportFrom = null;
    target.tvTerminalFrom = null;
    target.tvAirportTo = null;
    target.tvTerminalTo = null;
    target.vgFareBreakdown = null;
    target.tvRefundable = null;
    target.clTopReturn = null;
    target.clTop = null;
    target.tvFlightDateReturn = null;
    target.tvDepartureTimeReturn = null;
    target.tvSectorFromReturn = null;
    target.tvTotalTimeReturn = null;
    target.tvArrivalTimeReturn = null;
    target.tvSectorToReturn = null;
    target.getIvAirlineLogoReturn = null;
    target.tvAirlineNameReturn = null;
    target.tvFlightIdReturn = null;
    target.tvAirportFromReturn = null;
    target.tvTerminalFromReturn = null;
    target.tvAirportToReturn = null;
    target.tvTerminalToReturn = null;
    target.vgFareBreakdownReturn = null;
    target.tvRefundableReturn = null;
    // Cleared last, matching the order of assignment in the constructor.
    target.btnBookFlight = null;
  }
}
