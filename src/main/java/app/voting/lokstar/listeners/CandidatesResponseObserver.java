/*
 * Keeps the candidate list fragment in step with each event-details response. It stores the
 * response on the fragment and keeps only contestants whose active flag is not "0". It loads those
 * contestants into both adapter lists, then sets the title count and the error layout from how
 * many remain. Voting is enabled from fragment.votingStarted as it stands when the response
 * arrives, so that flag must be set first.
 */
package app.voting.lokstar.listeners;

import android.view.View;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ContestentsItem;
import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ResponseData;
import com.velvivan.brividex.Features.VotingEvent.View.adapter.LokStarCandidateAdapter;
import com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarCandidateListFragment;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class CandidatesResponseObserver implements Observer {

    public final LokStarCandidateListFragment fragment;

    public CandidatesResponseObserver(LokStarCandidateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Any value that is not a ResponseData is ignored and leaves the UI unchanged.
        if (o instanceof ResponseData) {
            ResponseData receivedData = (ResponseData) o;
            fragment.eventDetails = receivedData;
            List<ContestentsItem> contestants = receivedData.getContestants();
            boolean votingStarted = fragment.votingStarted;

            // Only active contestants are shown
            ArrayList<ContestentsItem> candidates = new ArrayList<>();
            for (ContestentsItem contestant : contestants) {
                // Every flag other than the exact string "0" counts as active, so "1" or "" keeps
                // the contestant.
                if (!contestant.getIsActive().equals("0"))
                    candidates.add(contestant);
            }

            LokStarCandidateAdapter candidateAdapter = fragment.candidateAdapter;
            // Copied once per response, so a later change to fragment.votingStarted reaches the
            // adapter only with the next response.
            candidateAdapter.voteEnabled = votingStarted;
            // Both lists are replaced, so they hold exactly this response's active contestants.
            candidateAdapter.allCandidates.clear();
            candidateAdapter.allCandidates.addAll(candidates);
            candidateAdapter.candidates.clear();
            candidateAdapter.candidates.addAll(candidates);
            // refresh the displayed list
            candidateAdapter.notifyDataSetChanged();

            // With no active contestants the title is blanked; otherwise the count fills the
            // format string, e.g. 3 active contestants put 3 into the top-singers title.
            if (candidates.size() <= 0) {
                fragment.tvImeUserTitle.setText("");
            } else {
                fragment.tvImeUserTitle.setText(String.format(fragment.context.getString(
                        R.string.top_N_lokstar_singers), candidates.size()));
            }

            // The error layout shows exactly when the title above was blanked, so an empty list
            // never shows both a count and an empty state.
            if (candidates.size() <= 0) {
                fragment.llErrorLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.llErrorLayout.setVisibility(View.GONE);
            }
        }
    }
}
