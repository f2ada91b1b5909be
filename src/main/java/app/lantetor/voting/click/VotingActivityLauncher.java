/*
 * Opens VotingActivity for one event straight from a voting list row, passing the layout to show,
 * the title, the event and a vote-now flag as intent extras.
 */
package app.lantetor.voting.click;

import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.activity.voting.VotingActivity;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.VotingAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingFragment;
import com.velvivan.brividex.R;

public final class VotingActivityLauncher implements View.OnClickListener {
	public final VotingAdapter adapter;
	public final LanteTorDetails details;

	public VotingActivityLauncher(final VotingAdapter adapter, final LanteTorDetails details) {
		this.adapter = adapter;
		this.details = details;
	}

	@Override
	public final void onClick(final View v) {
		final VotingAdapter adapter = this.adapter;
		final LanteTorDetails details = this.details;

		// adapter.listener must be a VotingFragment; its context builds the intent and
		// startActivity goes through the fragment.
		final VotingFragment fragment = (VotingFragment) adapter.listener;
		Intent intent = new Intent(fragment.context, VotingActivity.class);
		intent.putExtra("fragmentId", R.layout.fragment_lokstar_event_details);
		intent.putExtra("fragmentTitle", "Voting");
		// The event is passed whole as an extra, so LanteTorDetails must be Parcelable or
		// Serializable for this overload to compile; isVoteNowClick is always true from this
		// launcher.
		intent.putExtra("lanteTorDetail", details);
		intent.putExtra("isVoteNowClick", true);
		fragment.startActivity(intent);
	}
}
