package com.velvivan.brividex;

import android.app.Activity;
import android.content.SharedPreferences;

import com.velvivan.brividex.Views.Activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brividex.helpers.SecurePrefs;
import walletserver.WalletServer;

/**
 * The start command (README): launches the app as Android does, its application class and then the
 * launcher, against the wallet server stand-in, and prints what each screen shows as it comes up.
 * First a device with nothing stored (splash, onboarding, then its sign-up button), then one where a
 * registered user has signed in before (splash, the menu request, home).
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void firstLaunch() throws Exception {
        WalletServer server = Screens.startServer();
        System.out.println("\n#### First launch, nothing stored (server " + server.url() + ")");
        Activity onboarding = walk(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        if (onboarding != null) {
            System.out.println("-- tap the sign-up button");
            Screens.tap(onboarding, R.id.ll_btn_onboard);
            walk(Screens.follow());
        }
        server.stop();
    }

    @Test
    public void registeredUser() throws Exception {
        WalletServer server = Screens.startServer();
        server.addUser("9841000001", "Sita Sharma", "Secret#123", "1520.50");
        SharedPreferences preferences = BRIVIDEXApplication.sharedPreferences;
        preferences.edit().putString("user_mobile_number", "9841000001").putString("userMenu", "{\"tab\":[]}").apply();
        SecurePrefs.getInstance().savePassword(RuntimeEnvironment.getApplication(), "Secret#123");
        System.out.println("\n#### Launch with registered user 9841000001 stored (server " + server.url() + ")");
        walk(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        server.stop();
    }

    /** Prints each screen once it has settled and follows the screens it starts; returns the last one. */
    private static Activity walk(Activity activity) throws Exception {
        Activity last = null;
        while (activity != null) {
            Screens.settle(3000);
            System.out.println(Screens.describe(activity));
            last = activity;
            activity = Screens.follow();
        }
        return last;
    }
}
