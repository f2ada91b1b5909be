/*
 * Handles a tap on an agent row's main action button. It looks up the agent at the position
 * captured at bind time and passes that agent's name and MSISDN back to the hosting map fragment.
 */
package airline.booking.ui;

import android.view.View;

import app.quasavel.search.AgentMapFragment;

public final class AgentActionClickListener implements View.OnClickListener {
    public final AgentListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AgentListAdapter agentListAdapter = this.adapter;
        // The listener must be an AgentMapFragment, or the cast below throws. The MSISDN is turned
        // into text by appending an empty string.
        int i = this.position;
        ((AgentMapFragment) agentListAdapter.listener).finishWithResult(agentListAdapter.agents.get(i).getName(), agentListAdapter.agents.get(i).getMsisdn() + "");
    }

    public AgentActionClickListener(AgentListAdapter agentListAdapter, int position) {
        this.adapter = agentListAdapter;
        this.position = position;
    }
}
