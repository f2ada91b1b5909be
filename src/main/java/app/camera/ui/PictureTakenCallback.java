package app.camera.ui;

import android.hardware.Camera;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velvivan.brividex.R;

/**
 * Switches the activity from the live preview to reviewing the captured image.
 */
public final class PictureTakenCallback implements Camera.PictureCallback {
    public final TakePhotoActivity activity;

    public PictureTakenCallback(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        TakePhotoActivity localTakePhotoActivity = this.activity;
        // An empty image leaves the live preview and controls unchanged, so the user can shoot
        // again.
        if (data.length != 0) {
            localTakePhotoActivity.outline.setVisibility(View.GONE);
            // CancelClickListener calls startPreview to resume the preview stopped here.
            localTakePhotoActivity.cameraSurface.getmCamera().stopPreview();
            // The array is stored as given, and SaveClickListener later processes this value.
            localTakePhotoActivity.capturedPhoto = data;
            localTakePhotoActivity.cancelButton.setVisibility(View.VISIBLE);
            localTakePhotoActivity.okButton.setVisibility(View.VISIBLE);
            localTakePhotoActivity.takePhotoButton.setVisibility(View.GONE);
            localTakePhotoActivity.focusView.setVisibility(View.GONE);
            Animation leftSlide = AnimationUtils.loadAnimation(localTakePhotoActivity, R.anim.anim_slide_left);
            Animation rightSlide = AnimationUtils.loadAnimation(localTakePhotoActivity, R.anim.anim_slide_right);
            localTakePhotoActivity.cancelButton.setAnimation(leftSlide);
            localTakePhotoActivity.okButton.setAnimation(rightSlide);
            // This also hides the flash layout, recent strip, gallery and switch buttons until
            // CancelClickListener leaves preview mode.
            localTakePhotoActivity.setPreviewMode(true);
        }
    }
}
