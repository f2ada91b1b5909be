/*
 * Discards the shown capture and returns the screen to live preview, undoing what
 * PictureTakenCallback hid and restarting the camera preview it stopped.
 */
package app.camera.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public CancelClickListener(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TakePhotoActivity localTakePhotoActivity = this.activity;
        localTakePhotoActivity.setPreviewMode(false);
        localTakePhotoActivity.cancelButton.setVisibility(8);
        localTakePhotoActivity.okButton.setVisibility(8);
        localTakePhotoActivity.takePhotoButton.setVisibility(0);
        // The focus view comes back only for the back camera (0), matching ToggleClickListener,
        // which hides it for the front camera.
        if (localTakePhotoActivity.cameraFacing == 0) {
            localTakePhotoActivity.focusView.setVisibility(0);
        }
        localTakePhotoActivity.cameraSurface.getmCamera().startPreview();
        localTakePhotoActivity.outline.setVisibility(0);
    }
}
