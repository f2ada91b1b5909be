/*
 * Handles a tap on a movie history row's ticket link. It builds a download address from a fixed
 * base address and the movie's ticket path, then hands it to the adapter's listener. The row index
 * comes from the clicked view's tag, not from the holder's position.
 */
package airline.booking.ui;

import android.view.View;

import f.q.a.g.d.movie.TicketHistoryCallback;
import app.util.AppUtils;

public final class AgentInfoLinkClickListener implements View.OnClickListener {
    public final MovieHistoryAdapter.MovieHistoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        MovieHistoryAdapter.MovieHistoryViewHolder movieHistoryViewHolder = this.holder;
        movieHistoryViewHolder.getClass();
        // The view's tag must hold an Integer index into the adapter's movies list; a missing tag
        // or a tag of another type fails here.
        int intValue = ((Integer) view.getTag()).intValue();
        String url = AppUtils.concat("https://api.payments.example:8787/", movieHistoryViewHolder.adapter.movies.get(intValue).getTicketUrl());
        MovieHistoryAdapter.MovieHistoryActionListener movieHistoryActionListener = movieHistoryViewHolder.adapter.listener;
        // With no listener set, the tap is ignored. A listener that is not a TicketHistoryCallback
        // fails the cast.
        if (movieHistoryActionListener != null) {
            ((TicketHistoryCallback) movieHistoryActionListener).onDownloadTicket(url);
        }
    }

    public AgentInfoLinkClickListener(MovieHistoryAdapter.MovieHistoryViewHolder movieHistoryViewHolder) {
        this.holder = movieHistoryViewHolder;
    }
}
