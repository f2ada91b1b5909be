package app.barcode.scan;

import android.content.Context;

import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Views.Components.QRVision.GraphicOverlay;

import f.j.a.d.t.c_2;

public class BarcodeTrackerFactory implements c_2.a<Barcode> {

    public GraphicOverlay<BarcodeGraphic> overlay;
    public Context context;

    public BarcodeTracker.BarcodeListener listener;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay, Context context, BarcodeTracker.BarcodeListener listener) {
        this.overlay = graphicOverlay;
        this.context = context;
        this.listener = listener;
    }
}
