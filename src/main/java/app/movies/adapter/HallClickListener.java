/*
 * Handles a tap on a hall banner. If the hall has an image URL and the network is up, it opens the
 * booking web screen with the hall's web URL and starts the shared movie transaction again with
 * the hall's name; otherwise it shows a message or a toast. The adapter's listener is cast to
 * HallListFragment to reach its context, activity, resources and item list, so the listener must
 * be that fragment.
 */
package app.movies.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Fragments.Movies.HallListFragment;

import app.booking.model.cinema.TheatreListResponse;
import app.transaction.movie.MovieTransaction;
import app.util.AppUtils;

public final class HallClickListener implements View.OnClickListener {
    public static final String TAG = "HallClickListener";
    public final HallListAdapter hallAdapter;
    public final TheatreListResponse hall;
    public final HallListAdapter.HallViewHolder holder;

    public HallClickListener(HallListAdapter hallAdapter, TheatreListResponse hall, HallListAdapter.HallViewHolder holder) {
        this.hallAdapter = hallAdapter;
        this.hall = hall;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Navigation depends on the image URL; the web URL passed on below is not checked here.
        if (this.hall.getTheatreImageUrl() != null && !this.hall.getTheatreImageUrl().isEmpty()) {
            HallListAdapter.HallListener listener = this.hallAdapter.listener;
            // Read at click time; this index selects the theatre name from fragment.items below,
            // not from the hall field.
            int position = this.holder.getAdapterPosition();
            String webUrl = this.hall.getTheatreUrl();
            HallListFragment fragment = (HallListFragment) listener;
            Log.d(TAG, "onMovieHallSelected: " + webUrl);
            if (AppUtils.isNetworkAvailable(fragment.getContext())) {
                Bundle bundle = new Bundle();
                // The web screen reads the URL under this key from its arguments bundle.
                bundle.putString("webUrlKey", webUrl);
                ((MovieHomeActivity) fragment.getActivity())
                        .openFragment(R.layout.fragment_movie_web, fragment.getResources().getString(R.string.movie_ticket_booking), bundle);
                // Start a fresh transaction for the selected hall
                MovieTransaction.instance = null;
                // The movie name argument is null on this path, since only a hall has been chosen.
                MovieTransaction.getInstance().initiate(null, fragment.items.get(position).getTheatreName(), Boolean.TRUE);
            } else {
                AppUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.no_network_connected));
            }
        } else {
            // Built from the banner's context, so this branch does not need the fragment.
            Toast.makeText(this.holder.banner.getContext(), "Sorry, something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
