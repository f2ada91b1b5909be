/*
 * Handles a tap on an agent row's direction control by passing that agent's latitude, longitude
 * and name to whichever of the adapter's two callbacks is set.
 */
package app.ui.adapter;

import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Adapter.NearByAgentAdapter;

public class AgentDetailClickListener implements View.OnClickListener {
    public final NearByAgentAdapter adapter;
    public final int position;

    public AgentDetailClickListener(NearByAgentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick( View v ) {
        // callback takes precedence when both are set, and with neither set the tap does nothing.
        // The index is fixed at construction, but filteredAgents is read at click time, so it
        // yields whichever agent holds that slot then.
        if ( adapter.callback != null ) {
            adapter.callback.onDirectionRequested( adapter.filteredAgents.get( position )
                    .getLatitude(), adapter.filteredAgents.get( position )
                    .getLongitude(), adapter.filteredAgents.get( position )
                    .getName() );
        } else if ( adapter.viewerCallback != null ) {
            adapter.viewerCallback.showMessage( adapter.filteredAgents.get( position )
                    .getLatitude(), adapter.filteredAgents.get( position )
                    .getLongitude(), adapter.filteredAgents.get( position )
                    .getName() );
        }
    }
}
