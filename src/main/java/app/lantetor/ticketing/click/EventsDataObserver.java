/*
 * Fills the events screen from an EventsResponse: it hides the progress bar, sends featured events
 * to one adapter and all events to another, toggles the section headers and empty state, and may
 * open one event named in the host arguments. A ContactInfo value instead shows one of two error
 * states chosen by its kind.
 */
package app.lantetor.ticketing.click;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.AllEventsAdapter;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.EventsAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventsFragment;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;

import app.model.paging.ContactInfo;
import app.ticketing.model.events.EventsResponse;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

public final class EventsDataObserver implements Observer {
	public final EventsFragment fragment;

	public EventsDataObserver(final EventsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final Object t) {
		final EventsFragment fragment = this.fragment;
		if (t instanceof EventsResponse) {
			fragment.progressBar.setVisibility(View.GONE);
			EventsResponse response = (EventsResponse) t;
			List<LanteTorDetails> responseData = response.getResponseData();

			ArrayList<LanteTorDetails> featuredEvents = new ArrayList<>();
			// collect featured events.
			for (LanteTorDetails details : responseData)
				if (details.isFeatured()) featuredEvents.add(details);

			// update views.
			if (featuredEvents.size() <= 0) {
				fragment.tvEditorPick.setVisibility(View.GONE);
			} else {
				fragment.tvEditorPick.setVisibility(View.VISIBLE);
			}
			// submit featured events.
			EventsAdapter featuredAdapter = fragment.eventsAdapter;
			featuredAdapter.eventList.clear();
			featuredAdapter.eventList.addAll(featuredEvents);
			featuredAdapter.notifyDataSetChanged();

			// get all events.
			List<LanteTorDetails> eventLists = response.getResponseData();
			// update views.
			if (eventLists.size() <= 0) {
				fragment.showError(R.drawable.ic_no_event_svg, false);
				fragment.tvAllEvent.setVisibility(View.GONE);
			} else {
				fragment.llNoData.setVisibility(View.GONE);
				fragment.tvAllEvent.setVisibility(View.VISIBLE);
				// The plurals resource gets the count as both quantity and format argument, e.g. 3
				// events passes 3 twice.
				fragment.tvAllEvent.setText(fragment.getResources().getQuantityString(R.plurals.events, eventLists.size(), eventLists.size()));
			}
			// submit all events.
			AllEventsAdapter allAdapter = fragment.allEventsAdapter;
			allAdapter.eventList.clear();
			allAdapter.eventList.addAll(eventLists);
			allAdapter.notifyDataSetChanged();

			// open the event requested through the arguments, if any.
			Bundle bundle = fragment.getHostBundle();
			// Only a SUBMODULE of "events" leads to navigation; the first event whose code equals
			// EVENTCODE is opened, and if none matches nothing happens.
			if (bundle != null && bundle.getString("SUBMODULE") != null) {
				String eventType = bundle.getString("SUBMODULE");
				TransactionConstants.FlowStep.FlowVariant variant = TransactionConstants.FlowStep.FlowVariant.EVENTS;
				if (eventType.equals("events")) {
					for (LanteTorDetails details : eventLists) {
						if (details.getEventCode().equals(bundle.getString("EVENTCODE"))) {
							fragment.navigateToDetails(details);
							break;
						}
					}
				}
			}

		} else if (t instanceof ContactInfo) {
			ContactInfo info = (ContactInfo) t;
			// Only ordinals 1 and 6 change the screen: 1 shows the no-transaction image with the
			// flag true, 6 the no-event image with false, and every other kind does nothing.
			switch (info.kind.ordinal()) {
				case 1:
					fragment.showError(R.drawable.ic_no_transaction_found, true);
					return;
				case 6:
					fragment.showError(R.drawable.ic_no_event_svg, false);
					return;
			}
		}
	}
}
