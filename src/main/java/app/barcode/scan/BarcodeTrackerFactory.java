package app.barcode.scan;

import android.content.Context;

import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Views.Components.QRVision.GraphicOverlay;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;

/**
 * Supplies a new BarcodeTracker, each with its own BarcodeGraphic on the shared overlay, for every
 * barcode the multi-processor starts tracking.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    public GraphicOverlay<BarcodeGraphic> overlay;
    public Context context;

    public BarcodeTracker.BarcodeListener listener;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay, Context context, BarcodeTracker.BarcodeListener listener) {
        this.overlay = graphicOverlay;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        BarcodeGraphic graphic = new BarcodeGraphic(overlay);
        // A non-null listener is preferred. Otherwise the Context constructor is used, and it
        // throws unless the Context implements BarcodeListener.
        return listener != null ? new BarcodeTracker(overlay, graphic, listener) : new BarcodeTracker(overlay, graphic, context);
    }
}
