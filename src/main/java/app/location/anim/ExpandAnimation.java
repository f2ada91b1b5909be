/*
 * Resizes a view's layout height frame by frame to open or close it, calling requestLayout so each
 * new height is applied.
 */
package app.location.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// expanding == 0 grows the view from 0 to targetHeight; any other value collapses it and hides it.
public class ExpandAnimation extends Animation {
    public int targetHeight;
    public View target;
    public int expanding;

    public ExpandAnimation(View v, int duration, int expanding, int targetHeight) {
        setDuration(duration);
        target = v;
        this.expanding = expanding;
        this.targetHeight = targetHeight;
        // For expanding, the height is set to 0 and the view made visible before the first frame,
        // so growth starts from nothing.
        if (expanding == 0) {
            v.getLayoutParams().height = 0;
            target.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Intermediate frames, for example with targetHeight 200 at time 0.25: expanding gives 200
        // * 0.25 = 50, and collapsing gives 200 - 50 = 150.
        if (interpolatedTime < 1f) {
            if (expanding == 0) {
                target.getLayoutParams().height = (int) (targetHeight * interpolatedTime);
            } else {
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.height = targetHeight - (int) (targetHeight * interpolatedTime);
            }
            target.requestLayout();
        } else {
            if (expanding == 0) {
                target.getLayoutParams().height = targetHeight;
                target.requestLayout();
            } else {
                target.getLayoutParams().height = 0;
                target.setVisibility(View.GONE);
                target.requestLayout();
                // Restored after the view is hidden, so the layout params hold targetHeight again
                // while the view stays gone.
                target.getLayoutParams().height = targetHeight;
            }
        }
    }
}
