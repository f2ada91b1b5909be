/*
 * Replaces the ticket history list with each EventTicketsResponse the fragment observes, then
 * refreshes the adapter; other values are ignored.
 */
package app.lantetor.ticketing.click;

import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.EventTicketHistoryAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventTicketListFragment;

import androidx.lifecycle.Observer;

import app.ticketing.model.tickets.EventTicket;
import app.ticketing.model.tickets.EventTicketsResponse;

import java.util.List;

public class EventTicketListObserver implements Observer {
	public final EventTicketListFragment fragment;

	public EventTicketListObserver(final EventTicketListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object t) {
		final EventTicketListFragment fragment = this.fragment;
		if (t instanceof EventTicketsResponse) {
			EventTicketsResponse response = (EventTicketsResponse) t;
			EventTicketHistoryAdapter adapter = fragment.ticketHistoryAdapter;
			List<EventTicket> tickets = response.getResponseData();
			// Clearing before adding makes each response replace the list rather than append to
			// it; notifyDataSetChanged then redraws all rows since no finer change is reported.
			adapter.ticketList.clear();
			adapter.ticketList.addAll(tickets);
			adapter.notifyDataSetChanged();
		}
	}
}
