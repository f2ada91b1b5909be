/*
 * Handles a tap on an agent row's directions button. When the agent at the captured position has
 * both coordinates, it opens a Google Maps directions link through an implicit view intent.
 * Otherwise it shows a note dialog saying the location is unavailable. The adapter's listener is
 * cast to AgentMapFragment in both branches.
 */
package airline.booking.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvivan.brividex.R;

import app.ui.GenericNoteDialog;
import app.quasavel.search.AgentMapFragment;

public final class AgentDirectionClickListener implements View.OnClickListener {
    public final AgentListAdapter adapter;
    public final Context context;
    public final int position;

    @Override
    public final void onClick(View view) {
        AgentListAdapter agentListAdapter = this.adapter;
        int i = this.position;
        Context context = this.context;
        String latitude = agentListAdapter.agents.get(i).getLatitude();
        String longitude = agentListAdapter.agents.get(i).getLongitude();
        // Both coordinates must be non-empty, so one missing value sends the tap to the dialog
        // branch. A null value is not checked here and throws on isEmpty.
        if (!latitude.isEmpty() && !longitude.isEmpty()) {
            AgentMapFragment agentMapFragment = (AgentMapFragment) agentListAdapter.listener;
            // The coordinates go in unchanged as the destination. For example, latitude -6.2 and
            // longitude 106.8 give maps?daddr=-6.2,106.8, and the system picks the app that opens
            // the link.
            String url = "http://maps.google.com/maps?daddr=" + latitude + "," + longitude;
            agentMapFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null);
        } else {
            AgentListAdapter.AgentActionListener listener = agentListAdapter.listener;
            String title = context.getString(R.string.location_unavailable);
            String message = context.getString(R.string.agent_has_not_provided_location);
            AgentMapFragment fragment = (AgentMapFragment) listener;
            // The strings come from the row context captured at bind time. No dialog callback is
            // set, so closing the note does nothing more.
            GenericNoteDialog dialog = new GenericNoteDialog();
            dialog.title = title;
            dialog.message = message;
            dialog.listener = null;
            // The dialog is shown through the activity's framework fragment manager under a fixed
            // tag.
            dialog.show(fragment.getActivity().getFragmentManager(), "GenericNoteDialog");
        }
    }

    public AgentDirectionClickListener(AgentListAdapter agentListAdapter, int position, Context context) {
        this.adapter = agentListAdapter;
        this.position = position;
        this.context = context;
    }
}
