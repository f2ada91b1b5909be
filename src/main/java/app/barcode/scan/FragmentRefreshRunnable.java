package app.barcode.scan;

import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;

/**
 * Wraps the fragment's startCameraPreview call as a Runnable, so it can be run later or on another
 * thread.
 */
public class FragmentRefreshRunnable implements Runnable {
    public final BarcodeCaptureFragment fragment;

    public FragmentRefreshRunnable(BarcodeCaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startCameraPreview();
    }
}
