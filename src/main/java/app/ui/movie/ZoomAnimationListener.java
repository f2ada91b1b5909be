/*
 * Drives a zoom animation on a ZoomableImageView by scaling its image about the view centre on
 * each frame and then redrawing.
 */
package app.ui.movie;

import android.animation.ValueAnimator;

import com.velvivan.brividex.Views.Components.movie.ZoomableImageView;

public class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomableImageView zoomView;

    public ZoomAnimationListener(ZoomableImageView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is the target absolute scale, and dividing it by currentScale gives
        // the step: current 2 and animated 3 scale by 1.5.
        float scaleFactor = (float) animation.getAnimatedValue();

        // scale relative to the current scale, around the centre of the view
        zoomView.scaleImage(scaleFactor / zoomView.currentScale, zoomView.viewWidth / 2.0F, zoomView.viewHeight / 2.0F);
        zoomView.setImageMatrix(zoomView.imageMatrix);
        zoomView.invalidate();
    }
}
