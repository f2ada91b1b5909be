package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.velvivan.brividex.OnBoarding.View.Activity.NewOnBoardingActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brividex.helpers.SecurePrefs;

/** The two first paths of the start: a new device goes to onboarding, a signed-in one to its home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    @Test
    public void firstLaunchGoesFromSplashToOnboardingWithTheServersCountries() throws Exception {
        // setup() takes the splash through create, start and resume, so its launch logic has
        // already run when follow() looks for the screen it started.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity next = Screens.follow();
        assertNotNull("the splash screen opened no screen", next);
        assertEquals(NewOnBoardingActivity.class, next.getClass());
        // The countries are kept as one stored string, so the check only asks that the server's
        // "Nepal" is in it; with nothing saved, the empty default fails the check.
        assertTrue(BRIVIDEXApplication.sharedPreferences.getString("country_details", "").contains("Nepal"));
    }

    @Test
    public void registeredUserGoesThroughTheMenuRequestToHomeWithNameAndBalance() throws Exception {
        server.addUser("9841000001", "Sita Sharma", "Secret#123", "1520.50");
        SharedPreferences preferences = BRIVIDEXApplication.sharedPreferences;
        // The number, the menu with an empty tab list and the saved password below are what this
        // test stores so that the splash treats the device as signed in.
        preferences.edit().putString("user_mobile_number", "9841000001").putString("userMenu", "{\"tab\":[]}").apply();
        SecurePrefs.getInstance().savePassword(RuntimeEnvironment.getApplication(), "Secret#123");

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity home = Screens.follow();
        assertNotNull("the splash screen opened no screen", home);
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
        // The full name can only have come from the server's user added above, since nothing
        // stored it beforehand.
        assertEquals("Sita Sharma", preferences.getString("userFullName", ""));
        // Only the first name, "Sita", is expected in the greeting.
        assertTrue("no greeting on the home screen", Screens.runUntil(() -> Screens.shows(home, "Hi, Sita")));
        // the home tab shows the balance's whole and decimal parts in two views: "1,520" and ".50"
        assertTrue("no balance on the home screen", Screens.runUntil(() -> Screens.shows(home, "1,520") && Screens.shows(home, ".50")));
    }
}
