/*
 * Handles a tap on one showtime. With a network connection, it packs the show as JSON, along with
 * the selected date and theatre details, into a Bundle and opens the ticket fragment through
 * MovieHomeActivity; without one it shows a message. It reaches the MovieDetailFragment by casting
 * the RunTimeAdapter callback to MovieRunnerAdapter and reading that adapter's host.
 */
package app.movies.adapter;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;

import app.booking.model.cinema.MovieNowShowingResponse;
import app.booking.model.cinema.ShowTimeEntry;
import app.transaction.movie.MovieTransaction;
import app.util.AppUtils;

public final class ShowtimeClickListener implements View.OnClickListener {
    public final RunTimeAdapter showtimeAdapter;
    public final ShowTimeEntry show;

    public ShowtimeClickListener(RunTimeAdapter showtimeAdapter, ShowTimeEntry show) {
        this.showtimeAdapter = showtimeAdapter;
        this.show = show;
    }

    @Override
    public final void onClick(View v) {
        RunTimeAdapter.RunTimeCallback callback = this.showtimeAdapter.callback;
        String theatreName = this.showtimeAdapter.hallName;
        String theatreAddress = this.showtimeAdapter.movieTitle;
        MovieDetailFragment fragment = (MovieDetailFragment) ((MovieRunnerAdapter) callback).host;
        if (AppUtils.isNetworkAvailable(fragment.getContext())) {
            Bundle bundle = new Bundle();
            bundle.putString("showListObject", new Gson().toJson(this.show));
            // The date comes from the dateTabs entry at the selected tab position, formatted by
            // AppUtils.formatDate. The fragment's raw selectedDate string goes separately under
            // "datevalue".
            bundle.putString("selected_date", AppUtils.formatDate(fragment.dateTabs.get(fragment.tabLayoutMovieDates.getSelectedTabPosition())));
            bundle.putString("theatre_name", theatreName);
            bundle.putString("theatre_address", theatreAddress);
            bundle.putString("datevalue", fragment.selectedDate);
            ((MovieHomeActivity) fragment.getActivity()).openFragment(R.layout.fragment_movie_ticket, MovieNowShowingResponse.getInstance().getMovieName(), bundle);
        } else {
            AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.no_network_connected));
        }
        // Start a fresh transaction for the selected movie and hall
        MovieTransaction.instance = null;
        // This runs whether or not the network check passed, so a transaction is initiated even
        // when the ticket screen was not opened.
        MovieTransaction.getInstance().initiate(MovieNowShowingResponse.getInstance().getMovieName(), theatreName, Boolean.TRUE);
    }
}
