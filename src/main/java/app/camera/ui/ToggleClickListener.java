package app.camera.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public ToggleClickListener(TakePhotoActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View v) {
        TakePhotoActivity localTakePhotoActivity = this.activity;
        // A selected switch button means the front camera is active, so this click returns to the
        // back camera.
        if (localTakePhotoActivity.switchCameraButton.isSelected()) {
            localTakePhotoActivity.switchCameraButton.setSelected(false);
            localTakePhotoActivity.flashLayout.setVisibility(View.VISIBLE);
            localTakePhotoActivity.focusView.setVisibility(View.VISIBLE);
            // 0 and 1 are Camera.CameraInfo.CAMERA_FACING_BACK and CAMERA_FACING_FRONT.
            localTakePhotoActivity.cameraFacing = 0;
        } else {
            localTakePhotoActivity.switchCameraButton.setSelected(true);
            // Flash and tap-to-focus are not offered for the front camera.
            localTakePhotoActivity.focusView.setVisibility(View.GONE);
            localTakePhotoActivity.flashLayout.setVisibility(View.GONE);
            localTakePhotoActivity.cameraFacing = 1;
        }
        // The flash button is deselected on every switch, so flash must be turned on again after
        // switching back.
        localTakePhotoActivity.flashButton.setSelected(false);
        localTakePhotoActivity.cameraSurface.switchCamera(localTakePhotoActivity.cameraFacing);
    }
}
