/*
 * Zooms the seat layout in by a fixed 2 percent step through its ZoomEngine, with animation.
 */
package f.q.a.g.d.movie;

import com.otaliastudios.zoom.ZoomEngine;
import com.velvivan.brividex.Views.Fragments.Movies.SeatFragment;

public class ZoomIncreaseRunnable implements Runnable {

    public final SeatFragment fragment;

    public ZoomIncreaseRunnable(SeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ZoomEngine engine = fragment.zoomLayout.getEngine();
        float currentZoom = engine.getZoom();
        // Each run compounds on the current zoom, so 1.5 becomes 1.53 and then 1.5606.
        engine.zoomTo(currentZoom * 1.02f, true);
    }
}
