/*
 * Draws evenly spaced vertical tick marks that rise from a horizontal line, and maps a thumb's x
 * position to the nearest tick index. The constructor turns the requested tick count into a number
 * of intervals and derives the spacing from it. Both drawTicks and nearestTickIndex rely on that
 * spacing and on startX.
 */
package app.ui.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

public class TickRuler {

    public final float lineY;
    public final float startX;
    public final float endX;
    public final float tickHeight;
    public float tickSpacing;
    public int tickCount;
    public final Paint majorPaint;
    public final Paint minorPaint;

    public TickRuler(Context context,
                     float startX,
                     float lineY,
                     float lineWidth,
                     int tickCount,
                     float tickHeight,
                     int majorColor,
                     float strokeWidth,
                     int minorColor) {
        this.startX = startX;
        this.endX = startX + lineWidth;
        this.lineY = lineY;
        // Stored as intervals, one fewer than the ticks. For example, 9 ticks across 400px give 8
        // intervals of 50px. A count below 2 gives no usable spacing.
        this.tickCount = tickCount - 1;
        this.tickSpacing = lineWidth / this.tickCount;
        this.tickHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                tickHeight,
                context.getResources().getDisplayMetrics());
        this.majorPaint = new Paint();
        this.majorPaint.setColor(majorColor);
        // Stroke width is used in pixels as given, while tickHeight is converted from dp.
        this.majorPaint.setStrokeWidth(strokeWidth);
        this.majorPaint.setAntiAlias(true);
        this.minorPaint = new Paint();
        this.minorPaint.setColor(minorColor);
        this.minorPaint.setStrokeWidth(strokeWidth);
        this.minorPaint.setAntiAlias(true);
    }

    public void drawTicks(Canvas canvas) {
        // Draws ticks 0 to intervals-1. The final tick is drawn at endX directly, so the full
        // count appears with the last one exactly at the line's end.
        for (int i = 0; i < tickCount; i++) {
            float x = startX + i * tickSpacing;
            canvas.drawLine(x, lineY - tickHeight, x, lineY, this.majorPaint);
        }
        canvas.drawLine(endX, lineY - tickHeight, endX, lineY, majorPaint);
    }

    public int nearestTickIndex(AmountThumb amountThumb) {
        // Adding half a spacing before the truncating divide rounds to the nearest tick. With 50px
        // spacing, an offset of 130 gives (130+25)/50 = 3.1, so index 3. Offsets slightly left of
        // startX truncate toward zero, giving 0.
        return (int) (((amountThumb.getX() - startX) + (tickSpacing / 2)) / tickSpacing);
    }
}
