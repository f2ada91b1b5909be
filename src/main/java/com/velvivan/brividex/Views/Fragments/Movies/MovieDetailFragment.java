/*
 * Shows a movie's detail screen: banner, name, genre and running time from the
 * MovieNowShowingResponse singleton, three date tabs starting today, and a list of halls with
 * their shows. onCreateView clears the Auditorium table and writes every show from the response
 * into it. It then reads today's shows back per theatre and passes them to showHallList, which
 * builds a fresh MovieRunnerAdapter on each call. loadShowsForDate refills the shows field for
 * another date from the same table, so the table must be written first. Tab selection and app bar
 * offset changes go to separate listener classes that receive this fragment.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.brividex.core.data.DatabaseHelper;
import app.booking.model.cinema.AuditoriumListItem;
import app.booking.model.cinema.MovieNowShowingResponse;
import app.booking.model.cinema.ShowEntry;
import app.booking.model.cinema.ShowTimeEntry;
import app.booking.model.cinema.TheatreListItem;
import app.movies.adapter.MovieRunnerAdapter;
import app.ui.MovieDetailsDialog;
import app.ui.base.TransactionBaseFragment;
import f.q.a.g.d.movie.AppBarOffsetListener;
import f.q.a.g.d.movie.ConfirmCallback;
import f.q.a.g.d.movie.MovieDetailTabListener;
import f.q.a.g.d.movie.MovieDetailTabSelectListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements MovieDetailHost so that showHallList can pass this fragment to MovieRunnerAdapter as
 * its host.
 */
public class MovieDetailFragment extends TransactionBaseFragment implements View.OnClickListener, MovieRunnerAdapter.MovieDetailHost {

  //toolbar
  public Drawable backIcon, backIconWhite;
  @BindView(R.id.toolbar) public Toolbar toolbar;
  public TextView tvViewDetail;
  @BindView(R.id.appbar) public AppBarLayout appBarLayout;
  @BindView(R.id.tab_layout_movie_dates) public TabLayout tabLayoutMovieDates;
  /**
   * Display width in pixels, read in onCreateView and used to size the banner height.
   */
  public int screenWidth;
  public int toolbarColor;
  @BindView(R.id.layoutMovieDetailsButton_layout) public RelativeLayout detailsButtonLayout;
  @BindView(R.id.collapsing_toolbar) public CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.rv_hallList) public RecyclerView recyclerView;
  @BindView(R.id.iv_movie_banner) public ImageView ivMovieBanner;

  public Animation dateChangeAnimation;
  public String selectedDate;
  @BindView(R.id.tv_movie_name) public TextView tvMovieName;
  @BindView(R.id.tv_movie_type) public TextView tvMovieType;
  @BindView(R.id.tv_movie_duration) public TextView tvMovieDuration;
  @BindView(R.id.tv_no_show_available) public TextView tvNoShowAvailable;

  /**
   * Holds one ShowEntry per show written to the database in onCreateView; this list is only
   * appended to.
   */
  public List<ShowEntry> showTimes = new ArrayList<>();
  /**
   * Shows read back from the database for one date, which onCreateView passes to showHallList.
   */
  public List<ShowTimeEntry> shows = new ArrayList<>();
  public String theatreApi;
  /**
   * Three yyyy-MM-dd strings whose indexes match tab positions 0 to 2.
   */
  public List<String> dateTabs = new ArrayList<>();
  public int selectedDateIndex = 0;

  // reloads the shows of the given date from the local database
  public static void loadShowsForDate(MovieDetailFragment fragment, String date) {
    // A new list replaces the old one rather than clearing it, so an adapter already holding the
    // previous list keeps it; the caller must pass fragment.shows to showHallList to display the
    // new date.
    fragment.shows = new ArrayList<>();
    for (TheatreListItem theaterObj : MovieNowShowingResponse.getInstance().getTheatreList()) {
      // getContext() must be non-null here, so this works only while the fragment is attached.
      fragment.shows.addAll(DatabaseHelper.getInstance(fragment.getContext().getApplicationContext()).getShows(date,
          MovieNowShowingResponse.getInstance().getMovieId(), theaterObj.getTheatreId()));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The style is applied to the context's theme before inflating, so the views inflated next
    // take its attributes; true lets it override values already set.
    getContext().getTheme().applyStyle(R.style.TransparentStatusBarTheme, true);
    View view = inflater.inflate(R.layout.fragment_movie_details_new, container, false);

    // ButterKnife.bind fills every @BindView field from view, and all later lines use those
    // fields, so this must come first.
    ButterKnife.bind(this, view);
    DisplayMetrics metrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    screenWidth = metrics.widthPixels;

    dateChangeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.movie_datechange_anim);

    tvViewDetail = collapsingToolbarLayout.findViewById(R.id.tv_view_detail);
    tvViewDetail.setOnClickListener(this);
    tabLayoutMovieDates.setOnClickListener(this);
    toolbar.setOnClickListener(this);
    if (MovieNowShowingResponse.getInstance() != null) {
      SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getWritableDatabase();

      // Deleting every Auditorium row first means that, after the loops below, the table holds
      // only the current response's shows.
      db.delete("Auditorium", null, null);
      for (TheatreListItem theaterObj : MovieNowShowingResponse.getInstance().getTheatreList()) {

        for (AuditoriumListItem roomObj : theaterObj.getAuditoriumList()) {

          for (ShowTimeEntry showObj : roomObj.getShowListList()) {

            ShowEntry showTimeObj = new ShowEntry();
            showTimeObj.movieId = MovieNowShowingResponse.getInstance().getMovieId();
            showTimeObj.hallId = theaterObj.getTheatreId();
            showTimeObj.auditoriumId = roomObj.getAuditoriumId();
            showTimeObj.auditoriumName = roomObj.getAuditoriumName();
            showTimeObj.showId = showObj.getShowId();
            // The same raw show time is passed to AppUtils twice, with true for the showTime
            // column and false for the showDate column.
            showTimeObj.showTime = AppUtils.parseShowDateTime(showObj.getShowTime(), true);
            showTimeObj.showDate = AppUtils.parseShowDateTime(showObj.getShowTime(), false);
            showTimeObj.theatreApi = showObj.getTheatreApi();

            showTimes.add(showTimeObj);

            SQLiteDatabase database = DatabaseHelper.getInstance(getContext().getApplicationContext()).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("movieId", showTimeObj.movieId);
            values.put("hallId", showTimeObj.hallId);
            values.put("auditoriumId", showTimeObj.auditoriumId);
            values.put("auditoriumName", showTimeObj.auditoriumName);
            values.put("showId", showTimeObj.showId);
            values.put("showTime", showTimeObj.showTime);
            values.put("showDate", showTimeObj.showDate);
            values.put("theatreApi", showTimeObj.theatreApi);
            // CONFLICT_REPLACE makes a row that breaks a uniqueness constraint replace the
            // existing row instead of failing the insert.
            database.insertWithOnConflict("Auditorium", null, values, SQLiteDatabase.CONFLICT_REPLACE);
          }
        }
      }
    }

    shows = new ArrayList<>();
    // Reads today's shows back from the table for each theatre in the response and concatenates
    // them in theatre order.
    for (TheatreListItem theaterObj : MovieNowShowingResponse.getInstance().getTheatreList()) {
      shows.addAll(DatabaseHelper.getInstance(getContext().getApplicationContext()).getShows(AppUtils.getToday(),
          MovieNowShowingResponse.getInstance().getMovieId(), theaterObj.getTheatreId()));
    }

    // The second argument is stored in theatreApi and handed on to the adapter.
    showHallList(shows, AppUtils.getTodayShowDate());

    Calendar c = Calendar.getInstance();//get current date

    // dates for today and the next two days
    dateTabs.add(AppUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd"));
    // Each add moves the calendar forward one day, so the three entries are consecutive days.
    c.add(Calendar.DATE, 1);
    dateTabs.add(AppUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd"));
    c.add(Calendar.DATE, 1);
    dateTabs.add(AppUtils.formatDate(c.getTimeInMillis(), "yyyy-MM-dd"));

    // If the tab layout has fewer than three tabs, getTabAt returns null; the NullPointerException
    // is caught and logged, and the tab listener below is then not registered.
    try {
      tabLayoutMovieDates.getTabAt(0).setCustomView(R.layout.tab_movie_today);
      tabLayoutMovieDates.getTabAt(1).setCustomView(R.layout.tab_movie_today);
      tabLayoutMovieDates.getTabAt(2).setCustomView(R.layout.tab_movie_today);

      for (int i = 0; i < 3; i++) {

        // The cast needs the root view of tab_movie_today to be a TextView.
        TextView text = (TextView) tabLayoutMovieDates.getTabAt(i).getCustomView();

        text.setText(AppUtils.getTabLabel(dateTabs.get(i)));
      }

      // register the listener only once
      MovieDetailTabListener tabListener = new MovieDetailTabListener(this);
      tabLayoutMovieDates.addOnTabSelectedListener(tabListener);
    } catch (NullPointerException e) {

      Log.d("APPEXCEPTION", "Please initialize tab adapter with proper data");
    }

    //highlight for current date
    highlightTab(0);

    if (MovieNowShowingResponse.getInstance() != null) {

      // The banner height is 58% of the screen width, truncated to int; a 1080 px wide screen
      // gives 626 px.
      int height = (int) (screenWidth * 0.58f);
      ivMovieBanner.getLayoutParams().height = height;

      // Glide shows the placeholder until the banner loads, crops the image to fill the view and
      // lets Glide decide what to cache on disk.
      Glide.with(getContext())
          .load("https://json.wallet.example:8787/" + MovieNowShowingResponse.getInstance().getMovieDetails().getBannerImageUrl())
          .placeholder(R.drawable.about_us_bg)
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(ivMovieBanner);
      tvMovieName.setText(MovieNowShowingResponse.getInstance().getMovieName());
      tvMovieType.setText(MovieNowShowingResponse.getInstance().getMovieDetails().getGenre());
      // A null length shows N/A; a non-numeric length makes Integer.parseInt throw
      // NumberFormatException.
      if (MovieNowShowingResponse.getInstance().getMovieDetails().getLengthInMinutes() != null) {
        tvMovieDuration.setText(hours(Integer.parseInt(MovieNowShowingResponse.getInstance().getMovieDetails().getLengthInMinutes())));
      } else tvMovieDuration.setText("N/A");
    }

    // register the listener only once
    MovieDetailTabSelectListener selectListener = new MovieDetailTabSelectListener(this);
    // This second listener is on the same tab layout as the one added in the try block, and both
    // are called when a tab is selected.
    tabLayoutMovieDates.addOnTabSelectedListener(selectListener);

    return view;
  }

  /**
   * Resets all three tabs to the message text colour, then gives the tab at position the
   * colorPrimary colour; position must be 0, 1 or 2.
   */
  public final void highlightTab(int position) {

    TextView text = (TextView) tabLayoutMovieDates.getTabAt(0).getCustomView();
    text.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));

    text = (TextView) tabLayoutMovieDates.getTabAt(1).getCustomView();
    text.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));

    text = (TextView) tabLayoutMovieDates.getTabAt(2).getCustomView();
    text.setTextColor(getResources().getColor(R.color.generic_dialog_message_text_color));

    text = (TextView) tabLayoutMovieDates.getTabAt(position).getCustomView();
    text.setTextColor(getResources().getColor(R.color.colorPrimary));
  }

  /**
   * Each call creates and sets a new adapter over the response's theatre list and the given shows.
   */
  public void showHallList(List<ShowTimeEntry> showTimes, String theaterApi) {
    theatreApi = theaterApi;

    // The list is shown when showTimes has entries; otherwise the no-show text is shown instead.
    boolean noShows = showTimes == null || showTimes.isEmpty();
    tvNoShowAvailable.setVisibility(noShows ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(noShows ? View.GONE : View.VISIBLE);

    MovieRunnerAdapter adapter =
        new MovieRunnerAdapter(getContext(), this, MovieNowShowingResponse.getInstance().getTheatreList(), showTimes, theaterApi);

    // vertical, not reversed
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    // The anonymous RunnerListener overrides nothing, so only the interface's own default methods
    // apply.
    adapter.listener = new MovieRunnerAdapter.RunnerListener() {};

    // tell the adapter that its data changed
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onClick(View view) {

    // Only tv_view_detail has a case, so clicks from the tab layout and toolbar, which are also
    // sent here, do nothing.
    switch (view.getId()) {
      case R.id.tv_view_detail:
        MovieDetailsDialog dialog = new MovieDetailsDialog();
        dialog.setCancelable(true);
        dialog.listener = new ConfirmCallback(dialog);
        dialog.show(getActivity().getSupportFragmentManager(), "MoviePopUp");
        break;
    }
  }

  @Override public void onTransactionReady() {

  }

  /**
   * Runs after onCreateView, so appBarLayout is already bound when the offset listener is added.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {

    backIconWhite = getResources().getDrawable(R.drawable.ico_left_white);
    backIcon = getResources().getDrawable(R.drawable.ico_left);
    toolbarColor = getResources().getColor(R.color.md_black_1000);

    appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
  }

  /**
   * Converts minutes into an hours and minutes string with each part padded to two digits: 135
   * gives 02 h 15 m, 5 gives 00 h 05 m, and 6000 gives 100 h 00 m, because padding only adds
   * digits.
   */
  private String hours(int value) {
    int hours = value / 60; //since both are ints, you get an int
    int minutes = value % 60;

    String hoursInString = String.valueOf(hours);
    String minutesInString = String.valueOf(minutes);

    if (hoursInString.length() < 2) {
      hoursInString = "0" + hoursInString;
    }

    if (minutesInString.length() < 2) {
      minutesInString = "0" + minutesInString;
    }

    return hoursInString + " h" + " " + minutesInString + " m";
  }
}
