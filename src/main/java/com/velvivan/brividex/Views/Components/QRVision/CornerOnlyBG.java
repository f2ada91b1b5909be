/*
 * Paints a translucent dark fill over the whole view, clears a rounded-rectangle hole inset
 * BORDER_WIDTH pixels from each edge, and strokes a white outline on the hole's edge.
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

public class CornerOnlyBG extends View {
    /**
     * Raw pixels, used directly as coordinates, unlike the dp-converted radius and stroke width.
     */
    private static final int BORDER_WIDTH = 8;

    public CornerOnlyBG(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cornerRadius = AppUtils.dpToPx(5, getContext());
        // On a 400x400 canvas the hole spans 8,8 to 392,392.
        RectF rectf = new RectF(BORDER_WIDTH, BORDER_WIDTH, canvas.getWidth() - BORDER_WIDTH, canvas.getHeight() - BORDER_WIDTH);

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);       //to make a rounded rectangle edge smooth
        bgPaint.setColor(getResources().getColor(R.color.scanner_black_transparent));
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(bgPaint);

        // The clear only has something to remove because the dark fill was drawn first.
        bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));     // remove the black rectangle and create a hole shape

        canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, bgPaint);       // rectangular hole

        Paint cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(AppUtils.dpToPx(4,getContext()));
        cornerPaint.setColor(Color.parseColor("#ffffff"));
        // Copies the layout width into the height so the view is sized as a square.
        getLayoutParams().height = getLayoutParams().width;

        // Same bounds as the hole, so the stroke is centred on the hole's edge, half inside it and
        // half over the dark fill.
        RectF rectBorder = new RectF(BORDER_WIDTH, BORDER_WIDTH, canvas.getWidth() - BORDER_WIDTH, canvas.getHeight() - BORDER_WIDTH);

        canvas.drawRoundRect(rectBorder, cornerRadius, cornerRadius, cornerPaint);       // white border around the hole
    }
}
