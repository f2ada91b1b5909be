package app.lantetor.dashboard;

import com.velvivan.brividex.Features.lantetor.view.fragment.EventsDashboardFragment;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import app.ticketing.model.packages.PayloadWrapper;
import app.ticketing.presenter.LanteTorPresenter;
import app.wallet.core.features.lantetor.data.repository.EventListCallback;
import app.wallet.core.features.lantetor.data.repository.LanteTorRepository;
import app.api.ApiCallback;
import app.api.ApiClient;

/**
 * On a PayloadWrapper, sets the event type from the current pager page and requests that type's
 * events.
 */
public final class EventsDashboardObserver implements Observer {
	public final EventsDashboardFragment fragment;

	public EventsDashboardObserver(final EventsDashboardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a(final Object t) {
		final EventsDashboardFragment fragment = this.fragment;
		if (t instanceof PayloadWrapper) {
			// Page 0 means "Voting" and page 1 means "Ticketing", as in
			// EventsDashboardPageListener; any other page keeps the previous eventType.
			if(fragment.vpEventList.getCurrentItem()==0){
				fragment.eventType = "Voting";
			}else if (fragment.vpEventList.getCurrentItem()==1){
				fragment.eventType = "Ticketing";
			}
			// request the events of the selected type
			LanteTorRepository repository = ((LanteTorPresenter) fragment.viewCallback).repository;
			JsonObject params = new JsonObject();
			params.addProperty("EventType", fragment.eventType);
			params.addProperty("Msisdn", repository.getMsisdn());
			ApiClient.getService().getEvents(repository.getToken(), params).f0(new ApiCallback<>(new EventListCallback(repository)));
		}
	}
}
