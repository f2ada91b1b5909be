/*
 * Shows one voting event's name, description, banner and timer views, and lets the user start
 * voting. Details come through an EventDetailsResponseObserver on the activity's default
 * LiveDataViewModel. The vote button instead publishes a VotingState to the separate "LokStar"
 * keyed instance, which the candidate list fragment also observes. Any countdown Timer assigned to
 * countdownTimer is stopped when the fragment detaches.
 */
package com.velvivan.brividex.Features.VotingEvent.View.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.Animation.DigitTextView;

import app.vote.model.state.VotingState;
import app.voting.lokstar.listeners.EventDetailsResponseObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.Timer;
import androidx.lifecycle.ViewModelProviders;

public class LokStarEventDetailsFragment extends TransactionBaseFragment {

    @BindView(R.id.tv_time_hour)
    public TextView timeHour;
    @BindView(R.id.tv_time_minute)
    public TextView timeMinute;
    @BindView(R.id.tv_event_desc)
    public TextView tvDescription;
    @BindView(R.id.tv_event_name)
    public TextView tvEventName;
    @BindView(R.id.tv_voting_closes)
    public TextView tvVotingTitle;
    @BindView(R.id.tv_days_remaining)
    public TextView tvremainingDays;
    @BindView(R.id.iv_event_banner)
    public ImageView ivEventBanner;
    @BindView(R.id.btn_vote_now)
    public Button voteNow;
    @BindView(R.id.ln_timerLayout)
    public LinearLayout timerLayout;
    public long countdownMillis;
    @BindView(R.id.digitTextView)
    public DigitTextView digitTextView;
    public boolean votingStarted = false;
    public Context context;
    public Timer countdownTimer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lokstar_event_details, container, false);
        ButterKnife.bind(this, view);

        // Banner spans the device width at a 0.56 height-to-width ratio
        int imageWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
        ViewGroup.LayoutParams layoutParams = ivEventBanner.getLayoutParams();
        layoutParams.width = imageWidth;
        // With a stored width of 1080, the height is 604.8, truncated to 604. If "deviceWidth" was
        // never stored, both dimensions become 0.
        layoutParams.height = (int) (imageWidth * 0.56f);

        // Uses the default key, so this is a different instance from the "LokStar" one used by the
        // vote button.
        ViewModelProviders.of(getActivity())
                .get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new EventDetailsResponseObserver(this));

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (countdownTimer != null) {
            // cancel stops further runs, purge drops cancelled tasks from the queue, and nulling
            // the field makes a second detach skip this block.
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
    }


    @OnClick({R.id.btn_vote_now})
    public void onViewClicked() {
        // The flag is copied at click time, so later changes to votingStarted do not affect a
        // state already sent.
        VotingState votingState = new VotingState();
        votingState.enabled = votingStarted;
        // setValue must run on the main thread. Active observers of the "LokStar" liveData, such
        // as the candidate list's observer, receive the new state.
        ViewModelProviders
                .of(getActivity())
                .get("LokStar", LiveDataViewModel.class)
                .liveData.setValue(votingState);
    }
}
