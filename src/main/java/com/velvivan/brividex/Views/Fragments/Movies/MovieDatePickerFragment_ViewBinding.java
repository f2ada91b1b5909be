/*
 * Looks up the date picker fragment's views in the inflated layout, assigns them to the fragment's
 * fields and wires four click handlers through DebouncedClickListener. The buy button handler
 * reads the fragment's show, seat and price state and builds a JSON detail object and a Bundle. It
 * hands these to the MovieHomeActivity to open the completion screen, then sends a booking
 * analytics event. The zoom buttons step the seat fragment's zoom by 0.15 either way. The four
 * views with listeners are kept in fields so that unbind() can detach the listeners and clear the
 * fragment's view fields; construction must come first and unbind() may run only once.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;

import butterknife.internal.Utils;
import app.ui.click.DebouncedClickListener;

import com.google.gson.JsonObject;
import app.analytics.AnalyticsEvent;
import app.booking.model.cinema.SeatInfo;
import app.booking.model.cinema.StringListOne;
import app.brividex.helpers.NaturalOrderComparator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.HashMap;

/**
 * Binds MovieDatePickerFragment's views and attaches four debounced click handlers. unbind() undoes
 * this and may run only once.
 */
public class MovieDatePickerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind() sets this to null, which is how it detects a
   * repeated call.
   */
  public MovieDatePickerFragment target;

  /**
   * Each of the four view fields holds a view whose listener is set in the constructor, and
   * unbind() calls setOnClickListener(null) on each of them.
   */
  public View viewBuyNow;

  public View viewRoot;

  public View viewZoomIn;

  public View viewZoomOut;

  /**
   * Each Utils.findRequiredView call throws when its id is not found in source, so the layout must
   * contain every id used here; listeners are attached as their views are found.
   */
  public MovieDatePickerFragment_ViewBinding(final MovieDatePickerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_no_show_time_selected, "field 'llNoShowTimeSelected'");
    target.llNoShowTimeSelected = Utils.castView(view, R.id.ll_no_show_time_selected, "field 'llNoShowTimeSelected'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_legends, "field 'llLegends'");
    Utils.castView(view, R.id.ll_legends, "field 'llLegends'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_total_ticket_amount, "field 'tvTotalTicketAmount'");
    target.tvTotalTicketAmount = Utils.castView(view, R.id.tv_total_ticket_amount, "field 'tvTotalTicketAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_of_tickets, "field 'tvNoOfTickets'");
    target.tvNoOfTickets = Utils.castView(view, R.id.tv_no_of_tickets, "field 'tvNoOfTickets'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuyNow, "field 'btnBuyNow' and method 'onBuyNowClick'");
    Utils.castView(view, R.id.btnBuyNow, "field 'btnBuyNow'", IMERedButtonV2.class);
    // The view is kept so that unbind() can detach its listener.
    viewBuyNow = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        // The handler uses the constructor's target parameter, not this.target, so unbind() setting the
        // field to null does not affect it. Only removing the listener in unbind() stops these clicks.
        MovieDatePickerFragment fragment = target;
        List<SeatInfo> selectedSeats = fragment.seatFragment.selectedSeats;
        ArrayList<String> seatLabels = new ArrayList<>();
        JsonObject details = new JsonObject();
        // The detail JSON is built before the seat check, so these getters run even when no seat
        // is selected, and showInfo and dateResponse must be non-null at that point.
        details.addProperty("ShowId", fragment.showInfo.getShowId());
        // ShowTime joins the selected date and the show time with a literal T between them.
        details.addProperty("ShowTime", fragment.selectedDate + "T" + fragment.showInfo.getShowTime());
        details.addProperty("TheatreApi", fragment.showInfo.getTheatreApi());
        details.addProperty("LayoutSectionID", fragment.layoutSectionId);
        details.addProperty("TicketCategoryID", fragment.screenName);
        details.addProperty("PricemapID", fragment.formatName);
        // selectedCategoryIndex must be a valid index into getTicketPrices(), or get() throws
        // IndexOutOfBoundsException.
        details.addProperty("PriceLevelName", fragment.dateResponse.getTicketPrices().get(fragment.selectedCategoryIndex).getPriceLevelName());
        String seatNumbers = "";
        // Payment starts only when at least one seat is selected. With none, nothing is started
        // and no tracking event is sent.
        if (selectedSeats != null && selectedSeats.size() > 0) {
          // Collections.sort reorders the seat fragment's own list in place, so the labels and
          // seatNumbers follow the comparator's order and the seat fragment also sees the new
          // order.
          Collections.sort(selectedSeats, new NaturalOrderComparator());
          for (SeatInfo seat : selectedSeats) {
            String seatLabel;
            // BIGMOVIES labels use the seat name alone, others prefix the row
            if (fragment.showInfo.getTheatreApi().equalsIgnoreCase("BIGMOVIES")) {
              seatLabel = seat.getSeatLabel();
            } else {
              seatLabel = seat.getRowLabel() + seat.getSeatLabel();
            }
            seatLabels.add(seatLabel);
            // Labels are joined with commas and no spaces; for seats labelled A1, A2 and A3,
            // seatNumbers becomes A1,A2,A3.
            seatNumbers = seatNumbers.length() != 0 ? seatNumbers + "," + seatLabel : seatLabel;
          }
          // NoOfTickets is the seat count as a string, for example "3" for three seats.
          details.addProperty("NoOfTickets", "" + seatLabels.size());
          // The result of getActivity() must be a MovieHomeActivity, or this cast throws
          // ClassCastException.
          MovieHomeActivity activity = (MovieHomeActivity) fragment.getActivity();
          // The transaction id passed on is the seat fragment's title field, and the amount is
          // ticketAmount converted with String.valueOf.
          String transactionId = fragment.seatFragment.title;
          String amount = String.valueOf(fragment.ticketAmount);
          String merchantCode = fragment.showInfo.getTheatreApi();
          // hallName and bigMoviesJson are written on the activity before openCompletionScreen is
          // called.
          activity.hallName = fragment.theatreName;
          StringListOne seatList = new StringListOne();
          // bigMoviesJson is built from the activity's seatList, not from the seatLabels
          // gathered above.
          seatList.items = activity.seatList;
          activity.bigMoviesJson = new Gson().toJsonTree(seatList).getAsJsonObject();
          Bundle bundle = new Bundle();
          bundle.putString("transactionID", transactionId);
          bundle.putString("amount", amount);
          bundle.putString("merchantCode", merchantCode);
          bundle.putStringArrayList("selectedSeat", seatLabels);
          bundle.putString("detailJson", details.toString());
          activity.openCompletionScreen(bundle);
        }
        // Tracking runs only when the payment branch above ran; this return uses the same seat
        // check, so both happen together or not at all.
        if (selectedSeats == null || selectedSeats.size() == 0) return;
        AnalyticsEvent tracker = new AnalyticsEvent();
        HashMap<String, Object> attributes = new HashMap<>();
        String showTime = fragment.showInfo.getShowTime();
        // The seat category is looked up the same way as PriceLevelName and needs the same valid
        // index.
        String seatCategory = fragment.dateResponse.getTicketPrices().get(fragment.selectedCategoryIndex).getPriceLevelName();
        String auditorium = fragment.showInfo.label;
        String selectedDate = fragment.selectedDate;
        tracker.putParam("Seat No.", seatNumbers, attributes);
        tracker.putParam("Auditorium", auditorium, attributes);
        tracker.putParam("SeatCategory", seatCategory, attributes);
        String dateTime = selectedDate + " " + showTime;
        // SimpleDateFormat uses the device's default locale and time zone, and the combined string
        // must be a date, a space and a time with seconds to match this pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
          date = format.parse(dateTime);
        } catch (ParseException e) {
          e.printStackTrace();
          date = null;
        }
        tracker.putParam("Movie Date", date, attributes);
        // IsSuccessful is always TRUE, since this point is reached only after openCompletionScreen
        // was called.
        tracker.putParam("IsSuccessful", Boolean.TRUE, attributes);
        tracker.sendEvent("Movie Transaction Booked", attributes);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_movietimer, "field 'movieTimer'");
    target.movieTimer = Utils.castView(view, R.id.tv_movietimer, "field 'movieTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectedSeat, "field 'selectedSeats'");
    target.selectedSeats = Utils.castView(view, R.id.tv_selectedSeat, "field 'selectedSeats'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectedSeatLayout, "field 'selectedSeatLayout'");
    target.selectedSeatLayout = Utils.castView(view, R.id.ll_selectedSeatLayout, "field 'selectedSeatLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_container, "field 'llBottomLayoutContainer'");
    target.llBottomLayoutContainer = Utils.castView(view, R.id.ll_bottom_container, "field 'llBottomLayoutContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_movie_date, "field 'tvMovieDate'");
    target.tvMovieDate = Utils.castView(view, R.id.tv_movie_date, "field 'tvMovieDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_movie_time, "field 'tvMovieTime'");
    target.tvMovieTime = Utils.castView(view, R.id.tv_movie_time, "field 'tvMovieTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_theatre_name_location, "field 'tvTheatreNameLocation'");
    target.tvTheatreNameLocation = Utils.castView(view, R.id.tv_theatre_name_location, "field 'tvTheatreNameLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_seatCategory, "field 'seatCategorySP'");
    target.seatCategorySP = Utils.castView(view, R.id.sp_seatCategory, "field 'seatCategorySP'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.cl_movie_ticket_root, "method 'onRootClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.getClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoomeIn, "method 'zoomInSeatLayout'");
    viewZoomIn = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        // target.seatFragment is read at click time, so a seat fragment set after binding is still
        // used; when it is null the click does nothing.
        SeatFragment seatFragment = target.seatFragment;
        if (seatFragment != null) {
          // The new zoom is the current zoom plus 0.15, so 1.0 becomes 1.15; the zoom-out handler
          // subtracts the same step.
          float zoom = seatFragment.zoomLayout.getZoom() + 0.15F;
          seatFragment.zoomLayout.getEngine().zoomTo(zoom, true);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoomeOut, "method 'zoomOutSeatLayout'");
    viewZoomOut = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        SeatFragment seatFragment = target.seatFragment;
        if (seatFragment != null) {
          float zoom = seatFragment.zoomLayout.getZoom() - 0.15F;
          seatFragment.zoomLayout.getEngine().zoomTo(zoom, true);
        }
      }
    });
  }

  @Override
  public void unbind() {
    MovieDatePickerFragment target = this.target;
    // A second unbind() call throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes any later unbind() call hit the check above.
    this.target = null;

    // Only the fragment fields assigned in the constructor are cleared here.
    target.llNoShowTimeSelected = null;
    target.tvTotalTicketAmount = null;
    target.tvNoOfTickets = null;
    target.movieTimer = null;
    target.selectedSeats = null;
    target.selectedSeatLayout = null;
    target.llBottomLayoutContainer = null;
    target.tvMovieDate = null;
    target.tvMovieTime = null;
    target.tvTheatreNameLocation = null;
    target.seatCategorySP = null;

    // Detaching the listeners drops the handlers' hold on the fragment, since each anonymous
    // handler captures the constructor's target parameter.
    viewBuyNow.setOnClickListener(null);
    viewBuyNow = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewZoomIn.setOnClickListener(null);
    viewZoomIn = null;
    viewZoomOut.setOnClickListener(null);
    viewZoomOut = null;
  }
}
