/*
 * Returns the camera screen from reviewing a captured photo to live capture mode: it restores the
 * capture controls, hides the review buttons and restarts the preview that PictureTakenCallback
 * stopped.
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
        TakePhotoActivity activity = this.activity;
        // Passing false brings back the flash layout, gallery, capture and switch buttons, but
        // leaves the recent photos strip hidden.
        activity.setPreviewMode(false);
        activity.cancelButton.setVisibility(View.GONE);
        activity.okButton.setVisibility(View.GONE);
        activity.takePhotoButton.setVisibility(View.VISIBLE);
        // 0 is Camera.CameraInfo.CAMERA_FACING_BACK; the focus view stays hidden for the front
        // camera, matching ToggleClickListener.
        if (activity.cameraFacing == 0) {
            activity.focusView.setVisibility(View.VISIBLE);
        }
        activity.cameraSurface.getmCamera().startPreview();
        activity.outline.setVisibility(View.VISIBLE);
    }
}
