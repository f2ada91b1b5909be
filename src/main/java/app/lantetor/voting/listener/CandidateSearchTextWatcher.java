/*
 * Keeps the candidate search in step with the typed text. Each change shows the clear button when
 * there is text and re-runs the fragment's filter with it. An empty field hides the button and
 * filters with "" instead.
 */
package app.lantetor.voting.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingCandidateListFragment;

public class CandidateSearchTextWatcher implements TextWatcher {

    public final VotingCandidateListFragment candidateListFragment;

    public CandidateSearchTextWatcher(VotingCandidateListFragment candidateListFragment) {
        this.candidateListFragment = candidateListFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged reacts to edits; the before and after callbacks do nothing.
        if (s.toString().length() > 0) {
            candidateListFragment.buttonClose.setVisibility(View.VISIBLE);
            VotingCandidateListFragment.filterCandidates(candidateListFragment, s);
        } else {
            candidateListFragment.buttonClose.setVisibility(View.GONE);
            VotingCandidateListFragment.filterCandidates(candidateListFragment, "");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
