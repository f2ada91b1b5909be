package app.voting.lokstar.listeners;

import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ResponseData;
import com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarEventDetailsFragment;
import com.velvivan.brividex.R;

import d.p.q_2;

import f.e.a.e_2;
import f.e.a.p.n.k_2;

import java.util.Timer;

/**
 * Binds the event name, description and banner. It starts the once-per-second voting countdown
 * only when all three times are present.
 */
public class EventDetailsResponseObserver implements q_2 {

    public final LokStarEventDetailsFragment fragment;

    public EventDetailsResponseObserver(LokStarEventDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        if (o instanceof ResponseData) {
            ResponseData responseData = (ResponseData) o;

            fragment.tvEventName.setText(responseData.getEventName());
            fragment.tvDescription.setText(responseData.getDescription());

            try {
                String votingStartTime = responseData.getVotingStartDateTime();
                String serverTime = responseData.getCurrentTime();
                String votingEndTime = responseData.getVotingEndDateTime();

                // If any of the three times is null or empty, no new timer starts and any running
                // timer is left as it is.
                if (votingStartTime != null && serverTime != null && votingEndTime != null &&
                        !votingStartTime.isEmpty() && !serverTime.isEmpty() && !votingEndTime.isEmpty()) {
                    // The previous timer is cancelled first so that a repeated response never
                    // leaves two tasks updating the same views.
                    if (fragment.countdownTimer != null) {
                        fragment.countdownTimer.cancel();
                        fragment.countdownTimer.purge();
                        fragment.countdownTimer = null;
                    }
                    fragment.countdownTimer = new Timer();
                    // The first run is immediate and then repeats every 1000 ms.
                    // CountdownTimerTask counts each run as one second.
                    fragment.countdownTimer.scheduleAtFixedRate(new CountdownTimerTask(fragment, votingStartTime,
                            serverTime, votingEndTime), 0, 1000);
                }
            } catch (Exception e) {
                // A failure here only skips the countdown; the banner below still loads.
                e.printStackTrace();
            }

            e_2.e(fragment.context).s("https://media.wallet.example:8787/" + responseData.getImageUrl())
                    .n(R.drawable.sample_placeholder)
                    .j(k_2.a_4)
                    .T(fragment.ivEventBanner);
        }
    }
}
