/*
 * Starts a PDF download for one ticket row when it is tapped. The adapter's listener is cast to
 * EventTicketListFragment, which provides the storage-permission check and the activity handed to
 * TicketDownloader.
 */
package app.ticketing.ui.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.EventTicketHistoryAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventTicketListFragment;

import app.brividex.helpers.TicketDownloader;
import app.ticketing.model.tickets.EventTicket;
import app.util.AppUtils;

public final class TicketPdfDownloadListener implements View.OnClickListener {
    public final EventTicketHistoryAdapter adapter;
    public final EventTicket ticketData;

    public TicketPdfDownloadListener(EventTicketHistoryAdapter adapter, EventTicket ticketData) {
        this.adapter = adapter;
        this.ticketData = ticketData;
    }

    @Override
    public final void onClick(View v) {
        EventTicket ticketData = this.ticketData;

        EventTicketListFragment fragment = ((EventTicketListFragment) this.adapter.listener);
        // Without storage permission, the tap does nothing: no URL is built and no download
        // starts.
        if (fragment.checkStoragePermission()) {
            // The ticket's transaction id goes between the fixed file-name prefix and the .pdf
            // suffix, so the URL differs per ticket only by that id.
            String urlString = AppUtils.newStringBuilderConcat(
                    "https://api.wallet.example:8787/",
                    "Handler/EventImageHandler.ashx?img=Event_Ticketing_")
                    .append(ticketData.getTransactionId())
                    .append(".pdf&Type=Ticket").toString();

            new TicketDownloader(urlString, fragment.getActivity(), false);
        }
    }
}
