/*
 * Timer task that lowers the activity's countdown by one on the timer thread, then hands display
 * and capture work to the UI thread.
 */
package app.camera.ui;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final TakePhotoActivity activity;
    public final Timer timer;

    public CountdownTask(TakePhotoActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        TakePhotoActivity activity = this.activity;
        activity.countdown = (-1 + activity.countdown);
        Timer timer = this.timer;
        // View and camera calls must run on the UI thread, so they go to CountdownHideTask.
        activity.runOnUiThread(new CountdownHideTask(this, timer));
    }
}
