package app.lantetor.ticketing.click;

import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventDetailsFragment;
import com.velvivan.brividex.R;

import d.m.a.i_2;
import d.m.a.j_2;

/**
 * Shows the event name as a toast only when the fragment in the transaction container is an
 * EventDetailsFragment.
 */
public class EventDetailsBackListener implements i_2.b {
	public final EventDetailsFragment fragment;

	public EventDetailsBackListener(final EventDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a() {
		final EventDetailsFragment fragment = this.fragment;
		j_2 manager = fragment.t_2;
		// When the manager is null, the instanceof check fails and nothing is shown.
		if ((manager != null ? manager.c(R.id.transactionActivityFragmentContainer) : null) instanceof EventDetailsFragment) {
			String name = fragment.eventDetails.getEventName();
			fragment.listener.showToast(name);
		}
	}
}
