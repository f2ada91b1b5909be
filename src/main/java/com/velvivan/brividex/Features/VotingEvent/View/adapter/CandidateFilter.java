package com.velvivan.brividex.Features.VotingEvent.View.adapter;

import android.widget.Filter;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ContestentsItem;

import java.util.ArrayList;

/**
 * Matches the query against the owner's allCandidates and sets owner.candidates on publish.
 */
public class CandidateFilter extends Filter {

    public final LokStarCandidateAdapter owner;

    public CandidateFilter(LokStarCandidateAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public FilterResults performFiltering(CharSequence sequence) {
        // sequence must not be null, since toString on null throws.
        String charString = sequence.toString();
        FilterResults filterResults = new FilterResults();
        if (charString.isEmpty()) {
            // An empty query shows the full list as the same list instance, not a copy.
            filterResults.values = this.owner.allCandidates;
        } else {

            // Match on candidate name or candidate number, case-insensitively
            ArrayList<ContestentsItem> filteredList = new ArrayList<>();
            for (ContestentsItem country : this.owner.allCandidates) {

                // getContestentName() and getContestentNo() must be non-null for every candidate, or the match throws.
                if (country.getContestentName().toLowerCase().contains(charString.toLowerCase()) ||
                        country.getContestentNo().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(country);
                }
            }
            filterResults.values = filteredList;
        }

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The cast needs an ArrayList at run time, so allCandidates must stay an ArrayList.
        this.owner.candidates = (ArrayList<ContestentsItem>) filterResults.values;
        this.owner.notifyDataSetChanged();
    }
}
