/*
 * Handles ticket download requests from the movie history list. It builds a TicketDownloader for
 * the URL only when the history fragment's storage permission check returns true.
 */
package f.q.a.g.d.movie;

import airline.booking.ui.MovieHistoryAdapter;
import app.brividex.helpers.TicketDownloader;
import com.velvivan.brividex.Views.Fragments.Movies.MovieTicketBookingHistoryFragment;

public final class TicketHistoryCallback implements MovieHistoryAdapter.MovieHistoryActionListener {

    public final MovieTicketBookingHistoryFragment fragment;

    public TicketHistoryCallback(MovieTicketBookingHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDownloadTicket(String url) {
        MovieTicketBookingHistoryFragment fragment = this.fragment;
        // When the check returns false, the request is dropped, and the user must tap download
        // again.
        if (fragment.checkStoragePermission()) {
            // No reference to the downloader is kept; the false argument is passed as given.
            new TicketDownloader(url, fragment.getActivity(), false);
        }
    }
}
