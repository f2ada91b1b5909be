/*
 * Click handler bound to one event row of a VotingAdapter. On click it casts the adapter's
 * listener to VotingFragment and calls openVotingActivity with the captured details and false, the
 * same call AllVotingClickListener makes.
 */
package app.lantetor.voting.click;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.VotingAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingFragment;

public final class VotingVoteClickListener implements View.OnClickListener {
	public final VotingAdapter adapter;
	public final LanteTorDetails details;

	public VotingVoteClickListener(final VotingAdapter adapter, final LanteTorDetails details) {
		this.adapter = adapter;
		this.details = details;
	}

	@Override
	public final void onClick(final View v) {
		((VotingFragment) this.adapter.listener).openVotingActivity(this.details, false);
	}
}
