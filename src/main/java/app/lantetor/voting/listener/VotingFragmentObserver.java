/*
 * Feeds the voting home screen from an observed stream that carries either an events response or a
 * status notification. For events, the featured adapter gets the items flagged as featured and the
 * available adapter gets every event. The section headers and the no-data view are toggled by
 * those counts, and the host bundle is then checked for a link to one event. For a notification,
 * an error view is chosen by the kind's ordinal.
 */
package app.lantetor.voting.listener;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingFragment;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;

import app.brividex.helpers.TransactionConstants;
import app.model.paging.ContactInfo;
import app.ticketing.model.events.EventsResponse;

import java.util.ArrayList;
import java.util.List;

public final class VotingFragmentObserver implements Observer {
    public final VotingFragment votingFragment;
    @Override
    public final void onChanged(Object object) {
        VotingFragment votingFragment = this.votingFragment;
        votingFragment.getClass();
        if (object instanceof EventsResponse)
        {
            // The progress bar hides as soon as any events response arrives, even an empty one.
            votingFragment.progressBar.setVisibility(View.GONE);
            EventsResponse response = (EventsResponse) object;
            List<LanteTorDetails> list = response.getResponseData();
            List<LanteTorDetails> featuredEvents = new ArrayList<>();
            for (LanteTorDetails item : list)
            {
                if (item.isFeatured())
                    featuredEvents.add(item);
            }
            if (featuredEvents.size()<=0){
                votingFragment.tvEditorPick.setVisibility(View.GONE);
            }else votingFragment.tvEditorPick.setVisibility(View.VISIBLE);
            // Clearing before addAll means each update replaces the previous events instead of
            // appending to them; the same holds for the available adapter below.
            votingFragment.featuredAdapter.events.clear();
            votingFragment.featuredAdapter.events.addAll(featuredEvents);
            votingFragment.featuredAdapter.notifyDataSetChanged();
            list = response.getResponseData();
            if (list.size()<=0){
                votingFragment.showError(R.drawable.ic_no_event_svg, false);
                votingFragment.tvAllVoting.setVisibility(View.GONE);
            }else
            {
                votingFragment.llNoData.setVisibility(View.GONE);
                votingFragment.tvAllVoting.setVisibility(View.VISIBLE);
                // The plural resource gets the count twice: once to choose the quantity form and
                // once as the format argument. So 1 event and 4 events can pick different
                // wordings.
                votingFragment.tvAllVoting.setText(votingFragment.getResources().getQuantityString(R.plurals.events
                        , list.size(), list.size()));
            }
            votingFragment.availableAdapter.events.clear();
            votingFragment.availableAdapter.events.addAll(list);
            votingFragment.availableAdapter.notifyDataSetChanged();
            Bundle bundle = votingFragment.getHostBundle();
            // This runs only when SUBMODULE is "voting". The first event whose code equals
            // EVENTCODE is opened with false, and the loop stops there; if nothing matches,
            // nothing opens.
            if (bundle != null && bundle.getString("SUBMODULE") != null) {
                String submodule = bundle.getString("SUBMODULE");
                TransactionConstants.FlowStep.FlowVariant variant = TransactionConstants.FlowStep.FlowVariant.VOTING;
                if (submodule.equals("voting")) {
                    for (LanteTorDetails item : list) {
                        if (item.getEventCode().equals(bundle.getString("EVENTCODE"))) {
                            boolean isVote= bundle.getBoolean("isVoteNowClick",false);
                            votingFragment.openVotingActivity(item, false);
                            break;
                        }
                    }
                }
            }
        }else if (object instanceof ContactInfo) {
            ContactInfo notification = (ContactInfo) object;
            // Only ordinals 1 and 6 react, each with its own drawable and flag. Every other kind
            // leaves the screen unchanged.
            int ordinal = notification.kind.ordinal();
            if (ordinal == 1) {
                votingFragment.showError(R.drawable.ic_no_transaction_found, true);
            } else if (ordinal == 6) {
                votingFragment.showError(R.drawable.ic_no_event_svg, false);
            }
        }
    }

    public VotingFragmentObserver(VotingFragment votingFragment) {
        this.votingFragment = votingFragment;
    }
}
