/*
 * Callback that receives the Point chosen by a selection.
 */
package app.ui.movie;

import android.graphics.Point;

public interface PointListener {
    public void onPointSelected(Point point);
}
