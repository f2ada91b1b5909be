/*
 * Shrinks a CameraFocusView's circle on each animation frame and keeps it visible, requesting a
 * redraw every frame.
 */
package app.camera.focus;

import android.animation.ValueAnimator;

import library.camera.whatsapp.widget.CameraFocusView;

public class FocusAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final CameraFocusView focusView;

    public FocusAnimationUpdater(CameraFocusView focusView) {
        this.focusView = focusView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int currentOffset = (Integer) valueAnimator.getAnimatedValue();
        // Frames whose animated value equals the last applied one are skipped.
        if (focusView.animOffset != currentOffset) {
            /* Shrink the circle until it is 20px smaller than 10% of the screen width */
            if (focusView.radius >= (int) (focusView.screenWidth * 0.1 - 20.0)) {
                // The whole animated value is subtracted, not the step, so shrinking speeds up;
                // with a 1080px width, 90 minus 5 gives 85, and the check then stops further
                // shrinking.
                focusView.radius -= currentOffset;
                focusView.animOffset = currentOffset;
            }
        }
        focusView.visible = true;
        focusView.invalidate();
    }
}
