/*
 * Click handler for one entry in the all-votings list. It casts the adapter's listener to
 * VotingFragment and opens the voting activity for the captured LanteTorDetails, always passing
 * false as the second argument.
 */
package app.lantetor.voting.click;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.AllVotingAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingFragment;

public class AllVotingClickListener implements View.OnClickListener {

    public final AllVotingAdapter adapter;
    public final LanteTorDetails details;

    public AllVotingClickListener(final AllVotingAdapter adapter, final LanteTorDetails details) {
        this.adapter = adapter;
        this.details = details;
    }


    @Override
    public void onClick(final View view) {
        ((VotingFragment) this.adapter.listener).openVotingActivity(this.details, false);

    }
}
