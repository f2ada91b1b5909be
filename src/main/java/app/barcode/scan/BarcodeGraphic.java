/*
 * Draws a white outline around the most recently assigned barcode on a camera overlay. The
 * detection thread can replace the barcode field while draw runs on the UI thread, so draw reads
 * it once into a local variable.
 */
package app.barcode.scan;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Views.Components.QRVision.GraphicOverlay;

public class BarcodeGraphic extends GraphicOverlay.Graphic {

    public Paint boxPaint;
    public Paint textPaint;
    public volatile Barcode barcode;

    public BarcodeGraphic(GraphicOverlay overlay) {
        super(overlay);

        boxPaint = new Paint();
        boxPaint.setColor(Color.parseColor("#ffffff"));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4);


        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setTextSize(36);
    }

    @Override
    public void draw(Canvas canvas) {

        // Taking one local copy of the volatile field means the null check and the drawing use the
        // same object.
        Barcode barcode = this.barcode;

        if(barcode == null) {
            return;
        }
        RectF rect = new RectF(barcode.getBoundingBox());
        rect.left = translateX(rect.left);
        // Vertical edges are only multiplied by overlay.heightScale, while horizontal edges go
        // through translateX. For example, a top of 100 with heightScale 1.5 is drawn at 150.
        rect.top = rect.top * overlay.heightScale;
        rect.right = translateX(rect.right);
        rect.bottom = rect.bottom * overlay.heightScale;
        canvas.drawRect(rect, boxPaint);
    }
}
