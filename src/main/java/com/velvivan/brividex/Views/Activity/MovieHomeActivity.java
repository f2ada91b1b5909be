/*
 * Runs the whole movie-ticket flow inside one fragment container: the home screen with its movie
 * and cinema-hall tabs, the movie detail, the date picker that hosts seat selection, the
 * transaction review and the invoice. Each request is built the same way: the presenter is cast
 * back to MovieHomePresenter, its model supplies the MSISDN and auth token, and an ApiCallback
 * wrapping a presenter callback is enqueued. The public show and handle methods update the current
 * fragment only when it has the type they expect, and do nothing otherwise. Booking goes from
 * showReviewTransaction to the review screen, then onValueSelected with the PIN, then onResult.
 * Those steps pass data through this activity's public fields rather than through arguments.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.Movies.HallListFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieHomeFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieInvoiceFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieListFragment;
import com.velvivan.brividex.Views.Fragments.Movies.SeatFragment;

import app.ui.util.FeatureHelper;
import app.transaction.movie.MovieTransaction;
import app.core.SessionData;
import app.api.ApiClient;
import app.api.ApiCallback;
import app.movie.presenter.MovieDetailCallback;
import app.movie.presenter.PresenterHolder;
import app.movie.presenter.MovieGenreCallback;
import app.movie.presenter.MovieListCallback;
import app.movie.presenter.ListResponseCallback;
import app.movie.presenter.MovieBannerCallback;
import app.movie.presenter.MovieResultCallback;
import app.base.BasePresenter;
import app.contract.profile.ProfileContract;
import app.model.api.card.CardProvider;
import app.model.response2.TransactionResponse;
import app.booking.model.cinema.MovieNowShowingResponse;
import app.booking.model.cinema.SeatInfo;
import app.booking.model.cinema.ShowInfoResponse;
import app.booking.model.cinema.StringListTwo;
import app.booking.model.cinema.TheatreListResponse;
import app.ticket.layout.SeatLayoutResponse;
import app.ticket.selection.FirstSelectionResponse;
import app.movie.ticket.MovieHomePresenter;
import app.movies.adapter.HallListAdapter;
import app.movies.adapter.MovieListAdapter;
import app.movies.adapter.SeatAdapter;
import app.ui.base.TransactionBaseFragment;
import f.q.a.g.d.movie.HideNoShowTimeRunnable;
import f.q.a.g.d.movie.SeatActionCallback;
import f.q.a.g.d.movie.ShowNoShowTimeRunnable;
import app.ui.listeners.BooleanCheck;
import app.ui.movie.SeatStatus;

import java.util.ArrayList;
import java.util.List;

public class MovieHomeActivity extends TransactionWithLaterPinRequestActivity implements TransactionBaseFragment.TransactionHost,
    ProfileContract,
    TransactionReviewFragmentV2.OnPinRequestListener {
  /**
   * Stays null until onValueSelected parses the "detailJson" string from pendingBundle, and
   * onResult then serializes it back into ShowDetailsJson.
   */
  public JsonObject showDetails = null;
  @BindView(R.id.mainGenericToolbar) public Toolbar toolbar;
  @BindView(R.id.toolbarTitle) public TextView toolbarTitleTxtView;
  public CardProvider presenter;
  /**
   * Set by showDialog. While it is non-null, onBackPressed asks it first and skips the invoice
   * check.
   */
  public BooleanCheck backPressHandler2 = null;
  public String amount, hallName, movieName;
  /**
   * Rebuilt in onResult just before the insert request, from either bigMoviesJson or
   * selectedSeatsElement depending on the merchant code.
   */
  public String selectedSeatsJson = "";
  /**
   * Replaced with the seat ids from each successful selection response. requestTicketBooking
   * serializes it for the special-cased merchant.
   */
  public List<String> seatList;
  /**
   * Keeps the PIN received in onValueSelected. The confirm request reads the method parameter
   * directly.
   */
  public String pin;
  public String transactionId;
  public List<MovieNowShowingResponse> movieList;
  /**
   * Static, so every instance sees the same flag. The back stack listener rewrites it after each
   * change: true only when the date picker is on top.
   */
  public static boolean isDatePickerShowing;
  public String merchantCode;
  /**
   * Used as the seat payload in onResult for the special-cased merchant code.
   */
  public JsonObject bigMoviesJson;

  @Override
  public void setToolbarTitle(String title) {
    toolbarTitleTxtView.setText(title);
  }

  /**
   * Every show and handle method below dispatches on the type of this fragment.
   */
  private Fragment getCurrentFragment() {
    return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String title = getResources().getString(R.string.movie_ticket_booking);
    toolbarTitleTxtView.setText(title);
    ButterKnife.bind(this, getWindow().getDecorView());
    // Stored under the CardProvider type. Every request method casts it back to MovieHomePresenter
    // to reach its view and model, and the lifecycle methods cast it to BasePresenter.
    presenter = new MovieHomePresenter(this);
    if (toolbar != null) {
      getDelegate().setSupportActionBar(toolbar);
    }
    // The home fragment goes in without a back stack entry, so it is the root of the flow. Once
    // the stack is empty, a back press falls through to the default activity behaviour.
    replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, FeatureHelper.createFragmentForLayout(R.layout.fragment_movie_home), true);
    // Swaps the action bar after every push or pop, because the detail screen brings its own
    // toolbar and the other screens use the activity's.
    fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
      @Override
      public void onBackStackChanged() {
        if (getActivityFragment(MovieHomeActivity.this) instanceof MovieDatePickerFragment) {
          isDatePickerShowing = true;
        } else {
          isDatePickerShowing = false;
        }
        // The detail fragment's toolbar becomes the support action bar, with a white left arrow
        // and up navigation turned on. The activity's bar is hidden first.
        if (getActivityFragment(MovieHomeActivity.this) instanceof MovieDetailFragment) {
          MovieDetailFragment movieHomeFragment = (MovieDetailFragment) getActivityFragment(MovieHomeActivity.this);
          ((MovieHomeActivity) movieHomeFragment.getActivity()).getSupportActionBar().hide();
          movieHomeFragment.toolbar.setNavigationIcon(movieHomeFragment.getResources().getDrawable(R.drawable.ico_left_white));
          ((MovieHomeActivity) movieHomeFragment.getActivity()).setSupportActionBar(movieHomeFragment.toolbar);
          ((MovieHomeActivity) movieHomeFragment.getActivity()).getSupportActionBar().show();
          ((MovieHomeActivity) movieHomeFragment.getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
          ((MovieHomeActivity) movieHomeFragment.getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        } else {
          // Every screen except the detail screen gets the activity toolbar back as the action bar
          // before it is shown again.
          if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
          }
          emptyHandler();
          getSupportActionBar().show();
        }
      }
    });
  }

  /**
   * Static entry point to getCurrentFragment, used from the anonymous listener and runnable in
   * this class.
   */
  public static Fragment getActivityFragment(MovieHomeActivity activity) {
    return activity.getCurrentFragment();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ((BasePresenter) presenter).disposables.clearTasks();
  }

  @Override
  public void onPause() {
    super.onPause();
    ((BasePresenter) presenter).isDetached = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    ((BasePresenter) presenter).resume();
  }

  @Override
  public void showDialog(BooleanCheck cb) {
    // Despite the name this shows nothing. It only registers the handler that onBackPressed
    // consults, and that handler stays until it is replaced.
    backPressHandler2 = cb;
  }

  /**
   * These host callbacks, and the others with empty bodies below, have no effect here, so
   * fragments that call them get no result back.
   */
  @Override
  public void setErrorListener(TransactionBaseFragment.ErrorMessageListener errorListener) {
  }

  @Override
  public void startIntentForResult(TransactionBaseFragment.ActivityResultListener callback, Intent fragmentIntent, Bundle bundle) {
  }

  @Override
  public void startActivityForResult2(int code, String classpath, Bundle data, Bundle requestData, TransactionBaseFragment.ActivityResultListener callback) {
  }

  @Override
  public void startActivityWithCallback(Class<?> mClass, Bundle data, TransactionBaseFragment.ActivityResultListener callback) {
  }

  @Override
  public void launchWithCallback(Bundle data, TransactionBaseFragment.ActivityResultListener callback) {
  }

  @Override
  public void showProgress(boolean status, String msg) {
    showProgressBar(status, msg);
  }

  /**
   * A registered back handler gets the first chance. Returning true from isValid swallows the
   * press.
   */
  @Override
  public void onBackPressed() {
    if (backPressHandler2 != null) {
      if (!backPressHandler2.isValid()) {
        super.onBackPressed();
      }
    } else {
      // With no handler registered, back from the invoice finishes the activity instead of popping
      // back into the earlier booking screens.
      if (getCurrentFragment() instanceof MovieInvoiceFragment) {
        finish();
      } else {
        super.onBackPressed();
      }
    }
  }

  /**
   * Sets the toolbar title, builds the fragment from its layout id and adds it with the title as
   * its fragment tag.
   */
  public void openFragment(int layoutId, String title, Bundle args) {
    toolbarTitleTxtView.setText(title);
    Fragment fragment = FeatureHelper.createFragmentForLayout(layoutId);
    fragment.setArguments(args);
    replaceFragment(R.id.transactionActivityFragmentContainer, fragment, title, false);
  }

  @Override
  public void updateIcon(boolean showTabNumber, int currentTabIndex) {
  }

  @Override
  public void startActivityWithId(int code, String className, Bundle args) {
  }

  @Override
  public void startActivityWithRequest(int code, String className, Bundle args) {
  }

  @Override
  public void showError(String error) {
    // While the date picker's session has expired, errors are dropped silently. Otherwise they are
    // shown with code 1.
    if (getCurrentFragment() instanceof MovieDatePickerFragment && ((MovieDatePickerFragment) getCurrentFragment()).isSessionExpired()) {

    } else {
      showMessageWithCode(error, 1);
    }
  }

  @Override
  public void showError2(String error) {
  }

  @Override
  public void showMessage(String message) {
    // Suppressed in the same expired-session case as showError. Otherwise shown with code 4.
    if (getCurrentFragment() instanceof MovieDatePickerFragment && ((MovieDatePickerFragment) getCurrentFragment()).isSessionExpired()) {

    } else {
      showMessageWithCode(message, 4);
    }
  }

  @Override
  public void openTransactionReview(TransactionReviewFragmentV2InfoViewModel model, Bundle data, TransactionReviewFragmentV2.OnPinRequestListener listener) {
    reviewListener = listener;
    Fragment fragment = new TransactionReviewFragmentV2();
    Bundle bundle = new Bundle();
    bundle.putBundle("pinRequesterData", data);
    bundle.putParcelable("transactionReviewData", model);
    fragment.setArguments(bundle);
    replaceFragment(R.id.transactionActivityFragmentContainer, fragment, "PinFrag", true);
  }

  @Override
  public void openSuccessScreen(Bundle data) {
    if (reviewListener != null)
      reviewListener.onResult(data);
  }

  /**
   * Set only by openTransactionReview.
   */
  public TransactionReviewFragmentV2.OnPinRequestListener reviewListener;

  /**
   * Final booking step. It relies on onValueSelected having already filled merchantCode, amount,
   * showDetails, transactionId and the seat fields from pendingBundle.
   */
  @Override
  public void onResult(Bundle data) {
    Log.d("MovieHomeActivity", "onTransactionReviewCompleted: " + "success");
    // Nothing is sent while the date picker's session has expired.
    if (getCurrentFragment() instanceof MovieDatePickerFragment && ((MovieDatePickerFragment) getCurrentFragment()).isSessionExpired()) {

    } else {

      // BIGMOVIES sends bigMoviesJson as the seat payload. Every other merchant sends the seat id
      // array built in onValueSelected.
      if (merchantCode.equalsIgnoreCase("BIGMOVIES")) {
        selectedSeatsJson = bigMoviesJson.toString();
      } else {
        selectedSeatsJson = selectedSeatsElement.toString();

      }
      // The progress indicator is shown on the presenter's view, cast back to this activity.
      MovieHomePresenter moviePresenter = (MovieHomePresenter) presenter;
      ((MovieHomeActivity) moviePresenter.view).showProgress(true, "Please wait...");
      // The amount and transaction id go out exactly as read from pendingBundle. The seat and show
      // details are sent as JSON text inside string properties.
      JsonObject params = new JsonObject();
      params.addProperty("msisdn", ((SessionData) moviePresenter.model).getMsisdn());
      params.addProperty("TheatreApi", merchantCode);
      params.addProperty("Amount", amount);
      params.addProperty("MovieName", movieName);
      params.addProperty("SelectedSeatsJson", selectedSeatsJson);
      params.addProperty("ShowDetailsJson", showDetails.toString());
      params.addProperty("TransactionId", transactionId);
      CardProvider.CardProviderCallback interactor = moviePresenter.model;
      String token = ((SessionData) interactor).getAuthToken();
      PresenterHolder movieInteractor = (PresenterHolder) interactor;
      // Enqueued asynchronously. MovieDetailCallback receives both the interactor and the same
      // params object.
      ApiClient.createService().insertMovieRecord(token, params).enqueue(new ApiCallback<>(new MovieDetailCallback(movieInteractor, params)));
    }

  }

  /**
   * Built in onValueSelected from the "selectedSeat" string list. For example, ["A1","A2"] becomes
   * a JSON array of two strings.
   */
  public JsonArray selectedSeatsElement;


  @Override
  public void onValueSelected(final String pin) {

    this.pin = pin;
    popFragmentBackStack();

    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {

        if (getActivityFragment(MovieHomeActivity.this) instanceof MovieDatePickerFragment && ((MovieDatePickerFragment) getActivityFragment(MovieHomeActivity.this)).sessionExpired) {

        } else {
          // Nothing is requested if no pending bundle is present.
          if (pendingBundle != null) {

            transactionId = pendingBundle.getString("transactionID");
            amount = pendingBundle.getString("amount");
            merchantCode = pendingBundle.getString("merchantCode");
            ArrayList<String> arrayList = pendingBundle.getStringArrayList("selectedSeat");
            JsonParser parser = new JsonParser();
            // "detailJson" must hold a JSON object. Any other text makes parse or getAsJsonObject
            // throw.
            showDetails = parser.parse(pendingBundle.getString("detailJson")).getAsJsonObject();
            // Taken from the MovieNowShowingResponse singleton, not from the bundle.
            movieName = MovieNowShowingResponse.getInstance().getMovieName();

            // "selectedSeat" must be present. Gson turns a null list into JsonNull, and
            // getAsJsonArray then throws IllegalStateException.
            selectedSeatsElement = new Gson().toJsonTree(arrayList).getAsJsonArray();
            MovieHomePresenter moviePresenter = (MovieHomePresenter) presenter;
            ((MovieHomeActivity) moviePresenter.view).showProgress(true, "Loading please wait...");
            // The merchant code is sent as both DestinationCode and Product. The keyword, with its
            // trailing space, and the empty ReferenceId are sent as they stand.
            JsonObject params = new JsonObject();
            params.addProperty("MSISDN", ((SessionData) moviePresenter.model).getMsisdn());
            params.addProperty("Pin", pin);
            params.addProperty("DestinationCode", merchantCode);
            params.addProperty("Keyword", "MTKT ");
            params.addProperty("Amount", amount);
            params.addProperty("Product", merchantCode);
            params.addProperty("ReferenceId", "");
            CardProvider.CardProviderCallback interactor = moviePresenter.model;
            String token = ((SessionData) interactor).getAuthToken();
            PresenterHolder movieInteractor = (PresenterHolder) interactor;
            // Confirms the payment with the PIN. The request goes out through getConfirmResponse,
            // with a MovieBannerCallback wrapping the interactor and params.
            ApiClient.createService().getConfirmResponse(token, params).enqueue(new ApiCallback<>(new MovieBannerCallback(movieInteractor, params)));
          }
        }
      }
    }, 500L);
  }

  /**
   * Keeps the list in movieList and hands it to the home fragment. Tab index 0 must be a
   * MovieListFragment. setupRecyclerView runs before the adapter check, and nothing is shown if
   * the adapter is still null.
   */
  public void showMovieList(List<MovieNowShowingResponse> movieNowShowingResponses) {
    movieList = movieNowShowingResponses;
    if (getCurrentFragment() instanceof MovieHomeFragment) {
      MovieHomeFragment movieHomeFragment = (MovieHomeFragment) getCurrentFragment();
      movieHomeFragment.ticketItems = movieNowShowingResponses;
      MovieListFragment movieListFragment = (MovieListFragment) movieHomeFragment.fragments.get(0);

      movieListFragment.setupRecyclerView();
      if (movieListFragment.adapter != null) {
        // A non-empty list goes into the adapter in mode "M" and is redrawn. An empty list hides
        // the list and shows "No Movie Found" instead.
        if ("M" == "M" && movieNowShowingResponses.size() > 0) {
          movieListFragment.items = movieNowShowingResponses;
          MovieListAdapter adapter = movieListFragment.adapter;
          adapter.mode = "M";
          adapter.movies = movieNowShowingResponses;
          adapter.notifyDataSetChanged();
        } else {
          ViewGroup recyclerView = movieListFragment.recyclerView;
          if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
            movieListFragment.wrapper.setVisibility(View.VISIBLE);
            movieListFragment.tvMessage.setText("No Movie Found");
          }
        }
      }
    }

  }

  /**
   * Tab index 1 must be a HallListFragment. A null or empty list shows the no_theatre_found
   * message instead of the hall list. Nothing changes on screen while the adapter is still null.
   */
  public void showTheatreList(List<TheatreListResponse> dataBean, String mode) {
    if (getCurrentFragment() instanceof MovieHomeFragment) {
      MovieHomeFragment movieHomeFragment = (MovieHomeFragment) getCurrentFragment();
      movieHomeFragment.items = dataBean;
      HallListFragment hallListFragment = (HallListFragment) movieHomeFragment.fragments.get(1);
      List<TheatreListResponse> theatreList = movieHomeFragment.items;
      hallListFragment.items = theatreList;
      hallListFragment.setupViews();
      if (hallListFragment.adapter != null) {
        if (theatreList != null && theatreList.size() > 0) {
          HallListAdapter adapter = hallListFragment.adapter;
          adapter.halls = theatreList;
          adapter.notifyDataSetChanged();
        } else {
          hallListFragment.recyclerView.setVisibility(View.GONE);
          hallListFragment.wrapper.setVisibility(View.VISIBLE);
          hallListFragment.tvMessage.setText(R.string.no_theatre_found);
        }
      }
    }
  }

  /**
   * Shows the same empty state as showTheatreList without touching the fragment's data.
   */
  public void showNoTheatreFound(String mode) {
    if (getCurrentFragment() instanceof MovieHomeFragment) {
      HallListFragment hallListFragment = (HallListFragment) ((MovieHomeFragment) getCurrentFragment()).fragments.get(1);
      hallListFragment.recyclerView.setVisibility(View.GONE);
      hallListFragment.wrapper.setVisibility(View.VISIBLE);
      hallListFragment.tvMessage.setText(R.string.no_theatre_found);
    }
  }

  /**
   * Requests the now-showing list through v2Nowshowinginfo, with a MovieGenreCallback wrapping the
   * request.
   */
  public void loadMovies() {
    MovieHomePresenter moviePresenter = (MovieHomePresenter) presenter;
    ((MovieHomeActivity) moviePresenter.view).showProgress(true, "Loading movies...");
    JsonObject params = new JsonObject();
    params.addProperty("msisdn", ((SessionData) moviePresenter.model).getMsisdn());
    CardProvider.CardProviderCallback interactor = moviePresenter.model;
    String token = ((SessionData) interactor).getAuthToken();
    PresenterHolder movieInteractor = (PresenterHolder) interactor;
    ApiClient.createService().v2Nowshowinginfo(token, params).enqueue(new ApiCallback<>(new MovieGenreCallback(movieInteractor, params)));
  }

  /**
   * Requests the theatre list through movieTheatre, with a MovieListCallback wrapping the request.
   */
  public void loadCinemaHalls() {
    MovieHomePresenter moviePresenter = (MovieHomePresenter) presenter;
    ((MovieHomeActivity) moviePresenter.view).showProgress(true, "Loading Cinema Halls...");
    JsonObject params = new JsonObject();
    params.addProperty("msisdn", ((SessionData) moviePresenter.model).getMsisdn());
    CardProvider.CardProviderCallback interactor = moviePresenter.model;
    String token = ((SessionData) interactor).getAuthToken();
    PresenterHolder movieInteractor = (PresenterHolder) interactor;
    ApiClient.createService().movieTheatre(token, params).enqueue(new ApiCallback<>(new MovieListCallback(movieInteractor, params)));
  }

  public void showShowInfo(ShowInfoResponse showInfo) {
    Log.d("MovieHomeActivity", "onSuccessfulShowInfo: " + showInfo);
    // The show info is dropped unless the date picker is on top.
    if (getCurrentFragment() instanceof MovieDatePickerFragment) {
      MovieDatePickerFragment movieDatePickerFragment = (MovieDatePickerFragment) getCurrentFragment();
      movieDatePickerFragment.setDateData(showInfo);
    }

  }

  /**
   * Builds a SeatFragment from the date picker's current state. Note the mapping: formatName goes
   * in as priceMapID and screenName as ticketCategoryID. The seat fragment is placed in
   * R.id.frameLayout through the picker's getFragmentManager(), then the session timer starts from
   * the current time.
   */
  public void showSeatSelection(SeatLayoutResponse dataBean) {
    if (getCurrentFragment() instanceof MovieDatePickerFragment) {
      MovieDatePickerFragment movieDatePickerFragment = (MovieDatePickerFragment) getCurrentFragment();
      // The no-show-time view is posted visible now and hidden again by the runnable 1000 ms
      // later.
      movieDatePickerFragment.llNoShowTimeSelected.post(new ShowNoShowTimeRunnable(movieDatePickerFragment));
      movieDatePickerFragment.seatFragment = new SeatFragment();
      Bundle args = new Bundle();
      args.putString("theaterAPI", movieDatePickerFragment.showInfo.getTheatreApi());
      args.putString("sectionID", movieDatePickerFragment.layoutSectionId);
      args.putString("showID", movieDatePickerFragment.showInfo.getShowId());
      args.putString("priceMapID", movieDatePickerFragment.formatName);
      args.putString("ticketCategoryID", movieDatePickerFragment.screenName);
      movieDatePickerFragment.seatFragment.setArguments(args);
      SeatFragment seatFragment = movieDatePickerFragment.seatFragment;
      seatFragment.seatListener = new SeatActionCallback(movieDatePickerFragment);
      FragmentTransaction transaction = movieDatePickerFragment.getFragmentManager().beginTransaction();
      transaction.replace(R.id.frameLayout, seatFragment, null);
      transaction.commit();
      movieDatePickerFragment.timerActive = true;
      movieDatePickerFragment.sessionStartTime = System.currentTimeMillis();
      movieDatePickerFragment.startTimer();
      movieDatePickerFragment.llNoShowTimeSelected.postDelayed(new HideNoShowTimeRunnable(movieDatePickerFragment), 1000L);
    }

  }

  /**
   * Swaps in the server's seat ids and stores its transaction id as the seat fragment's title,
   * then refreshes the selection with false.
   */
  public void updateSeatSelection(FirstSelectionResponse dataBean) {
    if (getCurrentFragment() instanceof MovieDatePickerFragment) {
      seatList = new ArrayList<>();
      seatList = dataBean.getSelectedSeatIds();
      SeatFragment seatFragment = ((MovieDatePickerFragment) getCurrentFragment()).seatFragment;
      if (seatFragment != null) {
        seatFragment.title = dataBean.getTransactionId();
      }
      ((MovieDatePickerFragment) getCurrentFragment()).updateSelectedSeat(false);
    }
  }


  /**
   * Code "0" accepts the selection. Code "2" rejects only the tapped seat. Any other code shows
   * the error, and code "1" also marks the selected seats unavailable.
   */
  public void handleSeatResponse(FirstSelectionResponse dataBean) {
    if (getCurrentFragment() instanceof MovieDatePickerFragment) {
      if (dataBean.getResponseCode().equalsIgnoreCase("0")) {
        ((MovieDatePickerFragment) getCurrentFragment()).updateSelectedSeat(true);
        seatList = new ArrayList<>();
        seatList = dataBean.getSelectedSeatIds();
      } else {
        if (dataBean.getResponseCode().equalsIgnoreCase("2")) {
          showError(dataBean.getResponseDescription());
          // Resets the seat at selectedPosition to Normal and takes seatInfo out of selectedSeats.
          // The size check skips out-of-range positions: with 10 seats, position 3 is reset, but
          // position 10 is left alone.
          SeatFragment seatFragment = ((MovieDatePickerFragment) getCurrentFragment()).seatFragment;
          if (seatFragment != null) {
            SeatAdapter seatAdapter = seatFragment.seatAdapter;
            if (seatAdapter != null) {
              SeatStatus status = SeatStatus.Normal;
              List<SeatInfo> seats = seatAdapter.seats;
              if (seats != null) {
                int size = seats.size();
                int position = seatAdapter.selectedPosition;
                if (size > position) {
                  seatAdapter.seats.get(position).setShowSeatStatus(status.name());
                  seatAdapter.notifyItemChanged(seatAdapter.selectedPosition);
                }
              }
            }
            if (seatFragment.selectedSeats != null) {
              if (seatFragment.seatInfo != null) {
                seatFragment.selectedSeats.remove(seatFragment.seatInfo);
              }
            }
          }
        } else {
          MovieDatePickerFragment movieDatePickerFragment = (MovieDatePickerFragment) getCurrentFragment();
          String statusCode = dataBean.getResponseCode();
          SeatFragment seatFragment = movieDatePickerFragment.seatFragment;
          if (statusCode.equalsIgnoreCase("1")) {
            seatFragment.seatAdapter.markSelectedUnavailable();
          }
          showError(dataBean.getResponseDescription());
          // When the failure still carries a transaction id, the id is kept as the title. The
          // selection is marked unavailable again only while a seat listener is set.
          if (dataBean.getTransactionId() != null) {
            MovieDatePickerFragment movieDatePickerFragment1 = (MovieDatePickerFragment) getCurrentFragment();
            String title = dataBean.getTransactionId();
            SeatFragment seatFragment1 = movieDatePickerFragment1.seatFragment;
            if (seatFragment1 != null) {
              seatFragment1.title = title;
              if (seatFragment1.seatListener != null) {
                SeatAdapter seatAdapter = seatFragment1.seatAdapter;
                if (seatAdapter != null) {
                  seatAdapter.markSelectedUnavailable();
                }
              }
            }
          }
        }

      }
    }

  }

  /**
   * Same handling as handleSeatResponse, except that success also stores the transaction id as the
   * title and there is no separate "2" branch.
   */
  public void handleSeatUpdate(FirstSelectionResponse dataBean) {
    if (getCurrentFragment() instanceof MovieDatePickerFragment) {
      if (dataBean.getResponseCode().equalsIgnoreCase("0")) {
        SeatFragment seatFragment = ((MovieDatePickerFragment) getCurrentFragment()).seatFragment;
        if (seatFragment != null) {
          seatFragment.title = dataBean.getTransactionId();
        }
        ((MovieDatePickerFragment) getCurrentFragment()).updateSelectedSeat(true);
        seatList = new ArrayList<>();
        seatList = dataBean.getSelectedSeatIds();
      } else {
        MovieDatePickerFragment movieDatePickerFragment = (MovieDatePickerFragment) getCurrentFragment();
        String statusCode = dataBean.getResponseCode();
        SeatFragment seatFragment = movieDatePickerFragment.seatFragment;
        if (statusCode.equalsIgnoreCase("1")) {
          seatFragment.seatAdapter.markSelectedUnavailable();
        }

        showError(dataBean.getResponseDescription());

        if (dataBean.getTransactionId() != null) {
          MovieDatePickerFragment movieDatePickerFragment1 = (MovieDatePickerFragment) getCurrentFragment();
          String title = dataBean.getTransactionId();
          SeatFragment seatFragment1 = movieDatePickerFragment1.seatFragment;
          if (seatFragment1 != null) {
            seatFragment1.title = title;
            if (seatFragment1.seatListener != null) {
              SeatAdapter seatAdapter = seatFragment1.seatAdapter;
              if (seatAdapter != null) {
                seatAdapter.markSelectedUnavailable();
              }
            }
          }
        }

      }
    }

  }

  /**
   * Goes through onBackPressed, so a registered back handler still gets the first say. Nothing
   * happens unless the picker allows back navigation.
   */
  public void closeDatePicker(String message) {
    if (getCurrentFragment() instanceof MovieDatePickerFragment) {
      MovieDatePickerFragment movieDatePickerFragment = (MovieDatePickerFragment) getCurrentFragment();
      if (movieDatePickerFragment.isBackEnabled) {
        ((MovieHomeActivity) movieDatePickerFragment.getActivity()).onBackPressed();
      }

    }
  }

  /**
   * Shows the given message in the movie tab's empty state. Nothing happens while that tab's
   * recyclerView is null.
   */
  public void showMovieListError(String message) {
    if (getCurrentFragment() instanceof MovieHomeFragment) {
      MovieListFragment movieListFragment = (MovieListFragment) ((MovieHomeFragment) getCurrentFragment()).fragments.get(0);
      if (movieListFragment.recyclerView != null) {
        movieListFragment.recyclerView.setVisibility(View.GONE);
        movieListFragment.wrapper.setVisibility(View.VISIBLE);
        movieListFragment.tvMessage.setText(message);
      }
    }
  }

  /**
   * An expired date picker session returns before anything is built. Otherwise this builds the
   * review rows and opens the review with this activity as listener, which leads to
   * onValueSelected and onResult.
   */
  public void showReviewTransaction(String discountAmount, String rewardPoints) {
    if (getCurrentFragment() instanceof MovieDatePickerFragment) {
      MovieDatePickerFragment movieDatePickerFragment = (MovieDatePickerFragment) getCurrentFragment();
      if (movieDatePickerFragment.isSessionExpired()) {
        return;
      }

    }
    ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModelList = new ArrayList<>();
    // The amount must parse as a float, and null or non-numeric text throws. For example, "150" is
    // shown as "Rs 150.00".
    float amountNew = Float.parseFloat(amount);

    infoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Cinema Hall", hallName,
        false,
        false));
    String number = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
    infoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Mobile Number", number,
        false,
        false));
    infoItemViewModelList.add(new TransactionReviewInfoItemViewModel("Total Amount",
        "Rs " + String.format("%.2f", amountNew)
        ,
        false,
        true));
    // Any non-null discount adds a cashback row, with R.color.cashback_color stored in index.
    if (discountAmount != null && (discountAmount != null)) {
      TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel(
          "Cashback Amount", "Rs " + discountAmount,
          true, true);
      item.index = R.color.cashback_color;
      infoItemViewModelList.add(item);
    }


    // A reward row appears only when the points parse to more than zero: "0" adds no row, and
    // non-numeric text throws NumberFormatException.
    if (rewardPoints != null && Integer.valueOf(rewardPoints) > 0) {
      TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel(
          getString(R.string.review_label_reward), rewardPoints,
          true, true);
      item.index = R.color.cashback_color;
      infoItemViewModelList.add(item);
    }

    // Records the amount, cashback and reward points on the shared MovieTransaction instance.
    MovieTransaction transaction = MovieTransaction.getInstance();
    transaction.putParam("Amount", transaction.parseAmount(amount), transaction.attributes);
    transaction.putParam("Cashback", transaction.parseAmount(discountAmount), transaction.attributes);
    transaction.putParam("Reward Point", rewardPoints, transaction.attributes);


    Bundle pinRequesterData = new Bundle();
    pinRequesterData.putString("Note", "note");
    openTransactionReview(new TransactionReviewFragmentV2InfoViewModel(
        "Review your Transaction", "Confirm", infoItemViewModelList), pinRequesterData,
        this);

  }

  /**
   * Marks the date picker as processing and stops its timer if it is on top. The invoice request
   * is sent either way, using the transaction id from the response.
   */
  public void bookSeats(TransactionResponse response, String responseHall) {
    if (getCurrentFragment() instanceof MovieDatePickerFragment) {
      MovieDatePickerFragment movieDatePickerFragment = (MovieDatePickerFragment) getCurrentFragment();
      movieDatePickerFragment.isProcessing = true;

      movieDatePickerFragment.stopTimer();
    }

    String responseTransactionId = response.getTransactionId();
    MovieHomePresenter moviePresenter = (MovieHomePresenter) presenter;
    ((MovieHomeActivity) moviePresenter.view).showProgress(true, "Please wait...");
    JsonObject params = new JsonObject();
    params.addProperty("msisdn", ((SessionData) moviePresenter.model).getMsisdn());
    params.addProperty("TransactionId", responseTransactionId);
    CardProvider.CardProviderCallback interactor = moviePresenter.model;
    String token = ((SessionData) interactor).getAuthToken();
    PresenterHolder movieInteractor = (PresenterHolder) interactor;
    // The invoice request goes out through ticketInvoice, with a MovieResultCallback wrapping the
    // interactor and params.
    ApiClient.createService().ticketInvoice(token, params).enqueue(new ApiCallback<>(new MovieResultCallback(movieInteractor, params)));
  }


  /**
   * For the special-cased merchant, seatList is wrapped in StringListTwo and serialized with Gson
   * into ShowDetailsJson. Every other merchant sends an empty string there.
   */
  public void requestTicketBooking(String transactionID, String showID, String api) {
    String encryptedJsonDetailed = "";
    if (api.equalsIgnoreCase("BIGMOVIES")) {
      StringListTwo listTwo = new StringListTwo();
      listTwo.items = seatList;
      Gson gson = new Gson();
      encryptedJsonDetailed = gson.toJson(listTwo);
    }
    MovieHomePresenter moviePresenter = (MovieHomePresenter) presenter;
    ((MovieHomeActivity) moviePresenter.view).showProgress(false, "Please wait...");
    JsonObject params = new JsonObject();
    params.addProperty("msisdn", ((SessionData) moviePresenter.model).getMsisdn());
    params.addProperty("TheatreApi", api);
    params.addProperty("TransactionId", transactionID);
    params.addProperty("ShowID", showID);
    params.addProperty("ShowDetailsJson", encryptedJsonDetailed);
    CardProvider.CardProviderCallback interactor = moviePresenter.model;
    String token = ((SessionData) interactor).getAuthToken();
    PresenterHolder movieInteractor = (PresenterHolder) interactor;
    // The seat selection request goes out through selectSeats, with a ListResponseCallback
    // wrapping the interactor and params.
    ApiClient.createService().selectSeats(token, params).enqueue(new ApiCallback<>(new ListResponseCallback(movieInteractor, params)));
  }

}
