/*
 * Shows a voting event's name, description and banner, read from a LanteTorDetails in the host
 * bundle. onCreateView sizes the banner from the stored device width and loads it with Glide. It
 * then observes the activity-scoped "Voting" view model, which is the same key the candidate list
 * uses, so both share one instance within an activity. Finally it queues a delayed runnable and
 * posts a VotingMarker event. The countdown Timer held here is cancelled when the fragment
 * detaches.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.voting;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotingDetailsData;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.Animation.DigitTextView;

import app.ticketing.model.voting.status.VotingMarker;
import app.lantetor.voting.listener.VoteNowRunnable;
import app.lantetor.voting.listener.VotingDetailsObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.Timer;
import androidx.lifecycle.ViewModelProviders;

public class VotingDetailsFragment extends TransactionBaseFragment {
    @BindView(R.id.tv_time_hour)
    public TextView timeHour;
    @BindView(R.id.tv_time_minute)
    public TextView timeMinute;
    @BindView(R.id.tv_event_desc)
    public TextView tvDescription;
    @BindView(R.id.tv_event_name)
    public TextView tvEventName;
    @BindView(R.id.iv_event_banner)
    public ImageView ivEventBanner;
    @BindView(R.id.tv_voting_closes)
    public TextView tvVotingTitle;
    @BindView(R.id.btn_vote_now)
    public Button voteNow;
    @BindView(R.id.ln_timerLayout)
    public LinearLayout timerLayout;
    @BindView(R.id.tv_days_remaining)
    public TextView tvremainingDays;
    @BindView(R.id.digitTextView)
    public DigitTextView digitTextView;

    public LanteTorDetails eventDetails;

    /**
     * Cancelled, purged and reset to null in onDetach.
     */
    public Timer countdownTimer;
    public long timeRemaining;
    public Context context;
    public VotingDetailsData votingDetailsData;
    public boolean isVoted = false;
    /**
     * Read from the host bundle key "isVoteNowClick" and false when that key is absent.
     */
    public boolean isVoteNowClicked = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_voting_details, container, false);
        ButterKnife.bind(this, rootView);

        // A missing preference gives 0, which leaves the banner with zero width and height. Height
        // is 40% of width: for 1080, (int) (1080 * 0.4f) = 432.
        int deviceWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);

        ViewGroup.LayoutParams layoutParams = ivEventBanner.getLayoutParams();
        layoutParams.width = deviceWidth;
        layoutParams.height = (int) (deviceWidth * 0.4f);

        // Values come from getHostBundle(). Without "lanteTorDetail", eventDetails stays
        // null and the next line throws.
        if (getArguments() != null) {
            eventDetails = getHostBundle().getParcelable("lanteTorDetail");
            isVoteNowClicked = getHostBundle().getBoolean("isVoteNowClick", false);
        }

        tvEventName.setText(eventDetails.getEventName());
        tvDescription.setText(eventDetails.getDescription());

        // The banner path is appended to a fixed base, so a null path would be appended as the
        // text "null".
        String eventBannerUrl = new StringBuilder("https://media.example:8787/")
                .append(eventDetails.getBannerUrl())
                .toString();

        // The signature is the current time, so every load gets a new cache key and the banner is
        // fetched again each time the view is created. The placeholder shows until the image
        // arrives.
        Glide.with(context)
                .load(eventBannerUrl)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .placeholder(R.drawable.sample_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivEventBanner);

        listener.showToast(eventDetails.getEventName());

        ViewModelProviders.of(getActivity()).get("Voting", LiveDataViewModel.class)
                .liveData.observe(getViewLifecycleOwner(), new VotingDetailsObserver(this));

        // Posting through timerLayout runs the runnable on the main thread 200 ms later, after
        // this method has returned the view.
        timerLayout.postDelayed(new VoteNowRunnable(this), 200L);


        // Posted last, after the observer above is registered, with the same "Voting" tag used for
        // the view model.
        postEvent(new VotingMarker(), "Voting");

        return rootView;
    }

    // Lifecycle callback; only marks the call as handled, as the base implementation does.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransactionReady() {

    }

    // Lifecycle callback; also stops the countdown timer.
    @Override
    public void onDetach() {
        super.onDetach();

        if (countdownTimer != null) {
            countdownTimer.cancel();
            // cancel drops scheduled tasks and ends the timer's thread, and purge removes
            // cancelled tasks from its queue. Clearing the field afterwards makes the null check
            // skip this block on any later call.
            countdownTimer.purge();

            countdownTimer = null;
        }

    }
}
