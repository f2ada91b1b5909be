/*
 * On each back-stack change, shows this fragment's event name as a toast when the fragment now in
 * the transaction container is an EventDetailsFragment.
 */
package app.lantetor.ticketing.click;

import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventDetailsFragment;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentManager;

public class EventDetailsBackListener implements FragmentManager.OnBackStackChangedListener {
	public final EventDetailsFragment fragment;

	public EventDetailsBackListener(final EventDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBackStackChanged() {
		final EventDetailsFragment fragment = this.fragment;
		FragmentManager manager = fragment.getFragmentManager();
		// A null manager gives null, which fails instanceof, so nothing is shown; the check
		// matches any EventDetailsFragment, not only this one.
		if ((manager != null ? manager.findFragmentById(R.id.transactionActivityFragmentContainer) : null) instanceof EventDetailsFragment) {
			String name = fragment.eventDetails.getEventName();
			fragment.listener.showToast(name);
		}
	}
}
