package app.camera.ui;

import android.view.View;

import app.util.AppUtils;

import java.util.Timer;

/**
 * Runs on the UI thread after each CountdownTask tick: it shows the current number, or takes the
 * picture once the count reaches zero.
 */
public final class CountdownHideTask implements Runnable {
    public final CountdownTask activity;
    public final Timer timer;

    public CountdownHideTask(CountdownTask activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        CountdownTask localCountdownTask = this.activity;
        Timer localTimer = this.timer;
        TakePhotoActivity localTakePhotoActivity = localCountdownTask.activity;
        // Testing below 1, not equal to 0, means a count that is already negative also triggers
        // the capture.
        if (localTakePhotoActivity.countdown < 1) {
            localTakePhotoActivity.cameraSurface.takePicture(new PictureTakenCallback(localTakePhotoActivity));
            localTakePhotoActivity.countdown = 0;
            localTakePhotoActivity.countText.setVisibility(View.GONE);
            // Cancelling stops further ticks; otherwise the count would go negative and a picture
            // would be taken again every second.
            localTimer.cancel();
        } else {
            localTakePhotoActivity.countText.setText(AppUtils.newStringBuilder("").append(localTakePhotoActivity.countdown).toString());
        }
    }
}
