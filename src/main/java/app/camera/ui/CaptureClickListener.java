/*
 * Starts a capture when the shutter button is clicked, either at once or after a countdown run by
 * a Timer whose ticks go through CountdownTask and CountdownHideTask.
 */
package app.camera.ui;

import android.view.View;

import app.util.AppUtils;

import java.util.Timer;

public final class CaptureClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;
    /**
     * Kept so a repeat click can cancel the earlier timer and only one countdown decrements at a
     * time.
     */
    private Timer countdownTimer;

    public CaptureClickListener(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TakePhotoActivity activity = this.activity;
        // With no countdown the picture is taken directly; otherwise the current value is shown
        // and ticks start one second later, once per second.
        if (activity.countdown == 0) {
            activity.cameraSurface.takePicture(new PictureTakenCallback(activity));
        } else {
            activity.countText.setText(AppUtils.newStringBuilder("").append(activity.countdown).toString());
            activity.countText.setVisibility(View.VISIBLE);
            if (countdownTimer != null) {
                // Cancelling restarts the schedule from the current countdown value rather than
                // resetting it.
                countdownTimer.cancel();
            }
            Timer timer = new Timer();
            countdownTimer = timer;
            timer.scheduleAtFixedRate(new CountdownTask(activity, timer), 1000L, 1000L);
        }
    }
}
