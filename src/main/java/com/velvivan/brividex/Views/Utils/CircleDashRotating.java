/*
 * Draws a looping animation: a filled light circle whose radius grows by one pixel per frame, and
 * a red dashed ring of fixed size that turns two degrees per frame. onDraw calls invalidate at its
 * end, so the view keeps redrawing while it is shown.
 */
package com.velvivan.brividex.Views.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velvivan.brividex.R;

import app.util.AppUtils;

public class CircleDashRotating extends View {

    public int maxRadius;
    public int minRadius;
    public int innerRadius;
    public int currentRadius;
    public int rotationAngle = 0;




    public CircleDashRotating(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, if _110sdp resolves to 220 px: maxRadius becomes 110, minRadius 55 and
        // innerRadius 38 (0.7 × 55 = 38.5, truncated).
        maxRadius = (int)getResources().getDimension(R.dimen._110sdp);
        maxRadius = (int) (0.5f *maxRadius);
        minRadius = (int) (0.5f * maxRadius);
        innerRadius = (int) (0.7f * minRadius);
        currentRadius = minRadius;


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#F1E5E5"));


        Paint myPaint = new Paint();
        myPaint.setAntiAlias(true);
        myPaint.setColor(Color.RED);
        myPaint.setStrokeCap(Paint.Cap.ROUND);
        myPaint.setStrokeWidth(AppUtils.dpToPx(6, getContext()));


        DashPathEffect dashPath = new DashPathEffect(new float[]{12, 24}, 6);




        canvas.save();
        // The reset runs before the increment, so with the numbers above the drawn radius runs 56
        // to 111 and then starts over at 56.
        if (currentRadius > maxRadius) {
            currentRadius = minRadius;
        }
        currentRadius++;
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, currentRadius, paint);


        myPaint.setPathEffect(dashPath);
        myPaint.setStyle(Paint.Style.STROKE);
        // The rotation is about the view centre and is undone by restore, so only the dashed ring
        // turns.
        canvas.rotate(rotationAngle, getWidth() / 2, getHeight() / 2);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius, myPaint);
        canvas.restore();
        rotationAngle += 2;
        if (rotationAngle > 360) {
            rotationAngle = 0;
        }

        // Requests the next frame from inside onDraw, which keeps the animation running with no
        // timer.
        invalidate();
    }
}
