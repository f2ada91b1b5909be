package app.lantetor.voting.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingCandidateListFragment;

/**
 * Toggles the error layout from the adapter's item count: zero or less shows it, anything positive
 * hides it.
 */
public class CandidateEmptyStateRunnable implements Runnable {
    public final VotingCandidateListFragment candidateListFragment;
    public CandidateEmptyStateRunnable(VotingCandidateListFragment candidateListFragment) {
        this.candidateListFragment = candidateListFragment;
    }

    @Override
    public void run() {
        if(candidateListFragment.adapter.getItemCount()<=0){
            candidateListFragment.llErrorLayout.setVisibility(View.VISIBLE);
        }else {
            candidateListFragment.llErrorLayout.setVisibility(View.GONE);
        }
    }
}
