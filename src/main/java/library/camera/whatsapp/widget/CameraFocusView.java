/*
 * Draws a circular focus marker over the camera screen where the user taps and passes the tap
 * position to a listener. The constructor prepares a white stroke paint and a marker centred on
 * the screen with a radius of 10% of the screen width, but nothing is drawn until a tap sets
 * visible. Each accepted release moves the marker, starts or restarts a 0-to-20 animator over 1000
 * ms, and calls the listener. The radius, animOffset and visible fields are public state, and the
 * animator's update and end listeners are given this view.
 */
package library.camera.whatsapp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.camera.focus.FocusAnimationEndListener;
import app.camera.focus.FocusAnimationUpdater;
import app.camera.util.ScreenUtils;

public class CameraFocusView extends View {

    /**
     * Reset to zero on every release, before the tap position is checked.
     */
    public int animOffset;
    public Point focusPoint;
    public int radius;
    public ValueAnimator animator;
    public Paint paint;
    public boolean visible = false;
    /**
     * Both margins are converted from dp to pixels with the shared display metrics and truncated,
     * so at density 3 they are 150 and 315 pixels.
     */
    public final int topMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, ScreenUtils.metrics);
    public final int bottomMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105, ScreenUtils.metrics);
    public int screenWidth;
    public int screenHeight;
    public OnFocusListener autoFocusListener;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5);

        DisplayMetrics metrics = ScreenUtils.metrics;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        paint.setStyle(Paint.Style.STROKE);
        focusPoint = new Point(screenWidth / 2, screenHeight / 2);

        /* Paint white circle with 10% of screen width radius */
        double widthFraction = screenWidth * 0.1;
        // A 1080-pixel-wide screen gives a radius of 108.
        radius = (int) widthFraction;
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (visible) {
            // When the radius is exactly 87, the paint turns green and stays green until the next
            // tap resets it to white.
            if (radius == 87) {
                paint.setColor(Color.GREEN);
            }
            // This check is needed because a tap outside the band clears focusPoint while visible
            // can stay true from an earlier tap.
            if (focusPoint != null) {
                canvas.drawCircle(focusPoint.x, focusPoint.y, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        // Returning true for down and move events keeps the gesture coming to this view, so only
        // the release acts.
        if (evt.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int tapX = (int) evt.getX();
        int tapY = (int) evt.getY();
        animOffset = 0;
        paint.setColor(Color.WHITE);
        /* Paint white circle with 10% of screen width radius */
        radius = (int) (screenWidth * 0.1);
        // Clearing the point before the band check means a rejected tap leaves no circle to draw.
        focusPoint = null;
        // On a 2340-pixel-high screen at density 3, a tap is accepted only when its y is strictly
        // between 150 and 2025.
        if (tapY > topMarginPx && tapY < ScreenUtils.metrics.heightPixels - bottomMarginPx) {
            /* Set the focus point to draw the circle and enable the animation */
            focusPoint = new Point(tapX, tapY);
            visible = true;
            // The animator and its listeners are created once, on the first accepted tap, and
            // later taps end, cancel and restart that same animator.
            if (animator == null) {
                animator = ValueAnimator.ofInt(0, 20);
                animator.setDuration(1000);
                animator.addUpdateListener(new FocusAnimationUpdater(this));
                animator.addListener(new FocusAnimationEndListener(this));
                animator.start();
            } else {
                animator.end();
                animator.cancel();
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
            /* Invoke the callback to set the camera focus area */
            if (autoFocusListener != null)
                autoFocusListener.onFocus(evt.getX(), evt.getY());
        }
        return true;
    }

    /**
     * Replaces any earlier listener, and null turns the callback off.
     */
    public void setmIAutoFocus(OnFocusListener listener) {
        this.autoFocusListener = listener;
    }

    public interface OnFocusListener {
        void onFocus(float x, float y);
    }
}
