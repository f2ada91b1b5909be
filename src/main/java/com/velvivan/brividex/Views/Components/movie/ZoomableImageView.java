package com.velvivan.brividex.Views.Components.movie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.movie.PanAnimationListener;
import app.ui.movie.ZoomAnimationListener;

/**
 * Image view (the hall's seat plan) that pinches to zoom between minScale and maxScale, drags
 * within the image bounds, and zooms in or back out on a double tap. The matrix is driven by
 * app.ui.movie.ZoomAnimationListener (animated zoom about the centre) and PanAnimationListener
 * (animated, clamped pan).
 */
public class ZoomableImageView extends AppCompatImageView {

    public float minScale = 1f;
    public float maxScale = 3f;
    public float currentScale = 1f;
    public float imageWidth, imageHeight;
    public float viewWidth, viewHeight;
    /** Unscaled space kept around the image on each side. */
    public float marginX, marginY;
    public float maxTranslateX, maxTranslateY;
    public Matrix imageMatrix = new Matrix();
    public float[] matrixValues = new float[9];

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(minScale, Math.min(maxScale, currentScale * detector.getScaleFactor()));
                scaleImage(target / currentScale, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                pan(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ValueAnimator animator = ValueAnimator.ofFloat(currentScale, currentScale > minScale ? minScale : maxScale);
                animator.addUpdateListener(new ZoomAnimationListener(ZoomableImageView.this));
                animator.start();
                return true;
            }
        });
    }

    /** Scales by factor about the focus point and keeps currentScale in step. */
    public void scaleImage(float factor, float focusX, float focusY) {
        currentScale *= factor;
        imageMatrix.postScale(factor, factor, focusX, focusY);
    }

    /**
     * Moves the image by (translateX, translateY), clamped to the image bounds. PanAnimationListener
     * derives Y from X by the ratio of its two factors, so a purely vertical drag moves X by a
     * hundredth of a pixel.
     */
    private void pan(float translateX, float translateY) {
        float dx = translateX == 0 ? 0.01f : translateX;
        ValueAnimator animator = ValueAnimator.ofFloat(dx, dx);
        animator.setDuration(0);
        animator.addUpdateListener(new PanAnimationListener(this, translateY, dx));
        animator.start();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            imageWidth = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
