/*
 * Chooses the screen that follows the splash from two stored values, the secure password and the
 * saved userMenu, then replaces the splash with that screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.velvivan.brividex.OnBoarding.View.Activity.NewOnBoardingActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;

import app.brividex.helpers.SecurePrefs;

/**
 * Leaves the splash screen: a registered user (stored password and menu) goes to the home
 * screen, anyone else to onboarding.
 */
public class SplashToHomeTask implements Runnable {
    public final SplashScreenActivity activity;

    public SplashToHomeTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null password is treated the same as an empty one by the check below.
        String password = SecurePrefs.getInstance().getPassword();
        Intent intent;
        // Both values must be non-empty. For example, a password with no stored menu, or a menu
        // with no password, goes to onboarding.
        if (password != null && !password.isEmpty() && !activity.preferences.getString("userMenu", "").isEmpty()) {
            intent = new Intent(activity, CustomerHomeScreenActivity.class);
        } else {
            intent = new Intent(activity, NewOnBoardingActivity.class);
        }
        activity.startActivity(intent);
        // finish removes the splash, so Back from the next screen does not return to it.
        activity.finish();
    }
}
