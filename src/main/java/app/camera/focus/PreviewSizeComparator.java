/*
 * Orders camera preview sizes widest first.
 */
package app.camera.focus;

import android.hardware.Camera;

import java.util.Comparator;

import library.camera.whatsapp.widget.CameraSurfaceView;

public class PreviewSizeComparator implements Comparator<Camera.Size> {

    public PreviewSizeComparator(CameraSurfaceView surfaceView) {
    }

    @Override
    public int compare(Camera.Size sizeA, Camera.Size sizeB) {
        // E.g. widths 1920 and 1280 give -640, so 1920 sorts first.
        return sizeB.width - sizeA.width;
    }
}
