/*
 * Retry button for the events screen that hides the no-data layout before fetching events again,
 * so the error view is gone while the new request runs.
 */
package app.lantetor.ticketing.click;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventsFragment;

public final class EventsRetryClickListener implements View.OnClickListener {
	public final EventsFragment fragment;

	public EventsRetryClickListener(final EventsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		final EventsFragment fragment = this.fragment;
		fragment.llNoData.setVisibility(View.GONE);
		fragment.fetchEvents();
	}
}
