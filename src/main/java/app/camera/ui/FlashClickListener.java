/*
 * Toggles the flash from its button, keeping the button's selected state and the saver's flash
 * setting in step.
 */
package app.camera.ui;

import android.view.View;

public final class FlashClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public FlashClickListener(TakePhotoActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View v) {
        TakePhotoActivity activity = this.activity;
        // A selected switch button means the front camera is in use, so flash clicks are ignored.
        if (activity.switchCameraButton.isSelected()) {
            return;
        }
        // The new flash state is the inverse of the current selection, passed along with the
        // current camera and its id.
        if (activity.flashButton.isSelected()) {
            activity.flashButton.setSelected(false);
            activity.photoSaver.setFlash(false, activity.cameraSurface.getmCamera(), activity.cameraSurface.getCameraId());
        } else {
            activity.flashButton.setSelected(true);
            activity.photoSaver.setFlash(true, activity.cameraSurface.getmCamera(), activity.cameraSurface.getCameraId());
        }
    }
}
