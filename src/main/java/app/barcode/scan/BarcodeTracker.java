/*
 * Follows one barcode through the vision detector's tracking lifecycle. The first sighting is
 * forwarded to a BarcodeListener. Each update attaches a single graphic to the overlay and asks
 * for a redraw, and completion removes the graphic again. Every change to the overlay's graphics
 * list is made while holding overlay.lock.
 */
package app.barcode.scan;

import android.content.Context;

import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Views.Components.QRVision.GraphicOverlay;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;

public class BarcodeTracker  extends Tracker<Barcode> {

    public BarcodeListener listener;

    public GraphicOverlay<BarcodeGraphic> overlay;

    public BarcodeGraphic graphic;

    /**
     * The listener must be the context itself; any other context makes construction fail with a
     * RuntimeException.
     */
    public BarcodeTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic, Context context) {
        this.overlay = overlay;
        this.graphic = graphic;
        if(context instanceof BarcodeListener) {
            listener = (BarcodeListener) context;
        } else {
            throw new RuntimeException(" activity must implement BarcodeUpdateListener");
        }
    }

    public BarcodeTracker(GraphicOverlay overlay, BarcodeGraphic graphic, BarcodeListener listener) {
        this.overlay = overlay;
        this.graphic = graphic;
        // An explicit listener is required here, and null is rejected the same way.
        if(listener == null) {
            throw new RuntimeException(" activity must implement BarcodeUpdateListener");
        }
        this.listener = listener;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        // The tracker calls this once, when the item is first seen, so later updates do not notify
        // the listener again.
        listener.onBarcodeDetected(item);
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detectionResults, Barcode item) {
        // put the graphic on the overlay and redraw
        graphic.barcode = item;
        synchronized (overlay.lock) {
            // The contains check stops repeated updates from adding the same graphic twice.
            if (!overlay.graphics.contains(graphic)) {
                overlay.graphics.add(graphic);
            }
        }
        // postInvalidate lets the redraw be requested from a thread other than the UI thread.
        overlay.postInvalidate();
    }

    @Override
    public void onDone() {
        // take the graphic off the overlay and redraw
        synchronized (overlay.lock) {
            overlay.graphics.remove(graphic);
        }
        overlay.postInvalidate();
    }

    public interface BarcodeListener {
        void onBarcodeDetected(Barcode barcode);
    }
}
