/*
 * Re-requests the event list for whichever page the fragment's pager shows whenever the observed
 * value is a PayloadWrapper. The fragment's title is first set from the pager's current page, then
 * sent as EventType along with the model's Msisdn. The call is enqueued with the model's token, so
 * the reply arrives asynchronously at a ReportPresenterCallback built on the same model.
 */
package app.lantetor.dashboard;

import com.velvivan.brividex.Features.lantetor.view.fragment.EventsDashboardFragment;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import app.ticketing.model.packages.PayloadWrapper;
import app.ticketing.presenter.LanteTorPresenter;
import app.dmat.presenter.LanteTorModel;
import app.dmat.presenter.ReportPresenterCallback;
import app.api.ApiCallback;
import app.api.ApiClient;

public final class EventsDashboardObserver implements Observer {
	public final EventsDashboardFragment fragment;

	public EventsDashboardObserver(final EventsDashboardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final Object t) {
		final EventsDashboardFragment fragment = this.fragment;
		// Values of any other type are ignored, so no request is sent.
		if (t instanceof PayloadWrapper) {
			// Page 0 means "Voting" and page 1 means "Ticketing", as in
			// EventsDashboardPageListener; any other page keeps the previous title.
			if(fragment.vpEventList.getCurrentItem()==0){
				fragment.title = "Voting";
			}else if (fragment.vpEventList.getCurrentItem()==1){
				fragment.title = "Ticketing";
			}
			// request the events of the selected type
			LanteTorModel repository = ((LanteTorPresenter) fragment.presenter).lanteTorModel;
			JsonObject params = new JsonObject();
			params.addProperty("EventType", fragment.title);
			params.addProperty("Msisdn", repository.getMsisdn());
			ApiClient.createService().getAllEventDetailList(repository.getToken(), params).enqueue(new ApiCallback<>(new ReportPresenterCallback(repository)));
		}
	}
}
