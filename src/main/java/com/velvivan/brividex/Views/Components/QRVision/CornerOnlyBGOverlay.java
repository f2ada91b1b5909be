/*
 * Draws a scanning window of overlayHeight pixels centred vertically in the view: an oval inset by
 * horizontalInset when circleShape is set, otherwise a rounded rectangle spanning the width less
 * BORDER_WIDTH. Each shape is drawn three times with the same bounds: filled in the overlay
 * colour, cleared, then outlined in white. setHeight changes the window height and schedules a
 * redraw.
 */
package com.velvivan.brividex.Views.Components.QRVision;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velvivan.brividex.R;

import app.util.AppUtils;

public class CornerOnlyBGOverlay extends View {
    private static final int BORDER_WIDTH = 16;

    /**
     * Height of the window in pixels before BORDER_WIDTH is taken off its top and bottom.
     */
    public int overlayHeight = 400;
    public boolean circleShape = false;
    /**
     * Shrinks the oval from both sides; the rectangle ignores it.
     */
    public int horizontalInset;

    public CornerOnlyBGOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cornerRadius = AppUtils.dpToPx(5, getContext());

        RectF rectBorderF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // With a 1080-wide, 1200-high canvas and overlayHeight 400 this is 16,416 to 1064,784; the
        // integer halves truncate odd sizes.
        RectF rectf = new RectF(BORDER_WIDTH, (canvas.getHeight() / 2) - (overlayHeight / 2) + BORDER_WIDTH, canvas.getWidth() - BORDER_WIDTH,
                (canvas.getHeight() / 2) + (overlayHeight / 2) - BORDER_WIDTH);

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);       //to make a rounded rectangle edge smooth
        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        bgPaint.setColor(getResources().getColor(R.color.camera_black_overlay));
        // SRC_OUT draws the colour only where the canvas is still transparent.
        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        bgPaint.setAntiAlias(true);

        Paint bgPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);              //to make a rounded rectangle edge smooth
        bgPaint1.setColor(Color.TRANSPARENT);
        canvas.drawPaint(bgPaint1);
        bgPaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));     // remove the black rectangle and create a hole shape

        Paint cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(AppUtils.dpToPx(4, getContext()));
        cornerPaint.setColor(Color.parseColor("#ffffff"));

        getLayoutParams().height = getLayoutParams().width;


        if (circleShape == true) {
            // With horizontalInset 100 on a 1080-wide canvas, the oval runs from 116 to 964.
            float left = BORDER_WIDTH + horizontalInset;
            float top = (canvas.getHeight() / 2) - (overlayHeight / 2) + BORDER_WIDTH;
            float right = canvas.getWidth() - BORDER_WIDTH - horizontalInset;
            float bottom = (canvas.getHeight() / 2) + (overlayHeight / 2) - BORDER_WIDTH;

            RectF ovalRect = new RectF(left, top, right, bottom);

            canvas.drawOval(ovalRect, bgPaint);
            canvas.drawOval(ovalRect, bgPaint1);
            canvas.drawOval(ovalRect, cornerPaint);


        } else {
            canvas.drawRect(rectf, bgPaint);       // rectangular hole
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, bgPaint1);
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, cornerPaint);       // white border around the hole
        }

    }

    /**
     * size is in pixels; invalidate redraws the view with the new height.
     */
    public void setHeight(int size) {
        overlayHeight = size;
        invalidate();
    }
}
