/*
 * Observes LiveData values and turns them into screen changes in the voting activity. A
 * VotingState opens the candidates fragment, passing its enabled flag as "isVotingStart", and then
 * pushes the activity's eventDetails into candidatesStore. A VoteRequest is stored on the activity
 * and the completion screen is opened. Values of any other type are ignored.
 */
package app.voting.navigation;

import android.os.Bundle;

import com.velvivan.brividex.Features.VotingEvent.View.activity.LokStarEventActivity;
import com.velvivan.brividex.R;

import app.ui.indicator.state.LiveDataViewModel;
import app.vote.model.VoteRequest;
import app.vote.model.state.VotingState;

import androidx.lifecycle.Observer;

/**
 * A raw Observer, so onChanged receives Object and picks the branch with instanceof checks.
 */
public class LokStarNavigator implements Observer {
    public final LokStarEventActivity activity;
    public final LiveDataViewModel candidatesStore;

    public LokStarNavigator(LokStarEventActivity activity, LiveDataViewModel candidatesStore) {
        this.activity = activity;
        this.candidatesStore = candidatesStore;
    }


    @Override
    public void onChanged(Object object) {
        if (object instanceof VotingState) {
            VotingState state = (VotingState) object;

            Bundle bundle = new Bundle();
            bundle.putBoolean("isVotingStart", state.enabled);

            activity.showFragment(R.layout.fragment_lokstar_candidates,
                    activity.getResources().getString(R.string.lok_star_title), true, bundle, false);
            // The store is set after showFragment, so the candidates screen gets the activity's
            // current eventDetails, including a null value if none were loaded.
            candidatesStore.liveData.setValue(activity.eventDetails);
        } else if (object instanceof VoteRequest) {
            // voteDetails must be set before openCompletionScreen, because performTransaction reads its
            // vote type.
            activity.voteDetails = (VoteRequest) object;
            activity.openCompletionScreen(null);
        }
    }
}
