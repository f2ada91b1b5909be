/*
 * Handles a tap on an agent row's favourite button. It reads the favourite flag and account code
 * of the agent at the captured position, and it looks up the hosting fragment's presenter as a
 * SubjectPresenter.
 */
package airline.booking.ui;

import android.view.View;

import app.presenter.payment.SubjectPresenter;
import app.quasavel.search.AgentMapFragment;

public final class AgentFavoriteClickListener implements View.OnClickListener {
    public final AgentListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AgentListAdapter agentListAdapter = this.adapter;
        int i = this.position;
        agentListAdapter.agents.get(i).isFavourite();
        // This cast throws ClassCastException if the adapter's listener is not an
        // AgentMapFragment.
        AgentMapFragment agentMapFragment = (AgentMapFragment) agentListAdapter.listener;
        agentListAdapter.agents.get(i).getAccCode();
        ((SubjectPresenter) agentMapFragment.presenter).getClass();
    }

    public AgentFavoriteClickListener(AgentListAdapter agentListAdapter, int position) {
        this.adapter = agentListAdapter;
        this.position = position;
    }
}
