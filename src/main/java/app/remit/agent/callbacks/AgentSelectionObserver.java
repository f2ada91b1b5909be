/*
 * When an agent model arrives, this places a marker on the fragment's map at the agent's
 * coordinates. Half a second later, AgentScrollRunnable scrolls the agent list to the agent's row.
 */
package app.remit.agent.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

public final class AgentSelectionObserver implements Observer {
    public final AgentListBottomSheetFragment fragment;

    public AgentSelectionObserver(AgentListBottomSheetFragment agentListBottomSheetFragment) {
        fragment = agentListBottomSheetFragment;
    }

    @Override public final void onChanged(Object obj) {
        // Values of any other type are ignored.
        if (obj instanceof GenericMapBasedItemModel) {
            GenericMapBasedItemModel model = (GenericMapBasedItemModel) obj;
            // Latitude and longitude arrive as strings. A null or non-numeric value throws before
            // any marker is added.
            fragment.addMarkerAndFocus(new LatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude())), model.getName());
            // The no-argument Handler posts to the calling thread's Looper, so the scroll runs
            // there 500 ms after the marker call.
            new Handler().postDelayed(new AgentScrollRunnable(fragment, model), 500L);
        }
    }
}
