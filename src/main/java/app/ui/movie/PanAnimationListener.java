/*
 * Pans a ZoomableImageView one animation frame at a time and keeps the image inside its scrollable
 * bounds. Each update recomputes the bounds from the view's current scale and margins and reads
 * the present translation from imageMatrix. It then clamps the step and applies it with
 * postTranslate before redrawing.
 */
package app.ui.movie;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.velvivan.brividex.Views.Components.movie.ZoomableImageView;

public class PanAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final float startScale;
    public final float endScale;

    public final ZoomableImageView view;

    public PanAnimationListener(ZoomableImageView view, float startScale, float endScale) {
        this.view = view;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float translateX = (float) animation.getAnimatedValue();
        // The vertical step follows the horizontal one, scaled by startScale over endScale.
        float translateY = startScale * translateX / endScale;

        // Example: width 1000, scale 2 and marginX 50 give 2000 - 1000 - 200 = 800 of horizontal
        // scroll room.
        view.maxTranslateX = view.viewWidth * view.currentScale - view.viewWidth - (view.marginX * 2 * view.currentScale);
        view.maxTranslateY = view.viewHeight * view.currentScale - view.viewHeight - (view.marginY * 2 * view.currentScale);

        view.imageMatrix.getValues(view.matrixValues);

        float transX = view.matrixValues[Matrix.MTRANS_X];
        float transY = view.matrixValues[Matrix.MTRANS_Y];

        float currentWidth = view.viewWidth - view.imageWidth * view.currentScale;
        float currentHeight = view.viewHeight - view.imageHeight * view.currentScale;

        // offset that centres the image when it is smaller than the view
        float accurateX = (currentWidth < 0 ? 0 : currentWidth / 2);
        float accurateY = (currentHeight < 0 ? 0 : currentHeight / 2);

        // leftDiff and downDiff are where the image edge would land after this step, measured from
        // the centring offset.
        float leftDiff = (transX + translateX - accurateX);
        float downDiff = (transY + translateY - accurateY);

        // clamp the translation to the scrollable bounds
        if (-leftDiff >= view.maxTranslateX) {
            // Past the far edge the step is reset so the X translation ends at -(maxTranslateX +
            // accurateX). For example, max 800, accurateX 0, transX -700 and step -200 give a step
            // of -100 and end at -800.
            transX = transX + view.maxTranslateX + accurateX;
            translateX = -transX;
        } else if (leftDiff >= 0) {
            // Past the near edge the step cancels the current translation, which leaves X at 0.
            translateX = -transX;
        }


        if (-downDiff >= view.maxTranslateY) {
            transY = transY + view.maxTranslateY + accurateY;
            translateY = -transY;
        } else if (downDiff >= 0) {
            translateY = -transY;
        }

        view.imageMatrix.postTranslate(translateX, translateY);

        view.setImageMatrix(view.imageMatrix);
        view.invalidate();
    }
}
