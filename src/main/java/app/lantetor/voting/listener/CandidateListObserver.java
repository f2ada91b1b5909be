/*
 * Updates the voting candidate list screen whenever new voting details arrive; any other kind of
 * value is ignored. It stores the details on the fragment and compares the supplied current time
 * with the voting window to decide whether the adapter is enabled. It drops inactive contestants
 * and loads the remaining ones into both of the adapter's lists. It then sets the title and error
 * layout from the count.
 */
package app.lantetor.voting.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.ContestentsItem;
import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotingDetailsData;
import com.velvivan.brividex.Features.lantetor.view.adapter.voting.VotingCandidateAdapter;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingCandidateListFragment;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CandidateListObserver implements Observer {
    public final VotingCandidateListFragment candidateListFragment;
    public CandidateListObserver(VotingCandidateListFragment candidateListFragment) {
        this.candidateListFragment = candidateListFragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof VotingDetailsData) {
            candidateListFragment.votingDetailsData = (VotingDetailsData) object;
            List<ContestentsItem> list = candidateListFragment.votingDetailsData.getContestants();

            Calendar votingStartTime = Calendar.getInstance();
            Calendar votingEndTime = Calendar.getInstance();

            // The start and end times arrive as strings of epoch milliseconds; a non-numeric value
            // makes parseLong throw.
            votingStartTime.setTimeInMillis(Long.parseLong(candidateListFragment.votingDetailsData.getVotingStartDateTime()));
            votingEndTime.setTimeInMillis(Long.parseLong(candidateListFragment.votingDetailsData.getVotingEndDateTime()));

            Date currentTime = new Date();
            // The current time comes from the data rather than the device clock, so the device's
            // clock setting has no effect on enabling.
            currentTime.setTime(Long.parseLong(candidateListFragment.votingDetailsData.getCurrentTime()));

            boolean isEnable = false;
            // Both checks are strict: with start 1000 and end 2000, a current time of exactly 1000
            // or 2000 leaves voting disabled.
            if (currentTime.after(votingStartTime.getTime()) && currentTime.before(votingEndTime.getTime())) {
                isEnable = true;
            }
            List<ContestentsItem> filterList = new ArrayList<>();
            for (ContestentsItem contestentsItem : list) {
                // Only the exact string "0" excludes a contestant; any other value, including an
                // empty string, keeps it.
                if(contestentsItem.getIsActive().equals("0"))
                    continue;
                filterList.add(contestentsItem);
            }
            VotingCandidateAdapter adapter = candidateListFragment.adapter;
            adapter.enabled = isEnable;
            adapter.items.clear();
            adapter.items.addAll(filterList);
            // filteredItems is replaced with the active list, so the search starts
            // unfiltered.
            adapter.filteredItems.clear();
            adapter.filteredItems.addAll(filterList);
            adapter.notifyDataSetChanged();

            // An empty active list clears the title and shows the error layout instead.
            if (filterList.size()<= 0) {
                candidateListFragment.tvImeUserTitle.setText("");
            } else {
                String text = String.format(candidateListFragment.context.getString(R.string.top_N_candidate), filterList.size());
                candidateListFragment.tvImeUserTitle.setText(text);
            }

            if (filterList.size() <= 0) {
                candidateListFragment.llErrorLayout.setVisibility(View.VISIBLE);
            } else {
                candidateListFragment.llErrorLayout.setVisibility(View.GONE);
            }

        }
    }
}
