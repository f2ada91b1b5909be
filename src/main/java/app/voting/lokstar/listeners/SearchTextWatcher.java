/*
 * Drives the candidate search. Each text change reruns filterCandidates on the fragment and shows
 * the close button only while the query is non-empty.
 */
package app.voting.lokstar.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarCandidateListFragment;

public class SearchTextWatcher implements TextWatcher {

    public final LokStarCandidateListFragment fragment;

    public SearchTextWatcher(LokStarCandidateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text hides the close button and passes an empty string to the filter instead of
        // the CharSequence itself.
        if (charSequence.toString().length() <= 0) {
            fragment.buttonClose.setVisibility(View.GONE);
            LokStarCandidateListFragment.filterCandidates(fragment, "");
        } else {
            fragment.buttonClose.setVisibility(View.VISIBLE);
            LokStarCandidateListFragment.filterCandidates(fragment, charSequence);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
