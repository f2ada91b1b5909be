/*
 * Handles a tap on an agent row by asking the adapter's callback to place a call to that agent's
 * number.
 */
package app.ui.adapter;

import android.view.View;

import com.velvivan.brividex.Features.Remittance.View.Adapter.NearByAgentAdapter;

public class AgentItemClickListener implements View.OnClickListener {
    public final NearByAgentAdapter adapter;
    public final int position;

    public AgentItemClickListener(NearByAgentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick( View v ) {
        if ( adapter.callback != null ) {
            // String.valueOf turns whatever getMsisdn returns into text, and the agent is looked
            // up in filteredAgents at click time.
            adapter.callback.onCallRequested( String.valueOf( adapter.filteredAgents.get( position )
                    .getMsisdn() ) );
        } else if ( adapter.viewerCallback != null ) {
            // The viewer callback takes no action here.
        }
    }
}
