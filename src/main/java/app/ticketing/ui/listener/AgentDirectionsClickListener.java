/*
 * Opens directions to an event's location when its row is clicked, using the coordinates of the
 * bound LanteTorDetails. The click takes the adapter's listener as an EventsFragment and checks
 * both coordinate strings. It parses them into a Bundle with the event name and asks the
 * fragment's own listener to start the directions screen.
 */
package app.ticketing.ui.listener;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.adapter.ticketing.EventsAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.ticketing.EventsFragment;
import com.velvivan.brividex.R;

import app.util.AppUtils;

public class AgentDirectionsClickListener implements View.OnClickListener {

    public final EventsAdapter adapter;
    public final LanteTorDetails details;

    public AgentDirectionsClickListener(EventsAdapter adapter, LanteTorDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        EventsAdapter.EventsListener listener = adapter.listener;
        LanteTorDetails details = this.details;
        // The adapter's listener must be an EventsFragment, or this cast throws ClassCastException
        // before any coordinate check runs.
        EventsFragment fragment = (EventsFragment) listener;

        try {
            String eventLatitude = details.getLatitude(),
                    eventLongitude = details.getLongitude(),
                    agentName = details.getEventName();

            // If either coordinate is null or empty, the click shows a toast instead of
            // navigating.
            if (eventLatitude != null && !eventLatitude.isEmpty() &&
                    eventLongitude != null && !eventLongitude.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("agentName", agentName);
                // A value such as "27.7" parses to 27.7. A non-numeric value throws here and
                // reaches the catch, so the click shows no toast and does not navigate.
                bundle.putDouble("agentLat", Double.parseDouble(eventLatitude));
                bundle.putDouble("agentLong", Double.parseDouble(eventLongitude));
                fragment.listener.startActivityWithId(R.layout.fragment_direction_to_nearest_agent, "", bundle);
            } else {
                AppUtils.showToast(fragment.context, "Latitude or Longitude missing");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
