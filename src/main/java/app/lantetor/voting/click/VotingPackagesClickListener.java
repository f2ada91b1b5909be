/*
 * Opens the vote-package picker for one contestant in a candidate list. When the adapter's enabled
 * flag is set, it keeps only the active packages from the list fragment's votingDetailsData. It
 * then bundles those packages with the contestant and the details, and shows a
 * VotingPackagesFragment through the fragment's child fragment manager under the tag
 * VotingPackage. When the flag is clear, it shows a message on the fragment's rootView instead.
 */
package app.lantetor.voting.click;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.ContestentsItem;
import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotePackagesItem;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.VotingCandidateAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingCandidateListFragment;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingPackagesFragment;

import app.util.AppUtils;

import java.util.ArrayList;

public class VotingPackagesClickListener implements View.OnClickListener {

    public final VotingCandidateAdapter adapter;
    public final ContestentsItem contestant;

    public VotingPackagesClickListener(final VotingCandidateAdapter adapter, final ContestentsItem contestant) {
        this.adapter = adapter;
        this.contestant = contestant;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        final VotingCandidateAdapter adapter = this.adapter;
        final ContestentsItem contestant = this.contestant;
        if (adapter.enabled) {
            // The adapter's listener must be a VotingCandidateListFragment; both branches cast it,
            // and any other type throws ClassCastException.
            final VotingCandidateListFragment votingCandidateListFragment = (VotingCandidateListFragment) adapter.listener;
            ArrayList<VotePackagesItem> votePackagesItems = new ArrayList<>();
            for (VotePackagesItem item : votingCandidateListFragment.votingDetailsData.getVotePackages()) {
                // Only the exact string "0" drops a package, and a null value makes equals throw.
                // For example, packages marked "1", "0", "1" leave two in the list.
                if (item.getIsActive().equals("0")) {
                    continue;
                } else {
                    votePackagesItems.add(item);
                }
            }
            VotingPackagesFragment votingPackagesFragment = new VotingPackagesFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ContestentsItem", contestant);
            bundle.putParcelable("votingDetailsData", votingCandidateListFragment.votingDetailsData);
            // Only the active packages collected above are offered to the picker.
            bundle.putParcelableArrayList("VotingPackage", (ArrayList<? extends Parcelable>) votePackagesItems);
            votingPackagesFragment.setArguments(bundle);
            // If every package is inactive, the picker still opens, with an empty package list.
            votingPackagesFragment.show(votingCandidateListFragment.getChildFragmentManager(), "VotingPackage");
        } else AppUtils.showMessage("Voting is not available at this moment.", ((VotingCandidateListFragment) adapter.listener).rootView);
    }
}
