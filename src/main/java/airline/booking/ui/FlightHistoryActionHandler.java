/*
 * Stores a ticket URL on the fragment, then starts a TicketDownloader with the fragment's
 * activity, but only when the fragment's canDownload check passes.
 */
package airline.booking.ui;

import com.velvivan.brividex.Views.Adapter.Airline.FlightBookingHistoryFragment;

import app.brividex.helpers.TicketDownloader;

public class FlightHistoryActionHandler implements FlightHistoryAdapter.FlightHistoryActionListener {

    public final FlightBookingHistoryFragment fragment;
    public FlightHistoryActionHandler(FlightBookingHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public void openTicketUrl(String ticketUrl) {
        // Set before the check, so the fragment keeps the URL even when canDownload returns false.
        fragment.ticketUrl = ticketUrl;

        if (!fragment.canDownload()) {
            return;
        }

        new TicketDownloader(ticketUrl, fragment.getActivity(), true);
    }
}
