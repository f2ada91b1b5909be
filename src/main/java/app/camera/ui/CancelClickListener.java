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
        // This restores the controls hidden by setPreviewMode(true); recentLayout stays hidden
        // until the gallery button is pressed.
        localTakePhotoActivity.setPreviewMode(false);
        localTakePhotoActivity.cancelButton.setVisibility(View.GONE);
        localTakePhotoActivity.okButton.setVisibility(View.GONE);
        localTakePhotoActivity.takePhotoButton.setVisibility(View.VISIBLE);
        // Focus is offered only for the back camera, as in ToggleClickListener.
        if (localTakePhotoActivity.cameraFacing == 0) {
            localTakePhotoActivity.focusView.setVisibility(View.VISIBLE);
        }
        // Restarts the preview that PictureTakenCallback stopped.
        localTakePhotoActivity.cameraSurface.getmCamera().startPreview();
        localTakePhotoActivity.outline.setVisibility(View.VISIBLE);
    }
}
