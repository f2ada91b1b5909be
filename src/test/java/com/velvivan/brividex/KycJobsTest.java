/*
 * Robolectric tests that drive the account verification screen against the test wallet server from
 * ServerTest, then check what reached the server's verification record and the app's shared
 * preferences. Each test signs a user in, opens the screen through home's "Verify now" prompt, and
 * moves between sections with proceed, which waits for the next section's text before going on.
 * The record is the JsonObject from KycRoutes.record. The tests read it through field, which turns
 * a missing entry into an empty string, and read the same object again after later steps without
 * fetching it anew.
 */
package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.enterPin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import walletserver.KycRoutes;
import walletserver.WalletServer;

/** Account verification (KYC): personal and location details, then the documents with the PIN, submitted section by section. */
@RunWith(RobolectricTestRunner.class)
public class KycJobsTest extends ServerTest {

    @Test
    public void personalAndLocationDetailsAreSubmittedAndRecorded() throws Exception {
        WalletServer.User user = signedIn(server);
        // Gender and birth date are set on the server's user before the screen opens, so the
        // personal form has to fill them from the server and show F as Female.
        user.gender = "F";
        user.birthDate = "1995-04-12";
        Activity screen = open();
        // the details on record fill the personal form
        await(screen, () -> shows(screen, "Sita") && shows(screen, "Female"), "the details on record");
        Screens.type(screen, R.id.input_father_name, "Ram Sharma");
        Screens.type(screen, R.id.input_grand_father_name, "Hari Sharma");
        pick(screen, R.id.input_marital_status, "Single");
        pick(screen, R.id.input_nationality, "Nepalese");
        // Waits for any progress dialog from the nationality pick to close, so the occupation tap
        // reaches the form and not a dialog window.
        idle(screen);
        tap(screen, R.id.input_occupation);
        await(screen, () -> Screens.seen(screen, "Salaried"), "the occupation list");
        tap(screen, "Salaried");
        proceed(screen, "Current Location");
        JsonObject kyc = KycRoutes.record(user);
        // The record holds codes, not the labels picked: Single is stored as N, Salaried as
        // salaried and Nepalese as Nepal. The names come from the signed-in user as the form
        // showed them, and an absent field shows up as an empty segment between the bars.
        assertEquals("Sita|Sharma|F|1995-04-12|N|Ram Sharma|Hari Sharma|salaried|Nepal", String.join("|", field(kyc, "FirstName"),
                field(kyc, "LastName"), field(kyc, "Gender"), field(kyc, "BirthDate"), field(kyc, "MaritalStatus"),
                field(kyc, "FatherName"), field(kyc, "GrandFatherName"), field(kyc, "Occupation"), field(kyc, "Nationality")));
        // After the personal section the app keeps the first and last names, joined by one space,
        // under userFullName.
        assertEquals("Sita Sharma", BRIVIDEXApplication.sharedPreferences.getString("userFullName", ""));

        tap(screen, R.id.input_district);
        await(screen, () -> Screens.seen(screen, "Lalitpur"), "the district list");
        tap(screen, "Lalitpur");
        tap(screen, R.id.input_municipality_gaupalika);
        await(screen, () -> Screens.seen(screen, "Lalitpur Metropolitan City"), "the municipality list");
        tap(screen, "Lalitpur Metropolitan City");
        Screens.type(screen, R.id.input_ward_no, "7");
        proceed(screen, "Document Info");
        // The same object, read without a new lookup, now holds the district and municipality as
        // the codes the server's lists carry, and the ward number as typed.
        assertEquals("27|2701|7", field(kyc, "CurrentDistrict") + "|" + field(kyc, "CurrentMunicipality") + "|" + field(kyc, "WardNumber"));
    }

    @Test
    public void documentsWithThePinPutTheAccountUnderVerification() throws Exception {
        WalletServer.User user = signedIn(server);
        JsonObject kyc = earlierDetails(user);
        Activity screen = open();
        // the sections submitted earlier fill the forms again
        await(screen, () -> shows(screen, "Hari Sharma") && shows(screen, "Student"), "the personal details on record");
        proceed(screen, "Current Location");
        // The municipality stored by earlierDetails appears by its name on the location form.
        await(screen, () -> shows(screen, "Kirtipur Municipality"), "the location on record");
        proceed(screen, "Document Info");
        captureCitizenship(screen);
        enterPin(screen, "1357");
        // follow takes the screen that the correct PIN started; the capture helper already cleared
        // the camera screens, so it cannot be one of them.
        FragmentActivity done = (FragmentActivity) Screens.follow();
        await(done, () -> done.getSupportFragmentManager().findFragmentByTag("KYC_COMPLETE") != null, "the completion screen");
        assertTrue(Screens.describe(done), shows(done, "KYC submitted for verification"));
        // Expected: ID type 0 for the Citizenship choice, each image recorded by the file name the
        // camera returned, and status U. The preference then mirrors that status, and the
        // verification screen finishes itself.
        assertEquals("0|front.jpg|back.jpg|selfie.jpg|U", String.join("|", field(kyc, "IDType"), field(kyc, "FrontIDImage"),
                field(kyc, "BackIDImage"), field(kyc, "ProfileImage"), field(kyc, "KycStatus")));
        assertEquals("U", BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nameRulesHoldTheFormAndAWrongPinLeavesTheAccountUnverified() throws Exception {
        WalletServer.User user = signedIn(server);
        JsonObject kyc = earlierDetails(user);
        Activity screen = open();
        await(screen, () -> shows(screen, "Hari Sharma"), "the details on record");
        assertTrue(Screens.describe(screen), shows(screen, "Middle name (optional)") && shows(screen, "Grandfather's name"));
        View proceed = screen.findViewById(R.id.fab_proceed);
        // first and middle names take letters only, the last name also spaces; the middle name may stay empty
        String[][] names = {{"Sita Devi", "", "Sharma", "0.5"}, {"Sita", "D3vi", "Sharma", "0.5"}, {"Sita", "", "Sharma Poudel", "1.0"}};
        for (String[] name : names) {
            Screens.type(screen, R.id.input_first_name, name[0]);
            Screens.type(screen, R.id.input_middle_name, name[1]);
            Screens.type(screen, R.id.input_last_name, name[2]);
            // The failure message is the row joined by slashes, and the zero delta demands the
            // exact alpha.
            assertEquals(String.join("/", name), Float.parseFloat(name[3]), proceed.getAlpha(), 0f);
        }
        // a married woman may give her husband's and father-in-law's names
        pick(screen, R.id.input_marital_status, "Married");
        assertTrue(Screens.describe(screen), shows(screen, "Father's / Husband's Name") && shows(screen, "Father in Law's Name"));
        proceed(screen, "Current Location");
        // Married is recorded as Y, in place of the N that earlierDetails stored.
        assertEquals("Y|Sharma Poudel", field(kyc, "MaritalStatus") + "|" + field(kyc, "LastName"));
        proceed(screen, "Document Info");
        captureCitizenship(screen);
        enterPin(screen, "2468");
        await(screen, () -> shows(screen, "The PIN is incorrect"), "the refusal");
        // A lone bar means both the status and the front image are empty or absent, so the refused
        // PIN sent nothing from the document section.
        assertEquals("|", field(kyc, "KycStatus") + "|" + field(kyc, "FrontIDImage"));
        assertEquals("N", BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", ""));
    }

    /** Stores on the server the personal and location sections as a user who began verification before. */
    private static JsonObject earlierDetails(WalletServer.User user) {
        JsonObject kyc = KycRoutes.record(user);
        // Keys and values alternate in one flat array and the loop steps by two, so the array must
        // keep an even length or earlier[i + 1] runs past its end.
        String[] earlier = {"FirstName", "Sita", "LastName", "Sharma", "Gender", "F", "BirthDateFormat", "AD", "BirthDate", "1995-04-12",
                "MaritalStatus", "N", "FatherName", "Ram Sharma", "GrandFatherName", "Hari Sharma", "Occupation", "student",
                "Nationality", "Nepal", "CurrentDistrict", "25", "CurrentMunicipality", "2502"};
        for (int i = 0; i < earlier.length; i += 2) {
            kyc.addProperty(earlier[i], earlier[i + 1]);
        }
        return kyc;
    }

    /** Picks citizenship and plays the camera's three photos: front, back, selfie. */
    private static void captureCitizenship(Activity screen) throws Exception {
        // Both permissions are granted up front so the Citizenship tap goes straight to the camera
        // with no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(screen, "Citizenship");
        for (String photo : new String[]{"front.jpg", "back.jpg", "selfie.jpg"}) {
            // For each photo the test takes the intent the screen started for a result, writes a
            // small file named after the photo in the cache directory, and answers RESULT_OK with
            // its path under photoPath. The front, back, selfie order is the order the record is
            // expected to show.
            Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), photo);
            Files.write(file.toPath(), photo.getBytes());
            shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("photoPath", file.getPath()));
        }
        // the camera screens are answered here, so that the next screen followed is the one the PIN opens
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Opens verification from the home screen's "verify" prompt. */
    private Activity open() throws Exception {
        Activity home = Screens.home();
        // Home may still be loading, so the test waits for the prompt's text before tapping it.
        await(home, () -> Screens.texts(Screens.window(home)).contains("Verify now"), "the verification prompt");
        tap(home, "Verify now");
        Activity screen = Screens.follow();
        assertEquals(OnBoardSelfVerificationActivity.class, screen.getClass());
        return screen;
    }

    /** Picks the option from the sheet the field opens. */
    private void pick(Activity screen, int input, String option) throws Exception {
        // idle comes first so that a leftover progress dialog cannot take the tap meant for the
        // field.
        idle(screen);
        tap(screen, input);
        await(screen, () -> Screens.find(Screens.window(screen), option) != null, option);
        tap(screen, option);
        // The short settle lets the sheet close before the next step touches the form.
        Screens.settle(300);
    }

    /** Waits until no progress dialog covers the screen. */
    private static void idle(Activity screen) throws Exception {
        await(screen, () -> Screens.window(screen) == screen.getWindow().getDecorView(), "the screen free of dialogs");
    }

    private void proceed(Activity screen, String next) throws Exception {
        idle(screen);
        // Waiting out dialogs first matters because the button sits under any progress dialog
        // still showing.
        tap(screen, R.id.fab_proceed);
        await(screen, () -> shows(screen, next), next);
    }

    private static String field(JsonObject kyc, String name) {
        // Absent fields read as an empty string, so assertions can join several fields without
        // null checks.
        return kyc.has(name) ? kyc.get(name).getAsString() : "";
    }
}
