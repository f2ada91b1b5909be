/*
 * Click handler for a candidate's vote button. When the adapter has voting enabled, it gathers the
 * event's active vote packages from the list fragment. It then opens a VotingPackagesFragment
 * dialog that carries the contestant and those packages. When voting is off, it shows a
 * not-available message on the fragment's root view instead.
 */
package app.voting.candidates.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ContestentsItem;
import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.VotePackagesItem;
import com.velvivan.brividex.Features.VotingEvent.View.adapter.LokStarCandidateAdapter;
import com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarCandidateListFragment;
import com.velvivan.brividex.Features.VotingEvent.View.fragment.VotingPackagesFragment;

import app.util.AppUtils;

import java.util.ArrayList;

public class VotePackagesClickListener implements View.OnClickListener {

    public final ContestentsItem contestant;
    public final com.velvivan.brividex.Features.VotingEvent.View.adapter.LokStarCandidateAdapter adapter;

    public VotePackagesClickListener(LokStarCandidateAdapter adapter, ContestentsItem contestant) {
        this.adapter = adapter;
        this.contestant = contestant;
    }

    @Override
    public void onClick(View view) {
        // voteEnabled is copied from the list fragment's votingStarted flag each time
        // CandidatesResponseObserver receives a response.
        if (adapter.voteEnabled) {
            // The adapter's listener is cast to the list fragment, so this listener
            // only works when that fragment is the one set there.
            LokStarCandidateListFragment lokStarCandidateListFragment = (LokStarCandidateListFragment) adapter.listener;

            ArrayList<VotePackagesItem> activeVotePackages = new ArrayList<>();
            // Reads eventDetails, which CandidatesResponseObserver stores on each response, so a
            // response must have arrived before a click. Packages whose isActive is exactly "0"
            // are dropped; any other value keeps the package.
            for (VotePackagesItem votePackage : lokStarCandidateListFragment.eventDetails.getVotePackages()) {
                if (!votePackage.getIsActive().equals("0"))
                    activeVotePackages.add(votePackage);
            }

            VotingPackagesFragment votingPackagesFragment = new VotingPackagesFragment();
            Bundle bundle = new Bundle();

            // These argument keys and the VotingPackage tag passed to show() are plain strings, so
            // any reader of the arguments has to use the same spelling.
            bundle.putParcelable("ContestentsItem", contestant);
            bundle.putParcelableArrayList("VotingPackage", activeVotePackages);
            votingPackagesFragment.setArguments(bundle);
            votingPackagesFragment.show(lokStarCandidateListFragment.getChildFragmentManager(), "VotingPackage");
        } else {
            AppUtils.showMessage("Voting is not available at this moment.", ((LokStarCandidateListFragment) adapter.listener).rootViewInflated);
        }
    }
}
