/*
 * Drives the voting countdown once per timer tick. Each run adds one to the fragment's tick
 * counter and derives "now" as the given current time plus that many seconds. It then posts a view
 * update that picks one of three states: before start, closed, or open. The chosen state sets
 * isVoted, the button alpha, the title, and either the date text or the hour, minute and second
 * displays.
 */
package app.lantetor.voting.listener;

import android.view.View;

import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingDetailsFragment;

import app.util.AppUtils;

import java.util.TimerTask;

public class VotingCountdownTask extends TimerTask {

    public final VotingDetailsFragment votingDetailsFragment;
    public final String startTime;
    public final String currentTime;
    public final String endTime;


    public VotingCountdownTask(VotingDetailsFragment votingDetailsFragment, String startTime, String currentTime, String endTime) {
        this.votingDetailsFragment = votingDetailsFragment;
        this.startTime = startTime;
        this.currentTime = currentTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        // The counter counts elapsed ticks rather than remaining time. With the one-second
        // schedule, after 30 runs "now" is currentTime plus 30,000 ms.
        votingDetailsFragment.timeRemaining++;
        System.out.println(AppUtils.newStringBuilder("Countdown timer == ").append(votingDetailsFragment.timeRemaining).toString());
        long start = Long.parseLong(startTime);
        long current = Long.parseLong(currentTime);
        long end = Long.parseLong(endTime);

        long now = current + (votingDetailsFragment.timeRemaining * 1000);

        // TimerTask.run executes on the Timer's background thread, so post moves the view changes
        // onto the main thread.
        votingDetailsFragment.timerLayout.post(new Runnable() {
            @Override
            public void run() {
                // The branches are tested in this order, so "now" equal to start falls into the
                // open case, and "now" equal to end counts as closed.
                if (now < start) {
                    //  before voting start date.
                    votingDetailsFragment.isVoted = false;
                    votingDetailsFragment.voteNow.setAlpha(0.8f);
                    votingDetailsFragment.timerLayout.setVisibility(View.GONE);
                    votingDetailsFragment.tvremainingDays.setVisibility(View.VISIBLE);
                    votingDetailsFragment.tvVotingTitle.setText("Voting Starts On :");
                    // The shown start is start minus 20,700,000 ms (5 h 45 min), formatted with
                    // the given pattern.
                    votingDetailsFragment.tvremainingDays.setText(AppUtils.formatDate(
                            (start - (5 * 60 * 60 * 1000 + 45 * 60 * 1000)), "EEE, dd MMMM  hh:mm a"));
                } else if (now >= end) {
                    //  after voting ends
                    votingDetailsFragment.isVoted = false;
                    votingDetailsFragment.timerLayout.setVisibility(View.GONE);
                    votingDetailsFragment.tvremainingDays.setVisibility(View.VISIBLE);
                    votingDetailsFragment.voteNow.setAlpha(0.8f);
                    votingDetailsFragment.tvVotingTitle.setText("");
                    votingDetailsFragment.tvremainingDays.setText("Voting is now closed");
                } else if (now >= start && now < end) {
                    //  voting is ongoing
                    votingDetailsFragment.timerLayout.setVisibility(View.VISIBLE);
                    votingDetailsFragment.tvremainingDays.setVisibility(View.GONE);
                    votingDetailsFragment.isVoted = true;
                    votingDetailsFragment.voteNow.setAlpha(1.0f);
                    votingDetailsFragment.tvVotingTitle.setText("Voting Closes In :");
                    // split the remaining time into hours, minutes and seconds, clamped at zero
                    long remainingSeconds = (end - now) / 1000L;
                    // If end minus now is 3,725,000 ms, that gives 3725 s: 5 seconds, 2 minutes
                    // and 1 hour, shown as "01", "02" and 5. Hours are not capped, so 100 hours
                    // prints "100".
                    int seconds = (int) (remainingSeconds % 60L);
                    int minutes = (int) (remainingSeconds / 60L % 60L);
                    int hours = (int) (remainingSeconds / 3600L);
                    int shownSeconds = seconds < 0 ? 0 : seconds;
                    int shownMinutes = minutes < 0 ? 0 : minutes;
                    int shownHours = hours < 0 ? 0 : hours;
                    votingDetailsFragment.timeHour.setText(String.format("%02d", shownHours));
                    votingDetailsFragment.timeMinute.setText(String.format("%02d", shownMinutes));
                    votingDetailsFragment.digitTextView.setValue(shownSeconds);
                }
            }
        });
    }


}
