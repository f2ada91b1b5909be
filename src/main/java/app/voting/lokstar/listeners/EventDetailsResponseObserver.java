/*
 * Fills the event details fragment from a response. It sets the name and description text,
 * restarts the countdown when all three time strings are present, and loads the banner image with
 * Glide. The countdown is a CountdownTimerTask run once per second on a new Timer. That task
 * shares fragment.countdownTimer and fragment.countdownMillis with this observer.
 */
package app.voting.lokstar.listeners;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ResponseData;
import com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarEventDetailsFragment;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Timer;

public class EventDetailsResponseObserver implements Observer {

    public final LokStarEventDetailsFragment fragment;

    public EventDetailsResponseObserver(LokStarEventDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof ResponseData) {
            ResponseData responseData = (ResponseData) o;

            fragment.tvEventName.setText(responseData.getEventName());
            fragment.tvDescription.setText(responseData.getDescription());

            try {
                String votingStartTime = responseData.getVotingStartDateTime();
                String serverTime = responseData.getCurrentTime();
                String votingEndTime = responseData.getVotingEndDateTime();

                // If any of the three times is null or empty, the countdown is not restarted and
                // an existing timer keeps running.
                if (votingStartTime != null && serverTime != null && votingEndTime != null &&
                        !votingStartTime.isEmpty() && !serverTime.isEmpty() && !votingEndTime.isEmpty()) {
                    // The old timer is cancelled and purged before replacement, so only one task
                    // ticks per fragment; otherwise two tasks would update the countdown at once.
                    if (fragment.countdownTimer != null) {
                        fragment.countdownTimer.cancel();
                        fragment.countdownTimer.purge();
                        fragment.countdownTimer = null;
                    }
                    // The ticks count from the new server time.
                    fragment.countdownMillis = 0;
                    fragment.countdownTimer = new Timer();
                    // A delay of 0 and a period of 1000 ms run the first tick at once, then one
                    // tick each second at a fixed rate.
                    fragment.countdownTimer.scheduleAtFixedRate(new CountdownTimerTask(fragment, votingStartTime,
                            serverTime, votingEndTime), 0, 1000);
                }
            } catch (Exception e) {
                // A failure while setting up the timer is only logged, so the banner below still
                // loads.
                e.printStackTrace();
            }

            // The image path is appended to a fixed base address. On a load failure the
            // placeholder drawable is shown, and DiskCacheStrategy.ALL caches both the source and
            // the transformed image on disk.
            Glide.with(fragment.context).load("https://media.wallet.example:8787/" + responseData.getImageUrl())
                    .error(R.drawable.sample_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(fragment.ivEventBanner);
        }
    }
}
