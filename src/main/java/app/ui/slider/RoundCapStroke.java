/*
 * Holds an antialiased, round-capped stroke paint plus an inset value. The stroke width argument
 * is in dp and is converted to pixels, while inset is stored exactly as passed.
 */
package app.ui.slider;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public class RoundCapStroke {

    public final Paint strokePaint;
    public final float inset;

    public RoundCapStroke(Context context,
                          float inset,
                          float strokeWidth,
                          int strokeColor) {
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                strokeWidth,
                context.getResources().getDisplayMetrics());
        this.strokePaint = new Paint();
        this.strokePaint.setColor(strokeColor);
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setAntiAlias(true);
        this.inset = inset;
    }

}
