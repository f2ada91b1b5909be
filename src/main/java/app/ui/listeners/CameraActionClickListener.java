package app.ui.listeners;

import android.view.View;

import com.velvivan.brividex.Views.Activity.BriviDexCameraActivity;

/** The camera switch: opens the camera facing the other way and marks the switch button for the front one. */
public class CameraActionClickListener implements View.OnClickListener {
    public final BriviDexCameraActivity activity;

    public CameraActionClickListener(BriviDexCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cameraSurfaceView.switchCamera(activity.cameraSurfaceView.getCameraId());
        activity.cameraMode = activity.cameraSurfaceView.getCameraId();
        activity.cameraSwitchButton.setSelected(activity.cameraMode == 1);
        activity.openFlashButton.setSelected(false);
    }
}
