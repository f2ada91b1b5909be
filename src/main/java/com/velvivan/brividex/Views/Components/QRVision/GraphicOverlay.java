/*
 * Draws a set of Graphic items over the camera preview and scales their coordinates from preview
 * space to the view's size. setCameraInfo stores the preview width, height and facing under a
 * shared lock. onDraw then derives the two scale factors from the canvas size and draws every
 * graphic while holding that lock. Each Graphic maps x values through translateX, which mirrors
 * them when the facing is 1.
 */
package com.velvivan.brividex.Views.Components.QRVision;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    /**
     * Guards the preview size, facing, scale factors and graphics set, which are written from
     * other threads and read in onDraw.
     */
    public final Object lock = new Object();
    public int previewWidth;
    public float widthScale = 1.0f;
    public int previewHeight;
    public float heightScale = 1.0f;
    public int cameraFacing = 0;
    public Set<T> graphics = new HashSet<>();

    public static abstract class Graphic {
        public GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float translateX(float x) {
            // Mirrored for the front camera
            if (this.overlay.cameraFacing == 1) {
                // With a view width of 1080 and a widthScale of 1.5, x = 100 maps to 930 here, or
                // to 150 when not mirrored.
                return ((float) this.overlay.getWidth()) - (this.overlay.widthScale * x);
            }
            return this.overlay.widthScale * x;
        }
    }

    public GraphicOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setCameraInfo(int width, int height, int facing) {
        synchronized (this.lock) {
            this.previewWidth = width;
            this.previewHeight = height;
            this.cameraFacing = facing;
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            // If either preview dimension is zero, the scales keep their previous values, which
            // start at 1.0.
            if (!(this.previewWidth == 0 || this.previewHeight == 0)) {
                this.widthScale = ((float) canvas.getWidth()) / ((float) this.previewWidth);
                this.heightScale = ((float) canvas.getHeight()) / ((float) this.previewHeight);
            }
            for (T graphic : this.graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
