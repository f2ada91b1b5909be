/*
 * Reacts to new voting details by storing them on the fragment, restarting the countdown and
 * filling in the event name, description and banner. Any existing Timer is cancelled and dropped
 * before a new one starts. The new VotingCountdownTask gets the start, current and end strings
 * taken from this update.
 */
package app.lantetor.voting.listener;

import android.graphics.drawable.Drawable;

import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotingDetailsData;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingDetailsFragment;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import app.util.AppUtils;

import java.util.Timer;

public final class VotingDetailsObserver implements Observer {
    public final VotingDetailsFragment votingDetailsFragment;
    @Override
    public final void onChanged(Object object) {
        VotingDetailsFragment votingDetailsFragment = this.votingDetailsFragment;
        // getClass() throws NullPointerException right away if the observer was built with a null
        // fragment.
        votingDetailsFragment.getClass();
        if (object instanceof VotingDetailsData) {
            votingDetailsFragment.votingDetailsData = (VotingDetailsData) object;
            String startTime = votingDetailsFragment.votingDetailsData.getVotingStartDateTime();
            String currentTime = votingDetailsFragment.votingDetailsData.getCurrentTime();
            String endTime = votingDetailsFragment.votingDetailsData.getVotingEndDateTime();
            // Cancelling first keeps a single task adding to timeRemaining. Two live timers would
            // each add one per second and run the countdown twice as fast.
            if (votingDetailsFragment.countdownTimer != null) {
                votingDetailsFragment.countdownTimer.cancel();
                votingDetailsFragment.countdownTimer.purge();
                votingDetailsFragment.countdownTimer = null;
            }
            votingDetailsFragment.countdownTimer = new Timer();
            votingDetailsFragment.countdownTimer.
                    scheduleAtFixedRate(new VotingCountdownTask(votingDetailsFragment, startTime, currentTime, endTime), 0, 1000);
            VotingDetailsData data= votingDetailsFragment.votingDetailsData;
            votingDetailsFragment.tvEventName.setText(data.getEventName());
            votingDetailsFragment.tvDescription.setText(data.getDescription());
            // The signature uses the current time, so each load gets a new cache key and the
            // banner is fetched again instead of reusing an earlier entry. If loading fails, the
            // placeholder drawable is shown.
            RequestBuilder<Drawable> load = Glide.with(votingDetailsFragment.context).load(AppUtils.newStringBuilder("https://json.wallet.example:8787/")
                    .append(data.getImageUrl()).toString()).signature(new ObjectKey(System.currentTimeMillis()))
                    .error(R.drawable.sample_placeholder).
                    diskCacheStrategy(DiskCacheStrategy.ALL);
            load.into(votingDetailsFragment.ivEventBanner);
        }
    }

    public VotingDetailsObserver(VotingDetailsFragment votingDetailsFragment) {
        this.votingDetailsFragment = votingDetailsFragment;
    }
}
