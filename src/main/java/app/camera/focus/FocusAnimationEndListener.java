/*
 * Resets a CameraFocusView once its focus animation finishes by hiding the circle, clearing the
 * offset, restoring the white colour and resetting the radius, then requesting a redraw.
 */
package app.camera.focus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;

import library.camera.whatsapp.widget.CameraFocusView;

public class FocusAnimationEndListener extends AnimatorListenerAdapter {

    public final CameraFocusView focusView;

    public FocusAnimationEndListener(CameraFocusView focusView) {
        this.focusView = focusView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        focusView.visible = false;
        focusView.animOffset = 0;
        focusView.paint.setColor(Color.WHITE);
        // This is the same 10% of screen width used on each tap, e.g. 108px on a 1080px-wide
        // screen.
        focusView.radius = (int) (focusView.screenWidth * 0.1);
        focusView.invalidate();
    }
}
