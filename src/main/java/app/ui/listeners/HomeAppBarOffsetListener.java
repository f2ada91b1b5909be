/*
 * Maps the app bar's scroll offset to the profile name's alpha each time the offset changes.
 */
package app.ui.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

/**
 * Fades the home header's profile name out as the app bar collapses.
 */
public final class HomeAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CustomerHomeScreenActivity activity;

    public HomeAppBarOffsetListener(CustomerHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // Skips a bar with nothing to scroll, where the division would make the alpha NaN.
        if (range > 0) {
            // verticalOffset runs from 0 (expanded) down to -range (collapsed). For example, range
            // 200 and offset -50 give alpha 0.75.
            activity.tvProfileName.setAlpha(1f - Math.abs(verticalOffset) / (float) range);
        }
    }
}
