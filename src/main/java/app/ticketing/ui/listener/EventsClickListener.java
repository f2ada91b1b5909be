package app.ticketing.ui.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.EventsAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventsFragment;

/**
 * Passes the bound event to the fragment's navigateToDetails. The adapter's listener must be an
 * EventsFragment, or the cast throws ClassCastException.
 */
public class EventsClickListener implements View.OnClickListener {

    public final EventsAdapter adapter;
    public final LanteTorDetails details;

    public EventsClickListener(EventsAdapter adapter, LanteTorDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        EventsAdapter.EventsListener listener = adapter.listener;
        ((EventsFragment) listener).navigateToDetails(this.details);
    }
}
