package app.ui.listeners;

import android.content.Intent;

import com.velvivan.brividex.Views.Activity.SplashScreenActivity;
import com.velvivan.brividex.Views.Activity.UpdateAppActivity;

/**
 * Opens the update screen when the server names a newer version than this one.
 */
public class SplashToUpdateTask implements Runnable {
    public final SplashScreenActivity activity;

    public SplashToUpdateTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, UpdateAppActivity.class));
        activity.finish();
    }
}
