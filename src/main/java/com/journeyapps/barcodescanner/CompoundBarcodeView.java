/*
 * Combines a barcode camera surface, a viewfinder overlay and an optional status text in one
 * FrameLayout built from a layout resource. The constructor inflates that layout and hands the
 * barcode surface to the viewfinder as its camera preview. Hardware keys switch the torch and
 * report the change to an optional TorchListener. The inner callback wrapper copies candidate
 * result points into the viewfinder's list, then passes them on to the wrapped callback.
 */
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvivan.brividex.R;

import com.google.zxing.ResultPoint;

import java.util.List;

public class CompoundBarcodeView extends FrameLayout {
    /**
     * May stay null; each key handler checks it before calling.
     */
    public TorchListener torchListener;
    public BarcodeView barcodeView;
    public ViewfinderView viewFinder;
    public TextView statusView;

    public interface TorchListener {
        void onTorchOff();

        void onTorchOn();
    }

    public CompoundBarcodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.zxing_view);
        // Reads the first attribute of the zxing_view styleable as a layout id, falling back to
        // zxing_barcode_scanner when the XML gives none.
        int resourceId = attributes.getResourceId(0, R.layout.zxing_barcode_scanner);
        attributes.recycle();
        // Inflates the layout into this view, so the findViewById lookups below search its
        // children.
        FrameLayout.inflate(getContext(), resourceId, this);
        // Both the barcode surface and the viewfinder are required, and a layout missing either
        // one makes construction fail with IllegalArgumentException.
        BarcodeView barcodeView = (BarcodeView) findViewById(R.id.zxing_barcode_surface);
        this.barcodeView = barcodeView;
        if (barcodeView != null) {
            ViewfinderView viewfinderView = (ViewfinderView) findViewById(R.id.zxing_viewfinder_view);
            this.viewFinder = viewfinderView;
            if (viewfinderView != null) {
                viewfinderView.setCameraPreview(barcodeView);
                // The status view is optional and may be null, which is why setStatusText checks
                // it.
                this.statusView = (TextView) findViewById(R.id.zxing_status_view);
                return;
            }
            throw new IllegalArgumentException("There is no a com.journeyapps.barcodescanner.ViewfinderView on provided layout with the id \"zxing_viewfinder_view\".");
        }
        throw new IllegalArgumentException("There is no a com.journeyapps.barcodescanner.BarcodeView on provided layout with the id \"zxing_barcode_surface\".");
    }

    /**
     * Looks the surface up again on each call rather than returning the field set in the
     * constructor.
     */
    public BarcodeView getBarcodeView() {
        return (BarcodeView) findViewById(R.id.zxing_barcode_surface);
    }

    public TextView getStatusView() {
        return this.statusView;
    }

    public ViewfinderView getViewFinder() {
        return this.viewFinder;
    }

    @Override // android.view.View
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 24: volume up (torch on), 25: volume down (torch off), 27: camera, 80: focus
        if (keyCode != 24) {
            if (keyCode != 25) {
                // Camera and focus keys are consumed here, so default handling never sees them;
                // every other key goes to the superclass.
                return (keyCode == 27 || keyCode == 80) || super.onKeyDown(keyCode, event);
            }
            // Assumes the constructor completed, so barcodeView is non-null.
            this.barcodeView.setTorch(false);
            TorchListener torchListener = this.torchListener;
            if (torchListener != null) {
                torchListener.onTorchOff();
            }
            return true;
        }
        this.barcodeView.setTorch(true);
        TorchListener torchListener2 = this.torchListener;
        if (torchListener2 != null) {
            torchListener2.onTorchOn();
            return true;
        }
        return true;
    }

    public void setStatusText(String newStatusText) {
        TextView textView = this.statusView;
        if (textView != null) {
            textView.setText(newStatusText);
        }
    }

    public void setTorchListener(TorchListener listener) {
        this.torchListener = listener;
    }

    /**
     * Forwards every event to the wrapped callback without a null check, so the callback passed in
     * must not be null.
     */
    public class b implements BarcodeCallback {
        public BarcodeCallback a;

        public b(BarcodeCallback callback) {
            a = callback;
        }

        @Override
        public void barcodeResult(BarcodeResult result) {
            a.barcodeResult(result);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
            for (ResultPoint point : resultPoints) {
                // keep only the most recent points on the viewfinder
                List<ResultPoint> points = CompoundBarcodeView.this.viewFinder.possibleResultPoints;
                points.add(point);
                int size = points.size();
                // Trims once the list passes 20 entries, dropping the oldest: at 21 points, size
                // becomes 11 and the first 11 are cleared, leaving the newest 10.
                if (size > 20) {
                    size -= 10;
                    points.subList(0, size).clear();
                }
            }
            // The wrapped callback gets the full incoming list, not the trimmed viewfinder copy.
            a.possibleResultPoints(resultPoints);
        }
    }

}
