/*
 * Runs on the UI thread for each countdown tick, either showing the remaining count or, once it
 * reaches zero, taking the picture and stopping the timer.
 */
package app.camera.ui;

import android.view.View;

import app.util.AppUtils;

import java.util.Timer;

public final class CountdownHideTask implements Runnable {
    public final CountdownTask activity;
    public final Timer timer;

    public CountdownHideTask(CountdownTask activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        CountdownTask countdownTask = this.activity;
        Timer timer = this.timer;
        TakePhotoActivity activity = countdownTask.activity;
        // Example with countdown 3: ticks show 2, then 1, and the third tick sees 0, so the photo
        // is taken three seconds after the click.
        if (activity.countdown < 1) {
            activity.cameraSurface.takePicture(new PictureTakenCallback(activity));
            // Reset to 0 so the next shutter click captures immediately.
            activity.countdown = 0;
            activity.countText.setVisibility(View.GONE);
            timer.cancel();
        } else {
            activity.countText.setText(AppUtils.newStringBuilder("").append(activity.countdown).toString());
        }
    }
}
