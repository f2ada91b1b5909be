/*
 * Moves a ProgressBar's integer progress straight from one value to the other as the animation
 * runs. Each frame, the animation framework passes the interpolated fraction to
 * applyTransformation.
 */
package app.brividex.helpers;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar's progress from one value to another over the animation's duration.
 */
public class ProgressAnimation extends Animation {
    public final ProgressBar progressBar;
    public final float from;
    public final float to;

    public ProgressAnimation(ProgressBar progressBar, float from, float to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // The value is a linear blend cut toward zero by the cast: from 10 to 15 at time 0.3 gives
        // 11.5, which is set as 11.
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
