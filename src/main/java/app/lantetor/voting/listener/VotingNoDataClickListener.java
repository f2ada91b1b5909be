/*
 * On click, hides the voting fragment's no-data layout and posts a "Voting" payload event through
 * the fragment, with an empty string as the second argument.
 */
package app.lantetor.voting.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingFragment;

import app.ticketing.model.packages.PayloadWrapper;

public final class VotingNoDataClickListener implements View.OnClickListener {
    public final VotingFragment votingFragment;
    @Override
    public final void onClick(View view) {
        VotingFragment votingFragment = this.votingFragment;
        votingFragment.llNoData.setVisibility(View.GONE);
        votingFragment.postEvent(new PayloadWrapper("Voting"), "");
    }

    public VotingNoDataClickListener(VotingFragment votingFragment) {
        this.votingFragment = votingFragment;
    }
}
