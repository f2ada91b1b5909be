/*
 * Runs the seat-selection screen for one show and a seven-minute session countdown. onCreateView
 * reads the show and theatre details from the arguments and fills the header, then after 300 ms
 * asks the API for show info. setDateData takes a ShowInfoResponse, reads the ticket-price entry
 * at selectedCategoryIndex, requests that section's seat layout and builds the seat-category
 * spinner once. A Timer ticks every 500 ms, writes the time left into movieTimer and, once 420000
 * ms have passed since sessionStartTime, shows an expiry dialog. It is stopped on pause or when
 * the menu is hidden, and restarted on resume or when shown again. handleBackNavigation, also
 * called from onDetach, submits a booking when seats are chosen.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import com.google.gson.JsonObject;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;

import app.util.AppUtils;
import app.movie.presenter.MovieReviewCallback;
import app.movie.presenter.MovieTrailerCallback;
import app.movie.presenter.PresenterHolder;
import app.core.SessionData;
import app.booking.model.cinema.ShowInfoResponse;
import app.booking.model.cinema.ShowTimeEntry;
import app.status.StringPair;
import app.movie.ticket.MovieHomePresenter;
import app.ui.MovieDetailsDialog;
import app.ui.SpinnerTextAdapter;
import f.q.a.g.d.movie.DateSelectionListener;
import f.q.a.g.d.movie.DatePickerDismissListener;
import f.q.a.g.d.movie.DialogDismissClickListener;
import app.ui.base.BaseIMEFragment;
import app.api.ApiClient;
import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MovieDatePickerFragment extends BaseIMEFragment implements View.OnClickListener{
    /**
     * Position in the ticket-price list that is read when no category has been chosen.
     */
    public static final int DEFAULT_INDEX=0;
    /**
     * 420000 ms is 7 × 60 × 1000. The countdown display subtracts from this constant, while the
     * expiry tests in isSessionExpired and startTimer compare against the literal 420000, so all
     * three must change together.
     */
    private static final long TOTAL_TIME = 420000; // 7min

    /**
     * A cancelled Timer cannot be scheduled again, so startTimer creates a new one each time.
     */
    public Timer timer ;
    /**
     * Set once in onCreateView. Pausing does not reset it, so time spent paused still counts
     * toward the seven minutes.
     */
    public long sessionStartTime;
    public String timeLeftLabel;
    /**
     * Two-digit seconds string, written on the Timer thread and read by the Runnable posted to
     * movieTimer.
     */
    public String secondsLeft;
    /**
     * Each use in this class checks it for null before reading its seats or title.
     */
    public SeatFragment seatFragment;

    /**
     * Index into dateResponse.getTicketPrices(). setDateData needs an entry at this position, or
     * get() throws.
     */
    public int selectedCategoryIndex =DEFAULT_INDEX;
    /**
     * sessionExpired is only ever set to true here. Once set, neither onResume nor setMenuVisibility restarts the
     * timer.
     */
    public boolean sessionExpired = false, timerActive = false;
    /**
     * Holds the clickBack value from the most recent handleBackNavigation call.
     */
    public boolean isBackEnabled = true;

    public View rootView;
    public Bundle args;

    @BindView(R.id.tv_no_of_tickets)
    public TextView tvNoOfTickets;
    @BindView(R.id.tv_theatre_name_location)
    public TextView tvTheatreNameLocation;
    @BindView(R.id.tv_movie_date)
    public TextView tvMovieDate;
    @BindView(R.id.tv_movie_time)
    public TextView tvMovieTime;
    @BindView(R.id.tv_total_ticket_amount)
    public TextView tvTotalTicketAmount;
    @BindView(R.id.tv_movietimer)
    public TextView movieTimer;
    @BindView(R.id.ll_no_show_time_selected)
    public LinearLayout llNoShowTimeSelected;
    @BindView(R.id.ll_bottom_container)
    public LinearLayout llBottomLayoutContainer;
    @BindView(R.id.ll_selectedSeatLayout)
    public LinearLayout selectedSeatLayout;
    @BindView(R.id.tv_selectedSeat)
    public TextView selectedSeats;
    @BindView(R.id.sp_seatCategory)
    public Spinner seatCategorySP;


    public SpinnerTextAdapter seatCategoryAdapter;
    public ArrayList<StringPair> seatCategories;
    public ShowInfoResponse dateResponse;
    public ShowTimeEntry showInfo;
    public String theatreName,theatreAddress;
    public String screenName,formatName;
    public String selectedDate;
    public String dateValue;
    public float ticketAmount;
    public String layoutSectionId;
    /**
     * While true, handleBackNavigation sends no booking and expiry shows no dialog.
     */
    public boolean isProcessing;

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        // Hiding always stops the ticks. Showing restarts them only while the session has not
        // expired and timerActive is still set; expiry clears timerActive.
        if (!isVisibleToUser){
            stopTimer();
        }else {
            if (!sessionExpired){
                if (timerActive)
                    startTimer();
            }
        }
    }

    public void setDateData(ShowInfoResponse response) {
            this.dateResponse=response;
            // With a null response or null price list, only dateResponse is stored and no request
            // is sent.
            if (dateResponse !=null&& dateResponse.getTicketPrices()!=null) {
                    // The three values all come from the price entry at selectedCategoryIndex and
                    // are kept in the fields used by the seat-layout request.
                    layoutSectionId = response.getTicketPrices().get(selectedCategoryIndex).getLayoutSectionID();
                    formatName = response.getTicketPrices().get(selectedCategoryIndex).getPriceMapID();
                    screenName = response.getTicketPrices().get(selectedCategoryIndex).getTicketCategoryID();

                    // get seat layout
                    MovieHomeActivity activity = (MovieHomeActivity) getActivity();
                    MovieHomePresenter presenter = (MovieHomePresenter) activity.presenter;
                    JsonObject request = new JsonObject();
                    AppUtils.putMsisdnAndValue((SessionData) presenter.model, request, "msisdn", response.getShowId(), "ShowId");
                    // showInfo comes from the arguments parsed in onCreateView, so it must be set
                    // before this runs.
                    AppUtils.putTwoValues(request, showInfo.getTheatreApi(), "TheatreApi", layoutSectionId, "LayoutSectionID");
                    request.addProperty("TransactionId", "");
                    String token = ((SessionData) presenter.model).getAuthToken();
                    PresenterHolder holder = (PresenterHolder) presenter.model;
                    // The call is asynchronous; its result goes through ApiCallback to a
                    // MovieTrailerCallback holding the model and this request.
                    ApiClient.createService().getShowSeatLayout(token, request).enqueue(new ApiCallback<>(new MovieTrailerCallback(holder, request)));

                    // The spinner is built only on the first call that has prices. Later calls
                    // reuse it, so its categories stay as they were first read.
                    if (seatCategoryAdapter == null) {

                        seatCategories = new ArrayList<>();
                        for (int i = 0; i < dateResponse.getTicketPrices().size(); i++) {
                            // Each category is keyed by its position i in the price list, with the
                            // price level name as its label.
                            seatCategories.add(new StringPair(AppUtils.concat("",i), dateResponse.getTicketPrices().get(i).getPriceLevelName()));
                        }

                        seatCategoryAdapter = new SpinnerTextAdapter(getActivity(),seatCategories,R.layout.spinner_movie_seatcategory);
                        seatCategorySP.setAdapter(seatCategoryAdapter);
                        seatCategorySP.setOnItemSelectedListener(new DateSelectionListener(this));
                    }
            }

    }

    public void updateSelectedSeat(boolean selected) {
        // Without a seat fragment there is nothing to update.
        if (seatFragment == null) {
            return;
        }
        // Adds or removes seatFragment.seatInfo from the selection list, skipping that step if
        // either is null. updateSelection runs in both branches regardless.
        if (selected) {
            if (seatFragment.selectedSeats != null && seatFragment.seatInfo != null) {
                seatFragment.selectedSeats.add(seatFragment.seatInfo);
            }
            seatFragment.updateSelection();
        } else {
            if (seatFragment.selectedSeats != null && seatFragment.seatInfo != null) {
                seatFragment.selectedSeats.remove(seatFragment.seatInfo);
            }
            seatFragment.updateSelection();
        }
    }

    public void setSeatLayoutVisible(boolean visible){
        if (visible) {
            llNoShowTimeSelected.setVisibility(View.GONE);
            selectedSeatLayout.setVisibility(View.VISIBLE);
            llBottomLayoutContainer.setVisibility(View.VISIBLE);
        }else{
            selectedSeatLayout.setVisibility(View.GONE);
            llBottomLayoutContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_ticket, container, false);
        ButterKnife.bind(this, rootView);
        // The session clock starts when the view is created, so a recreated view starts a fresh
        // seven minutes.
        sessionStartTime=System.currentTimeMillis();
        timeLeftLabel = getResources().getString(R.string.time_left_movie);
         llNoShowTimeSelected.setOnClickListener(null);

        args = getArguments();
        // Without arguments showInfo stays null, and the showInfo.getShowTime() call below then
        // fails, so arguments are required.
        if(args != null) {
            showInfo = new Gson().fromJson(args.getString("showListObject"),ShowTimeEntry.class);
            selectedDate = args.getString("selected_date");
            dateValue = args.getString("datevalue");
            theatreName = args.getString("theatre_name");
            theatreAddress = args.getString("theatre_address");
        }

        BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);

        tvMovieDate.setText(selectedDate);
        tvMovieTime.setText( AppUtils.formatShowTime(showInfo.getShowTime()));
        // Shows the theatre name with its address in parentheses, e.g. "Name (Address)".
        tvTheatreNameLocation.setText(theatreName + " (" + theatreAddress + ")");
        setSeatLayoutVisible(false);


        // The show-info request runs 300 ms later; if the fragment has lost its activity by then,
        // the request is skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                 // get the seat info of the selected show
                 MovieHomeActivity activity = (MovieHomeActivity) getActivity();
                 if (activity == null)
                     return;
                 MovieHomePresenter presenter = (MovieHomePresenter) activity.presenter;
                 JsonObject request = AppUtils.startLoadingRequest((MovieHomeActivity) presenter.view, true, "Loading seats...");
                 AppUtils.putMsisdnAndValue((SessionData) presenter.model, request, "msisdn", showInfo.getShowId(), "ShowId");
                 request.addProperty("TheatreApi", showInfo.getTheatreApi());
                 String token = ((SessionData) presenter.model).getAuthToken();
                 PresenterHolder holder = (PresenterHolder) presenter.model;
                 ApiClient.createService().getShowinfo(token, request).enqueue(new ApiCallback<>(new MovieReviewCallback(holder, request)));
            }
        },300);


        return rootView;
    }

    /**
     * The BIGMOVIES branch, matched case-insensitively, books when at least one seat is selected
     * and does not check the title. Any other theatre books only when seatFragment.title is
     * non-empty. The title is cleared after each request so the same booking is not sent twice.
     * With nothing to book, a back press is forwarded to the activity only when clickBack is true.
     */
    public final void handleBackNavigation(boolean clickBack) {
        this.isBackEnabled=clickBack;
        if (showInfo.getTheatreApi().equalsIgnoreCase("BIGMOVIES") && getActivity() != null && seatFragment != null && seatFragment.selectedSeats.size() != 0&&!isProcessing) {
            ((MovieHomeActivity)getActivity()).requestTicketBooking(seatFragment.title, showInfo.getShowId(),showInfo.getTheatreApi());
            seatFragment.title = "";
        }else if (getActivity() != null && seatFragment != null &&seatFragment.title != null&&!seatFragment.title.isEmpty()&&!isProcessing) {
            ((MovieHomeActivity)getActivity()).requestTicketBooking(seatFragment.title, showInfo.getShowId(),showInfo.getTheatreApi());
            seatFragment.title = "";
        }else if (clickBack) {
            ((MovieHomeActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * To determine whether session is expired or not
     */
    public boolean isSessionExpired(){
        // if elapsed time b/w current time and start time is more than 7min then session is expired
        long elapsedTime =System.currentTimeMillis() - sessionStartTime ;
        // E.g. 419999 ms after the start this is false; at 420000 ms it becomes true.
        return elapsedTime >= 420000; // 7min
    }

    public final void startTimer() {

        timer = new Timer();

        // run executes on the Timer's background thread, so every view change below is handed to
        // the UI thread with post or runOnUiThread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // the countdown only runs while the date picker is shown
                if (!MovieHomeActivity.isDatePickerShowing)
                    return ;

                // if the session time is over, show the session expired dialog
                long elapsedTime = System.currentTimeMillis() - sessionStartTime;
                if (elapsedTime >= 420000) { // 7min
                    // Clearing timerActive stops onResume and setMenuVisibility from restarting
                    // the countdown.
                    timerActive = false;
                    movieTimer.post(new Runnable() {
                        @Override
                        public void run() {
                            movieTimer.setText(getResources().getString(R.string.time_left_movie) + ":- 00:00");
                        }
                    });
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopTimer();
                            // When a booking is processing, no dialog is shown and sessionExpired
                            // stays false.
                            if (!isProcessing) {

                                // The activity's open popup is dismissed before the expiry dialog
                                // appears.
                                DialogFragment dialog= ((MovieHomeActivity)getActivity()).popupDialog;
                                if (dialog!=null)
                                  dialog.dismiss();

                                // finish session
                                sessionExpired = true;

                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                View layout = getLayoutInflater().inflate(R.layout.dialog_movie_sessionexpired, null);

                                TextView okButton = layout.findViewById(R.id.kycOK);

                                builder.setView(layout);
                                final AlertDialog alertDialog = builder.show();
                                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.generic_dialog_primary_v2_bg);
                                // This later call replaces the background set on the line above
                                // with a transparent one.
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // Only taps outside are blocked from closing the dialog; closing
                                // it goes through the OK button or the dismiss listener.
                                alertDialog.setCanceledOnTouchOutside(false);

                                alertDialog.setOnDismissListener(new DatePickerDismissListener(MovieDatePickerFragment.this));
                                okButton.setOnClickListener(new DialogDismissClickListener(MovieDatePickerFragment.this, alertDialog));
                            }
                        }
                    });


                } else {
                    // Example: elapsedTime 95000 gives diff 325000, minutes 5 and seconds 325 % 60
                    // = 25, shown as "05:25 mins".
                    long diff = TOTAL_TIME - elapsedTime;
                    int minutes = (int) (diff / (1000 * 60));
                    int ms = (int) (((diff / 1000)) % 60);
                    secondsLeft = String.valueOf(ms);
                    // Pads a single digit: for diff 65500, seconds is 65 % 60 = 5, which becomes
                    // "05".
                    if (ms < 10) {
                        secondsLeft = AppUtils.concat("0",ms);
                    }

                    movieTimer.post(new Runnable() {
                        @Override
                        public void run() {

                            if (movieTimer != null && movieTimer.getContext() != null) {
                                // The fixed "0" prefix suits minutes 0 to 7. "mins" is used above
                                // one minute and "min" for 1 and 0.
                                if (minutes > 1) {
                                    movieTimer.setText(timeLeftLabel + " 0" + minutes + ":" + secondsLeft + " mins");
                                } else {
                                    movieTimer.setText(timeLeftLabel + " 0" + minutes + ":" + secondsLeft + " min");
                                }
                            }
                        }
                    });

                }
            }
        },50,500);
    }


    public void stopTimer() {
        // Does nothing if no timer has been started yet.
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Passing false means detaching can still submit a pending booking but never forwards a
        // back press.
        handleBackNavigation(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the ticks stop. Elapsed time keeps counting from sessionStartTime, so the countdown
        // resumes lower.
        stopTimer();
    }

    @Override
    public void onClick(View v) {
        int x = v.getId();
        // Only the view-detail id opens a dialog; clicks from any other view are ignored.
        if (x == R.id.tv_view_detail) {
            final MovieDetailsDialog detailsDialog=new MovieDetailsDialog();
            detailsDialog.listener=new MovieDetailsDialog.OkListener() {
                @Override
                public void onOk() {
                    detailsDialog.dismiss();
                }
            };
            detailsDialog.show(getActivity().getSupportFragmentManager(),"MoviePopUp");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same gate as setMenuVisibility: no restart after expiry or once timerActive is
        // cleared.
        if (!sessionExpired){
            if (timerActive)
                startTimer();
        }
    }


}
