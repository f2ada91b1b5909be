/*
 * Opens the recent photos strip when the gallery button is tapped.
 */
package app.camera.ui;

import android.view.View;

public final class ShowRecentClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public ShowRecentClickListener(TakePhotoActivity activity) { this.activity = activity;}

    @Override
    public final void onClick(View v) {
        // The gallery button is hidden in preview mode, so this can only happen during capture.
        activity.recentLayout.setVisibility(View.VISIBLE);
    }
}
