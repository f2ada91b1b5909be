/*
 * Forwards a click on an AllEventsAdapter item to EventsFragment.navigateToDetails, passing the
 * LanteTorDetails bound when this listener was made.
 */
package app.ticketing.ui.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.AllEventsAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventsFragment;

public class AllEventsClickListener implements View.OnClickListener {

    public final AllEventsAdapter adapter;
    public final LanteTorDetails details;

    public AllEventsClickListener(AllEventsAdapter adapter, LanteTorDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        AllEventsAdapter.AllEventsListener listener = adapter.listener;
        LanteTorDetails details = this.details;
        {
            // The adapter's listener must be an EventsFragment; any other implementation makes
            // this cast throw ClassCastException.
            EventsFragment fragment = ((EventsFragment) listener);
            fragment.navigateToDetails(details);

        }
    }
}
