/*
 * Toggles the flash for the back camera, keeping flashButton's selected state and the flash
 * setting passed to photoSaver in step.
 */
package app.camera.ui;

import android.view.View;

public final class FlashClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public FlashClickListener(TakePhotoActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View v) {
        TakePhotoActivity localTakePhotoActivity = this.activity;
        // A selected switchCameraButton means the front camera is active (see
        // ToggleClickListener), so clicks are ignored there.
        if (localTakePhotoActivity.switchCameraButton.isSelected()) {
            return;
        }
        // The new state is passed together with the current camera object and camera id from
        // cameraSurface.
        if (localTakePhotoActivity.flashButton.isSelected()) {
            localTakePhotoActivity.flashButton.setSelected(false);
            localTakePhotoActivity.photoSaver.setFlash(false, localTakePhotoActivity.cameraSurface.getmCamera(), localTakePhotoActivity.cameraSurface.getCameraId());
        } else {
            localTakePhotoActivity.flashButton.setSelected(true);
            localTakePhotoActivity.photoSaver.setFlash(true, localTakePhotoActivity.cameraSurface.getmCamera(), localTakePhotoActivity.cameraSurface.getCameraId());
        }
    }
}
