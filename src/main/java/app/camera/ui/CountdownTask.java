/*
 * Timer tick that decrements the activity's countdown on the timer thread, then hands display and
 * capture to CountdownHideTask on the UI thread, since views must only be touched there.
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
        TakePhotoActivity localTakePhotoActivity = this.activity;
        localTakePhotoActivity.countdown = (-1 + localTakePhotoActivity.countdown);
        Timer localTimer = this.timer;
        localTakePhotoActivity.runOnUiThread(new CountdownHideTask(this, localTimer));
    }
}
