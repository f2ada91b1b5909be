/*
 * Collapses the recent photos strip when its arrow is tapped.
 */
package app.camera.ui;

import android.view.View;

public final class HideRecentClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public HideRecentClickListener(TakePhotoActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View v) {
        activity.recentLayout.setVisibility(View.GONE);
    }
}
