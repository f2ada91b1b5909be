/*
 * Handles camera capture results by freezing the preview and switching the screen into photo
 * review mode with cancel and OK buttons.
 */
package app.camera.ui;

import android.hardware.Camera;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velvivan.brividex.R;

public final class PictureTakenCallback implements Camera.PictureCallback {
    public final TakePhotoActivity activity;

    public PictureTakenCallback(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        TakePhotoActivity activity = this.activity;
        // An empty result is ignored, leaving the screen in capture mode with the preview still
        // running.
        if (data.length != 0) {
            activity.outline.setVisibility(View.GONE);
            // The preview is stopped so the captured frame stays visible; CancelClickListener
            // restarts it.
            activity.cameraSurface.getmCamera().stopPreview();
            // Kept for SaveClickListener, which processes these bytes when OK is pressed.
            activity.capturedPhoto = data;
            activity.cancelButton.setVisibility(View.VISIBLE);
            activity.okButton.setVisibility(View.VISIBLE);
            activity.takePhotoButton.setVisibility(View.GONE);
            activity.focusView.setVisibility(View.GONE);
            Animation leftSlide = AnimationUtils.loadAnimation(activity, R.anim.anim_slide_left);
            Animation rightSlide = AnimationUtils.loadAnimation(activity, R.anim.anim_slide_right);
            // The cancel and OK buttons slide in from opposite sides as they appear.
            activity.cancelButton.setAnimation(leftSlide);
            activity.okButton.setAnimation(rightSlide);
            // This also hides the flash layout, recent strip, gallery and switch buttons until
            // review ends.
            activity.setPreviewMode(true);
        }
    }
}
