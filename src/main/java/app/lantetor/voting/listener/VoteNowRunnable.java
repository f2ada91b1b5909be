/*
 * Fires a pending vote action once voting is open. A run does something only when a vote-now click
 * is pending and isVoted is true. VotingCountdownTask sets isVoted true only while the voting
 * window is open.
 */
package app.lantetor.voting.listener;

import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingDetailsFragment;

import app.ticketing.model.voting.status.VotingStatus;

public class VoteNowRunnable implements Runnable {

    public final VotingDetailsFragment votingDetailsFragment;

    public VoteNowRunnable(VotingDetailsFragment votingDetailsFragment) {
        this.votingDetailsFragment = votingDetailsFragment;
    }


    @Override
    public void run() {
        if (votingDetailsFragment.isVoteNowClicked) {
            if (votingDetailsFragment.isVoted) {
                // Clearing the pending flag first means later runs post nothing until another
                // click sets it again.
                votingDetailsFragment.isVoteNowClicked = false;
                VotingStatus votingStatus = new VotingStatus();
                votingStatus.enabled = votingDetailsFragment.isVoted;
                votingDetailsFragment.postEvent(votingStatus, "Voting");
            }
        }
    }
}
