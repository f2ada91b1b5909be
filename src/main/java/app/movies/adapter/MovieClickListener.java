/*
 * Handles a tap on a movie poster. When the movie has a theatre list with at least one entry, it
 * stores the movie in the static MovieNowShowingResponse.instance slot and asks the hosting
 * MovieHomeActivity to open the details fragment. The adapter's host must be a MovieListFragment
 * attached to a MovieHomeActivity, or the casts throw.
 */
package app.movies.adapter;

import android.view.View;
import android.widget.Toast;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Fragments.Movies.MovieListFragment;

import app.booking.model.cinema.MovieNowShowingResponse;

public final class MovieClickListener implements View.OnClickListener {
    public final MovieListAdapter movieAdapter;
    public final MovieNowShowingResponse movie;
    public final MovieListAdapter.MovieViewHolder movieHolder;

    public MovieClickListener(MovieListAdapter movieAdapter, MovieNowShowingResponse movie, MovieListAdapter.MovieViewHolder movieHolder) {
        this.movieAdapter = movieAdapter;
        this.movie = movie;
        this.movieHolder = movieHolder;
    }

    @Override
    public final void onClick(View v) {
        // A null or empty theatre list blocks navigation and show a toast instead.
        if (this.movie.getTheatreList() != null
                && !this.movie.getTheatreList().isEmpty()) {
            MovieListAdapter.MovieListHost host = this.movieAdapter.host;
            int position = this.movieHolder.getAdapterPosition();
            MovieListFragment fragment = (MovieListFragment) host;
            // This static slot holds the selected movie for the next screens. It is written before
            // openFragment so it is in place when the details fragment starts.
            MovieNowShowingResponse.instance = this.movie;
            ((MovieHomeActivity) fragment.getActivity())
                    .openFragment(R.layout.fragment_movie_details_new, fragment.getResources().getString(R.string.movie_ticket_booking),
                    null);
        } else {
            // The toast takes its context from the poster view, because this listener keeps no
            // context of its own.
            Toast.makeText(this.movieHolder.banner.getContext(), "Not available for booking, Please try later.", Toast.LENGTH_SHORT).show();
        }
    }
}
