package app.ui.listeners;

import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

/**
 * Handles the intent the home screen was started with (notification and deep link extras) once
 * the screen is up.
 */
public final class HomeDeepLinkRunnable implements Runnable {
    public final CustomerHomeScreenActivity activity;

    public HomeDeepLinkRunnable(CustomerHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handleLaunchIntent(activity.launchIntent);
    }
}
