/*
 * Draws a filled red circle that grows to maxRadius dp around a view's centre and then vanishes,
 * like a ripple. start fixes the centre and runs a ValueAnimator. Each animation frame calls
 * onAnimationUpdate, which rebuilds the path through setRadius, and draw paints that path.
 */
package app.location.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.velvivan.brividex.R;
import androidx.core.content.ContextCompat;

public class CircleRippleDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {

    /**
     * maxRadius is in dp, and center holds the x and y that start computes.
     */
    public int maxRadius = 45, center[];
    public float density;
    public Path path;
    public Paint paint;
    public Context context;

    public CircleRippleDrawable(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1.0f * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(this.context, R.color.colorRed));
        center = new int[2];
    }

    public final void setRadius(float radius) {
        path.reset();
        path.addCircle(center[0], center[1], radius, Path.Direction.CW);
        invalidateSelf();
    }

    public void start(View view) {
        view.getLocationOnScreen(center);
        // The centre is the view's midpoint in its parent's coordinates (getX/getY plus half the
        // size), overwriting the screen position getLocationOnScreen just wrote.
        center[0] = (int) (view.getX() + view.getWidth() / 2);
        center[1] = (int) (view.getY() + view.getHeight() / 2);
        ValueAnimator valueAnimator = this.animator;
        // A running ripple is cancelled so only one animator drives the shared path.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            this.animator.cancel();
        }
        // The radius runs from 0 to maxRadius in pixels, e.g. 45 * density 2.0 = 90 px, over 300
        // ms at decelerating speed.
        this.animator = ValueAnimator.ofFloat(0, maxRadius * density);
        this.animator.setDuration(300);
        this.animator.setInterpolator(interpolator);
        this.animator.addUpdateListener(this);
        this.animator.start();
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {

    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public static Interpolator interpolator = new DecelerateInterpolator();
    public ValueAnimator animator;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        // On the final frame the radius is reset to 0, clearing the circle instead of leaving it
        // at full size.
        if (valueAnimator.getAnimatedFraction() == 1.0f) {
            setRadius(0);
        } else {
            setRadius(animatedValue);
        }
    }

}
