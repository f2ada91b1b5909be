package app.ui.listeners;

import com.velvivan.brividex.Views.Activity.BriviDexCameraActivity;

/** Posted once onCreate has returned: sets the mode controls up and opens the camera for that mode. */
public class CameraRetryTask implements Runnable {
    public final BriviDexCameraActivity activity;

    public CameraRetryTask(BriviDexCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateModeUi();
    }
}
