package app.camera.focus;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationTracker extends OrientationEventListener {

    public int orientation;

    public OrientationTracker(Context context, int rate) {
        super(context, rate);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Keeps -1 when the angle is unknown, so readers must handle that value.
        this.orientation = orientation;
        /* Unknown orientation, e.g. the device is lying flat */
        if (orientation == -1) return;
        /* Split defined rotation angles evenly across directions
         * e.g 0, 90, 180, 270
         * 0: orientations 315 through 44 (inclusive) */
        orientation = (orientation + 45) / 90 * 90;
        /* And normalize at 360 degrees */
        orientation %= 360;
        /* Only adjust if differ */
        if (orientation != this.orientation) {
            this.orientation = orientation;
        }
    }
}
