/*
 * Runnable that shows the candidate list's error layout when the adapter has no items and hides it
 * otherwise; it can be posted to a view or handler to run later.
 */
package app.voting.lokstar.listeners;

import android.view.View;

import com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarCandidateListFragment;

public class ErrorLayoutUpdater implements Runnable {

    public final LokStarCandidateListFragment fragment;

    public ErrorLayoutUpdater(LokStarCandidateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.candidateAdapter.getItemCount() > 0)
            fragment.llErrorLayout.setVisibility(View.GONE);
        else
            fragment.llErrorLayout.setVisibility(View.VISIBLE);
    }
}
