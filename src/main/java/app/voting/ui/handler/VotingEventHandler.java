/*
 * Observes voting state objects and turns each into an action on the VotingActivity. A
 * VotingStatus opens the candidates screen and republishes the activity's voting details through
 * the shared view model. A VotingRequest is stored on the activity and opens the completion
 * screen. A VotingMarker requests fresh event details from the API. Any other value is ignored.
 */
package app.voting.ui.handler;

import android.os.Bundle;

import com.velvivan.brividex.Features.lantetor.view.activity.voting.VotingActivity;
import com.velvivan.brividex.R;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.dmat.presenter.VotingRepository;
import app.dmat.presenter.VotingResponseCallback;
import app.ticketing.model.voting.VotingRequest;
import app.ticketing.model.voting.status.VotingMarker;
import app.ticketing.model.voting.status.VotingStatus;
import app.ticketing.presenter.VotingPresenter;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.util.FeatureHelper;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;

public final class VotingEventHandler implements Observer {

    public final VotingActivity activity;
    public final LiveDataViewModel viewModel;

    public VotingEventHandler(VotingActivity activity, LiveDataViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    // Reacts to voting state objects delivered to the activity
    @Override
    public final void onChanged(Object state) {
        VotingActivity activity = this.activity;
        LiveDataViewModel viewModel = this.viewModel;
        {
            if (state instanceof VotingStatus) {
                VotingStatus votingStatus = (VotingStatus) state;
                Bundle bundle = new Bundle();
                // The status's enabled flag reaches the candidates fragment as its isVotingStart
                // argument.
                bundle.putBoolean("isVotingStart", votingStatus.enabled);
                String toolbarTitle = activity.eventDetails.getEventName();

                activity.replaceFragment(R.id.transactionActivityFragmentContainer, FeatureHelper.createFragmentForLayout(R.layout.fragment_voting_candidates),
                        toolbarTitle, true, bundle, false);
                // LiveData.setValue must run on the main thread, which is where LiveData delivers
                // onChanged. The value is set after the fragment replacement has been requested.
                viewModel.liveData.setValue(activity.votingDetailsData);
            } else if (state instanceof VotingRequest) {
                // The request is kept on the activity before the completion screen opens, with
                // null passed as its argument.
                activity.votingModel = (VotingRequest) state;
                activity.openCompletionScreen(null);
            } else if (state instanceof VotingMarker) {
                {
                    // Both casts assume the activity's presenter is a VotingPresenter whose view
                    // is this VotingActivity; otherwise a ClassCastException is thrown.
                    VotingPresenter presenter1 = (VotingPresenter)
                            activity.presenter;
                    String eventCode = activity.eventDetails.getEventCode();

                    ((VotingActivity) presenter1.view).showProgressBar(true, "Loading Please Wait ...");
                    JsonObject params = new JsonObject();
                    params.addProperty("EventCode", eventCode);
                    params.addProperty("Msisdn", presenter1.votingRepository.getMsisdn());

                    {
                        VotingRepository repository = presenter1.votingRepository;

                        // The call is asynchronous. Its result goes to VotingResponseCallback,
                        // built on the same repository that supplied the token and Msisdn.
                        ApiClient.createService().eventDetails(repository.getAuthToken(), params)
                                .enqueue(new ApiCallback<>(new VotingResponseCallback(repository)));
                    }
                }
            }
        }
    }
}
