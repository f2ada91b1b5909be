/*
 * Custom view that draws a circular progress ring: a faint full circle as the track, with an arc
 * on top whose sweep is the share of progress within the min..max range. Attributes from
 * R.styleable.CircleProgressBar set stroke width, progress, colour, min and max at construction.
 * onMeasure forces a square size and fills arcBounds, which onDraw then uses. Setters update the
 * fields and paints and then invalidate. setProgressWithAnimation drives the progress property
 * through ObjectAnimator.
 */
package com.velvivan.brividex.Views.Utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.velvivan.brividex.R;


public class CircleProgressBar extends View {
    /**
     * Scales only the alpha channel. For example, opaque black (alpha 255) with ratio 0.12 gives
     * round(30.6) = 31, while red, green and blue stay the same.
     */
    public int withAlpha(int color, float ratio) {
        int newColor = 0;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    public float strokeWidth= 4;
    public float progress = 0;
    public int min = 0;
    public int max = 100;
    /**
     * A start angle of -90 degrees puts the start of the arc at the top of the circle, and
     * positive sweeps go clockwise.
     */
    public int startAngle = -90;
    /**
     * Holds a colour resource id until the constructor resolves it. After that it holds an actual
     * colour value.
     */
    public int color = R.color.colorPrimary;


    public RectF arcBounds = new RectF();
    public Paint backgroundPaint;
    public Paint progressPaint;

    public int getColor() {
        return color;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }


    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attrArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
        try {

            // Attributes are read by position in the styleable array (0 max, 1 min, 2 progress, 3
            // stroke width, 4 colour), so these indices must match the declared order.
            strokeWidth = attrArray.getDimension(3, strokeWidth);
            progress = attrArray.getFloat(2, progress);
            color= attrArray.getInt(4, context.getResources().getColor(color));
            min= attrArray.getInt(1, min);
            max= attrArray.getInt(0, max);

        } finally {
            // The recycle call is in finally, so the TypedArray is released even if reading an
            // attribute throws.
            attrArray.recycle();
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The track starts as black at 12% alpha. setColor later replaces it with the new colour
        // at 30% alpha.
        backgroundPaint.setColor(withAlpha(Color.BLACK, 0.12f));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(arcBounds, backgroundPaint);
        // Example: with min 0, max 100 and progress 25, the sweep is 25 * 360 / 100 = 90 degrees.
        // Because the arithmetic is float, max equal to min gives an infinite or NaN sweep rather
        // than an exception.
        float angle = (progress - min) * 360 / (max - min);
        // useCenter is false, so only the stroked arc is drawn, not a filled wedge.
        canvas.drawArc(arcBounds, startAngle, angle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The smaller of the two measured sides is used for both, so the view is always square.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);

        this.setMeasuredDimension(size, size);
        // The bounds are inset by half the stroke so the stroke is not clipped at the edges. With
        // size 100 and stroke 4, the bounds run from 2 to 98.
        arcBounds.set(0+ (strokeWidth/2), 0 +  (strokeWidth/2), size-(strokeWidth/2), size-(strokeWidth/2));
    }

    public void setColor(int color) {
        this.color = color;
        backgroundPaint.setColor(withAlpha(color, 0.3f));
        progressPaint.setColor(color);
        invalidate();
        requestLayout();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progressTo) {
        // Only the end value is given, so the animator starts from getProgress() and calls
        // setProgress on every frame for 1500 ms, slowing toward the end.
        ObjectAnimator animation = ObjectAnimator.ofFloat(this, "progress", progressTo);
        animation.setDuration(1500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
        // A relayout is needed because arcBounds, which depends on strokeWidth, is only recomputed
        // in onMeasure.
        requestLayout();
    }
}
