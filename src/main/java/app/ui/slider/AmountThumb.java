/*
 * Draws a slider thumb: a filled circle with an optional stroke ring and, unless compact mode
 * hides it, an icon above the circle with the amount label drawn inside it. setup must run before
 * draw, because it creates the paints, icon, density and sizes that draw reads. setAmountKey
 * supplies the label. Horizontal position is kept in posX through the overridden setX and getX
 * rather than by moving the view. isHit tests touches against a square centred iconOffset above
 * centerY.
 */
package app.ui.slider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.velvivan.brividex.R;

public class AmountThumb extends View {
    public float posX;
    public float centerY;
    public boolean pressed = false;
    public float radius;
    public String label;
    public Rect textBounds = new Rect();
    public float textOffset;
    public Paint textPaint;

    public Paint fillPaint;
    public Paint outlinePaint;
    public Paint strokePaint;

    public LabelFormatter formatter;

    public float circleRadius;

    public ColorFilter filter;
    public Drawable icon;
    public int iconSize;
    public float iconOffset;

    public float density;
    public float minTextScale = 8f;
    public float maxTextScale = 24f;

    public boolean compact;

    public boolean forceShow = false;

    public Resources resources;

    public AmountThumb(Context context) {
        super(context);
    }

    /**
     * When iconSize is above zero, label must already be set, because the icon branch formats and
     * measures it.
     */
    public void draw(Canvas canvas) {
        if (strokePaint != null)
            canvas.drawCircle(posX, centerY, circleRadius, strokePaint);

        canvas.drawCircle(posX, centerY, circleRadius, fillPaint);



        // forceShow overrides compact mode, so the icon and label also appear on a compact thumb.
        if (iconSize > 0 && (forceShow || !compact)) {

            // Icon box is 2*iconSize square, centred on posX, with its bottom edge iconOffset
            // above centerY. Example: centerY 100, iconSize 28, iconOffset 30 gives top 14 and
            // bottom 70.
            textBounds.top = (int) centerY - iconSize * 2 - (int) iconOffset;
            textBounds.bottom = (int) centerY - (int) iconOffset;
            textBounds.left = (int) posX - iconSize;
            textBounds.right = (int) posX + iconSize;
            icon.setBounds(textBounds);

            String textPadded = label;
            if (formatter != null) {
                textPadded = formatter.format(textPadded);
            }
            // textBounds is reused: its width is read here as the icon's width before
            // getTextBounds overwrites it with the text bounds.
            float width = textBounds.width();
            textPaint.setTextSize(10);
            // At size 10 the label measures w pixels, and width scales linearly with size, so
            // 8*width/w is the size at which the label spans 80% of the icon. Example: width 56, w
            // 20 gives 22.4px; at density 2 that is 11.2, which lies inside the clamp range and
            // becomes 22.4px again.
            float textSize = 8 * width / textPaint.measureText(textPadded);
            textSize /= density;
            if (textSize < minTextScale) {
                textSize = minTextScale;
            } else if (textSize > maxTextScale) {
                textSize = maxTextScale;
            }
            textPaint.setTextSize(textSize * density);
            textPaint.getTextBounds(textPadded, 0, textPadded.length(), textBounds);
            textPaint.setTextAlign(Paint.Align.CENTER);

            icon.setColorFilter(filter);
            icon.draw(canvas);

            // The baseline sits at the vertical middle of the icon box, moved down by textOffset.
            canvas.drawText(
                    textPadded,
                    posX,
                    (centerY - iconSize - iconOffset + textOffset),
                    textPaint
            );
        }

        super.draw(canvas);
    }

    /**
     * Overrides View.setX without calling super, so only posX changes; draw and isHit use posX as
     * the thumb's horizontal position.
     */
    public void setX(float x) {
        this.posX = x;
    }

    public float getX() {
        return posX;
    }

    /**
     * Reports the pressed field, which other code sets, instead of View's own pressed state.
     */
    public boolean isPressed() {
        return pressed;
    }

    /**
     * The hit area is a square of half-side radius around (posX, centerY - iconOffset), centred on
     * the icon rather than on the circle.
     */
    public boolean isHit(float x, float y) {
        return Math.abs(x - posX) <= radius && Math.abs(y - centerY + iconOffset) <= radius;
    }

    public void setup(Context context,
                      float centerY,
                      float iconSize,
                      int iconFilterColor,
                      int textColor,
                      float circleRadius,
                      int fillColor,
                      int strokeColor,
                      float strokeWidth,
                      float minTextSize,
                      float maxTextSize,
                      boolean compactMode) {


        resources = context.getResources();
        icon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rotate);

        density = getResources().getDisplayMetrics().density;
        // Pixel bounds are divided by density so they compare with the density-free size that draw
        // computes before clamping.
        minTextScale = minTextSize / density;
        maxTextScale = maxTextSize / density;

        compact = compactMode;

        iconOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, resources.getDisplayMetrics());
        this.circleRadius = circleRadius;
        textOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.5f, resources.getDisplayMetrics());
        // An iconSize of -1 selects a 14dp default; any other value is read as dp and converted to
        // pixels.
        if (iconSize == -1) {
            this.iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.getDisplayMetrics());
        } else {
            this.iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize, resources.getDisplayMetrics());
        }
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.getDisplayMetrics());
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setAntiAlias(true);

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(textColor);

        // A strokeWidth of 0 leaves strokePaint null, and draw then skips the ring.
        if (strokeWidth != 0f) {
            strokePaint = new Paint();
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setAntiAlias(true);
        }
        // Multiplying and adding the same colour tints the icon towards iconFilterColor.
        filter = new LightingColorFilter(iconFilterColor, iconFilterColor);

        // touch area is at least 24dp around the thumb
        radius = Math.max(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.getDisplayMetrics()), this.iconSize);
        this.centerY = centerY;
    }

    /**
     * Maps keys "0" to "8" to nine amount labels; any other key leaves label unchanged, and a null
     * key makes the string switch throw NullPointerException.
     */
    public void setAmountKey(String dpoKey) {
        switch (dpoKey) {
            case "0":
                this.label = "10";
                break;
            case "1":
                this.label = "50";
                break;
            case "2":
                this.label = "100";
                break;
            case "3":
                this.label = "200";
                break;
            case "4":
                this.label = "300";
                break;
            case "5":
                this.label = "500";
                break;
            case "6":
                this.label = "1000";
                break;
            case "7":
                this.label = "2000";
                break;
            case "8":
                this.label = "5000";
                break;
        }
    }
}
