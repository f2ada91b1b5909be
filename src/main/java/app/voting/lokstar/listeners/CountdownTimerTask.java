/*
 * TimerTask that advances a countdown for the event details screen once per run and updates its
 * voting views. It derives the current time from the server time plus elapsed runs, not from the
 * device clock. It then posts UI work that picks one of three states: before start, after end, or
 * open with a live time-left display. In each state it sets the fragment's votingStarted flag and
 * dims or undims the vote button to match.
 */
package app.voting.lokstar.listeners;

import android.view.View;

import com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarEventDetailsFragment;

import app.util.AppUtils;

import java.util.TimerTask;

public class CountdownTimerTask extends TimerTask {

    public final LokStarEventDetailsFragment fragment;
    public final String startTime;
    public final String endTime;
    public final String serverTime;

    public CountdownTimerTask(LokStarEventDetailsFragment fragment, String startTime, String serverTime, String endTime) {
        this.fragment = fragment;
        this.startTime = startTime;
        this.serverTime = serverTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        // countdownMillis counts runs, not milliseconds: with the task scheduled every 1000 ms,
        // the multiply by 1000 below turns it into elapsed time. It is incremented on the timer
        // thread before the UI post.
        fragment.countdownMillis += 1;
        // The three strings are parsed again on every run and compared on the same millisecond
        // scale that nowMillis uses.
        final long startMillis = Long.parseLong(startTime);
        long serverTimeMillis = Long.parseLong(serverTime);
        final long endMillis = Long.parseLong(endTime);
        // Example: a serverTime of 1000000 after 5 runs gives a nowMillis of 1005000.
        final long nowMillis = serverTimeMillis + (fragment.countdownMillis * 1000);
        // View changes must happen on the UI thread, so the work is posted to timerLayout rather
        // than done on the Timer's own thread.
        fragment.timerLayout.post(new Runnable() {
            @Override
            public void run() {
                if (nowMillis < startMillis) {
                    fragment.votingStarted = false;
                    fragment.voteNow.setAlpha(0.8f);
                    fragment.timerLayout.setVisibility(View.GONE);
                    fragment.tvremainingDays.setVisibility(View.VISIBLE);
                    fragment.tvVotingTitle.setText("Voting Starts On :");
                    // shifted back by 5 h 45 min
                    fragment.tvremainingDays.setText(AppUtils.formatDate(startMillis - 20700000L, "EEE, dd MMMM  hh:mm a"));
                } else if (nowMillis >= endMillis) {
                    fragment.votingStarted = false;
                    fragment.timerLayout.setVisibility(View.GONE);
                    fragment.tvremainingDays.setVisibility(View.VISIBLE);
                    fragment.voteNow.setAlpha(0.8f);
                    fragment.tvVotingTitle.setText("");
                    fragment.tvremainingDays.setText("Voting is now closed");
                } else if (nowMillis >= startMillis && nowMillis < endMillis) {
                    fragment.timerLayout.setVisibility(View.VISIBLE);
                    fragment.tvremainingDays.setVisibility(View.GONE);
                    fragment.votingStarted = true;
                    fragment.voteNow.setAlpha(1.0f);
                    fragment.tvVotingTitle.setText("Voting Closes In :");

                    // Example: 3725 s left gives hours 1, minutes 2 and seconds 5, shown as 01, 02
                    // and 5. Hours aren't wrapped at 24, so 30 hours show as 30.
                    long remainingSeconds = (endMillis - nowMillis) / 1000L;
                    int seconds = (int) (remainingSeconds % 60L);
                    int minutes = (int) (remainingSeconds / 60L % 60L);
                    int hours = (int) (remainingSeconds / 3600L);
                    int shownSeconds = seconds < 0 ? 0 : seconds;
                    int shownMinutes = minutes < 0 ? 0 : minutes;
                    int shownHours = hours < 0 ? 0 : hours;
                    fragment.timeHour.setText(String.format("%02d", shownHours));
                    fragment.timeMinute.setText(String.format("%02d", shownMinutes));
                    fragment.digitTextView.setValue(shownSeconds);
                }
            }
        });
    }
}
