/*
 * Drives the profile's account and settings screens end to end under Robolectric, against the
 * wallet server from ServerTest. Each test signs a user in, walks from home through the profile to
 * a screen, acts on it with the Screens helpers, and checks what the UI shows as well as what the
 * server or the shared preferences now hold. The private helpers at the end chain the navigation:
 * start launches the splash screen and follows each activity it opens, profile goes from home to
 * the profile, and fromProfile taps a row and follows it. Some tests keep an ActivityController
 * instead, so the app can be left while a reply is pending and the result checked after the
 * return. The signed-in user's PIN is 1357, as the refusal tests confirm; other four-digit codes
 * serve as wrong PINs or new ones.
 */
package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.openedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.pinEnteredAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.tappedAsTheAppIsLeft;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velvivan.brividex.Features.InviteFriends.View.Activity.InviteFriendActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.LockScreenActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;
import com.velvivan.brividex.Views.Activity.UpdateAppActivity;
import com.velvivan.brividex.Views.Fragments.Security.ChangePinFragment;
import com.velvivan.brividex.Views.Fragments.Security.RequestNewPinConfirmationV2;
import com.velvivan.brividex.Views.Fragments.Security.SecurityFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import walletserver.AccountRoutes;
import walletserver.CardRoutes;
import walletserver.RewardRoutes;
import walletserver.WalletServer;

/** Account and settings jobs from the profile screen: app lock, logout, security questions, About, invite; the update prompt at start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTest {

    /**
     * The application's shared preferences, where the lock flags, the security-question mark and
     * the stored menu are read or seeded by the tests.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Read from the application's static field, so the tests see the same instance the app
        // writes to. It is reassigned before each test because Robolectric gives each test a fresh
        // application.
        prefs = BRIVIDEXApplication.sharedPreferences;
    }

    @Test
    public void appLockAsksForTheFingerAtTheNextStartCountsAWrongOneAndLetsTheRightOneIn() throws Exception {
        // Every test starts here, so each screen opens for a signed-in user.
        signedIn(server);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // Hardware and one enrolled finger are set before any screen reads the fingerprint state.
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        Activity security = fromProfile("Security options");
        tap(security, "App lock");
        // Turning the app lock on asks for the wallet PIN. The preference changes only after the
        // check replies, hence the await rather than an immediate assert.
        enterPin(security, "1357");
        await(security, () -> prefs.getBoolean("lock_enabled", false), "the app lock turned on");
        tap(security, "Fingerprint lock");
        enterPin(security, "1357");
        await(security, () -> prefs.getBoolean("lock_enabled_fingerprint", false), "the fingerprint lock turned on");

        // A fresh start from the splash screen must pass through home and then reach the lock
        // screen; start asserts each class in that order.
        Activity lock = start(CustomerHomeScreenActivity.class, LockScreenActivity.class);
        fingerprints.authenticationFails();
        // One failed scan raises the lock activity's attemptCount to 1 and shows the retry toast,
        // yet the lock screen stays open for another try.
        assertEquals(1, ((LockScreenActivity) lock).attemptCount);
        assertEquals("Fingerprint not recognized. Try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        // The enrolled finger then finishes the lock screen with RESULT_OK.
        fingerprints.authenticationSucceeds();
        assertTrue("the right finger did not open the lock", lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    @Test
    public void appLocksPinEnteredAsTheAppIsLeftTurnsTheLockOnOnReturn() throws Exception {
        signedIn(server);
        // fromProfileToLeave keeps the ActivityController, so the helper below can pause and
        // resume the security screen itself.
        ActivityController<? extends Activity> app = fromProfileToLeave("Security options");
        Activity security = app.get();
        // The fragment is fetched before the PIN goes in, so the lambdas below can read its
        // progress dialog and presenter while the app is away.
        SecurityFragment options = Screens.fragment(security, SecurityFragment.class);
        tap(security, "App lock");
        // the PIN goes in and the looper turns a task at a time up to the one that asks for its check; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> options.progressDialog, () -> options.presenter, "the PIN check's reply");
        await(security, () -> prefs.getBoolean("lock_enabled", false), "the app lock turned on");
        // The switch's checked state must follow the preference once the screen is back.
        assertTrue(options.enableLock.isChecked());
    }

    @Test
    public void pinStepTakesTheRightFingerJustAfterAWrongOne() throws Exception {
        signedIn(server);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        // Here the package manager also reports the fingerprint feature, and with it the PIN step
        // below is expected to show the finger prompt.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        Activity security = fromProfile("Security options");
        tap(security, "Fingerprint lock");
        enterPin(security, "1357");
        await(security, () -> prefs.getBoolean("lock_enabled_fingerprint", false), "the fingerprint lock turned on");

        // the app lock's PIN step now offers the finger: a wrong one, then at once the right one
        tap(security, "App lock");
        await(security, () -> shows(security, "Use PIN"), "the fingerprint prompt");
        // The pause lets the prompt finish opening. The two scans then come back to back with no
        // settle between them, which is the case under test.
        Screens.settle(600);
        fingerprints.authenticationFails();
        fingerprints.authenticationSucceeds();
        await(security, () -> prefs.getBoolean("lock_enabled", false), "the app lock turned on");
        Screens.settle(1500);
        // After the wait the PIN field must be gone: the right finger completed the PIN step
        // instead of leaving it open behind the prompt.
        assertNull(security.findViewById(R.id.walletPinEditText));
    }

    @Test
    public void appLockWithoutTheFingerprintRefusesAWrongCodeAtTheNextStartAndTheRightOneOpensHome() throws Exception {
        signedIn(server);
        Activity security = fromProfile("Security options");
        tap(security, "App lock");
        enterPin(security, "1357");
        await(security, () -> prefs.getBoolean("lock_enabled", false), "the app lock turned on");

        LockScreenActivity lock = (LockScreenActivity) start(CustomerHomeScreenActivity.class, LockScreenActivity.class);
        // describe supplies the screen's contents as the failure message, so a wrong screen
        // reports what it held.
        assertTrue(Screens.describe(lock), shows(lock, "Unlock with your wallet PIN or fingerprint"));
        // The assert follows the typing directly, so four digits in the Code field are submitted
        // without another tap. A wrong code toasts and keeps the lock, and the right one finishes
        // it with RESULT_OK.
        Screens.type(lock, "Code", "2468");
        assertEquals("Wrong code. Try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        Screens.type(lock, "Code", "1357");
        assertTrue("the right code did not open the lock", lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    @Test
    public void logoutAnsweredNoKeepsTheSignInAndYesEndsIt() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity profile = profile();
        tap(profile, "Log out");
        // The confirmation is taken as the latest dialog. Its texts come from the dialog window's
        // decor view, because a dialog is outside the activity's view tree.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(question.getWindow().getDecorView()).contains("Do you want to log out?"));
        Screens.tap(question.getWindow().getDecorView(), "No");
        Screens.settle(500);
        // Answering No must close the dialog and leave the server's user signed in.
        assertFalse(question.isShowing());
        assertFalse(user.signedOut);
        tap(profile, "Log out");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        // Yes goes to the server. Success is seen first through the toast and then through the
        // server's signedOut flag.
        await(profile, () -> "Logout successful".equals(ShadowToast.getTextOfLatestToast()), "the logout message");
        assertTrue(user.signedOut);
    }

    @Test
    public void profileEditAndPictureOpenNothing() throws Exception {
        signedIn(server);
        Activity profile = profile();
        tap(profile, "Edit");
        Screens.settle(300);
        tap(profile, R.id.iv_profile_image);
        Screens.settle(300);
        // Neither the Edit button nor the picture may start any activity, so the next started
        // intent stays null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void everyProfileRowOpensItsScreen() throws Exception {
        signedIn(server);
        Activity profile = profile();
        // All rows are tapped on the same profile screen. follow picks up the activity each tap
        // started, and a null means that row opened nothing.
        for (String row : new String[]{"Add nominee", "Paisa card", "KYC verification", "Rewards", "About us", "Change PIN", "Reset PIN",
                "Invite and earn", "My QR code", "My tickets", "Security options", "Request history", "Invite history", "FAQ",
                "Contact us", "Privacy policy", "Redeem points", "Terms and conditions"}) {
            tap(profile, row);
            assertNotNull(row + " opened no screen", Screens.follow());
        }
    }

    @Test
    public void securityQuestionsOfANewUserAreAnsweredAfterThePinAndThenShownSet() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity questions = securityQuestions();
        // A new user's form must not yet show the set state.
        assertFalse(shows(questions, "Your security questions are set"));
        for (int i = 1; i <= 5; i++) {
            // Five fields, labelled Answer 1 to Answer 5, get answer1 to answer5, so the server's
            // stored map can be checked by key below.
            Screens.type(questions, "Answer " + i, "answer" + i);
        }
        tap(questions, "Save");
        enterPin(questions, "1357");
        await(questions, () -> AccountRoutes.answers(user).size() == 5, "the answers on the server");
        // The server keys the answers by question number as a string, so key "2" holds the second
        // field's text.
        assertEquals("answer2", AccountRoutes.answers(user).get("2"));
        // The device's securityQuestionSet flag is awaited separately from the server's copy, and
        // reopening the screen must then show the set state.
        await(questions, () -> prefs.getBoolean("securityQuestionSet", false), "the answers marked set on the device");
        Activity again = securityQuestions();
        assertTrue(Screens.describe(again), shows(again, "Your security questions are set"));
    }

    @Test
    public void securityAnswersAreNotSavedWithAWrongPin() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity questions = securityQuestions();
        for (int i = 1; i <= 5; i++) {
            // All five answers are the same here; only the wrong PIN matters.
            Screens.type(questions, "Answer " + i, "kathmandu");
        }
        tap(questions, "Save");
        enterPin(questions, "9999");
        // The wrong PIN's message is the app's own string resource, and the server must hold no
        // answers afterwards.
        await(questions, () -> shows(questions, questions.getString(R.string.err_incorrent_wallet_pin)), "the wrong PIN message");
        assertTrue(AccountRoutes.answers(user).isEmpty());
    }

    @Test
    public void aboutShowsTheAppsVersion() throws Exception {
        signedIn(server);
        Activity about = fromProfile("About us");
        assertTrue(Screens.describe(about), shows(about, "Version 3.0.7 (163)"));
    }

    @Test
    public void theProfilesRedeemOpensTheRewardsWithThePoints() throws Exception {
        WalletServer.User user = signedIn(server);
        // A product costing 300 and a balance of 500 credits. The rewards screen must list the
        // product and show the whole balance as available points.
        RewardRoutes.addProduct(server, "MUG", "Coffee Mug", 300);
        RewardRoutes.setCredits(server, user, 500);
        Activity rewards = fromProfile("Redeem points");
        await(rewards, () -> shows(rewards, "Coffee Mug") && shows(rewards, "500 Available Points"), "the products and points");
    }

    @Test
    public void inviteSharesTheInvitationCode() throws Exception {
        signedIn(server);
        // as the menu reply stores it at sign-in
        prefs.edit().putString("accCode", "9841000001").apply();
        Activity invite = fromProfile("Invite and earn");
        tap(invite, "Send invitation");
        Screens.settle(300);
        tap(invite, "More");
        // Sharing starts a chooser, and the real share intent sits in its EXTRA_INTENT. The text
        // of that intent must carry the stored code.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("sharing started nothing", chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me on the wallet: sign up with my invitation code 9841000001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyCodeCopiesTheUsersInvitationCode() throws Exception {
        signedIn(server);
        Activity profile = profile();
        // This test seeds no accCode preference, so the copied code must come from what signing in
        // stored.
        tap(profile, "Copy code");
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        // The code is read from the clipboard's first clip item.
        assertEquals("9841000001", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void theInviteHistoryListsTheFriendsInvitedBySms() throws Exception {
        WalletServer.User user = signedIn(server);
        // Two invites recorded on the server must both appear in the history list.
        RewardRoutes.invite(server, user, "9851000077");
        RewardRoutes.invite(server, user, "9851000088");
        Activity history = fromProfile("Invite history");
        await(history, () -> shows(history, "9851000077") && shows(history, "9851000088"), "the invites sent");
    }

    @Test
    public void theInviteHistoryLoadedWhileTheAppIsAwayShowsOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        RewardRoutes.invite(server, user, "9851000077");
        // The tap starts the history's intent on a fresh profile. That intent is then taken from
        // the application's started-activity queue and handed to the helper, along with the
        // screen's presenter.
        tap(profile(), "Invite history");
        // the user opens the history and leaves the app before it loads (no turn of the looper between), and returns after
        Activity history = openedAsTheAppIsLeft(InviteFriendActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                screen -> screen.presenter, "the history's reply").get();
        await(history, () -> shows(history, "9851000077"), "the invite sent");
    }

    @Test
    public void theInviteHistorysExpiredTabHoldsNoInviteStillOpen() throws Exception {
        WalletServer.User user = signedIn(server);
        RewardRoutes.invite(server, user, "9851000077");
        Activity history = fromProfile("Invite history");
        await(history, () -> shows(history, "9851000077"), "the invite sent");
        tap(history, "Expired");
        // The Expired tab must show its empty text and no longer list the open invite.
        await(history, () -> shows(history, "No invites found") && !shows(history, "9851000077"), "the empty Expired tab");
    }

    @Test
    public void aContactIsInvitedBySms() throws Exception {
        WalletServer.User user = signedIn(server);
        // The device contact's number carries a dash, while the invite must reach the server with
        // digits only.
        Activity invite = inviteContacts("Gita Karki", "985-1000077");
        tap(invite, "Gita Karki");
        tap(invite, "Invite");
        await(invite, () -> Screens.seen(invite, "Invited Successfully") && Screens.seen(invite, "9851000077 is invited"), "the invitation sent");
        assertEquals("9851000077", RewardRoutes.invites(server, user).get(0).get("FriendNumber").getAsString());
    }

    @Test
    public void aPickedContactIsTakenOffByItsChipsCross() throws Exception {
        signedIn(server);
        Activity invite = inviteContacts("Gita Karki", "985-1000077");
        tap(invite, "Gita Karki");
        await(invite, () -> shows(invite, "Selected User"), "the picked contact's chip");
        tap(invite, R.id.iv_cross);
        // After the cross is tapped, neither the chip's label nor the Invite button may remain on
        // screen.
        await(invite, () -> !shows(invite, "Selected User") && !Screens.texts(invite.getWindow().getDecorView()).contains("Invite"), "the chip taken off");
    }

    @Test
    public void aNumberTypedThatHasAWalletIsNotInvited() throws Exception {
        WalletServer.User user = signedIn(server);
        // A second server user gives the typed number an existing wallet. The search row flags it,
        // and tapping that row must neither offer Invite nor send an invite.
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        Activity invite = inviteContacts("Gita Karki", "9851000077");
        Screens.type(invite, "Enter Name or Number", "9841000002");
        await(invite, () -> shows(invite, "Already uses the wallet"), "the number's check");
        tap(invite, "Already uses the wallet");
        Screens.settle(300);
        assertFalse(Screens.texts(invite.getWindow().getDecorView()).contains("Invite"));
        assertTrue(RewardRoutes.invites(server, user).isEmpty());
    }

    /** Invite and earn's SMS invitation, the device holding one contact: the contacts to pick from. */
    private Activity inviteContacts(String name, String number) throws Exception {
        // One device contact row: an id, the name and the number, in that order.
        Screens.deviceContacts(new Object[]{1L, name, number});
        Activity invite = fromProfile("Invite and earn");
        tap(invite, "Send invitation");
        tap(invite, "SMS");
        tap(invite, "Allow");
        // The contact's name showing marks the list as loaded.
        await(invite, () -> shows(invite, name), "the contacts");
        return invite;
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenWhichOnlyAnOptionalUpdateLetsTheUserPass() throws Exception {
        signedIn(server);
        // With the server's latest version above the installed one, the start must go from the
        // splash screen to the update screen, and Not now then continues to home.
        server.latestVersion = 164;
        Activity update = start(UpdateAppActivity.class);
        assertTrue(Screens.describe(update), shows(update, "A new version of the app is available")
                && shows(update, "Installed version: 3.0.7 (163)") && shows(update, "New version: 164"));
        tap(update, "Not now");
        assertEquals(CustomerHomeScreenActivity.class, Screens.follow().getClass());

        // A critical flag with a still newer version removes the Not now choice, leaving only
        // Update now.
        server.criticalUpdate = true;
        server.latestVersion = 165;
        Activity critical = start(UpdateAppActivity.class);
        assertTrue(Screens.describe(critical), shows(critical, "New version: 165") && shows(critical, "Update now"));
        assertFalse(shows(critical, "Not now"));
    }

    @Test
    public void resetPinTakesTheBirthDateOnRecordAndSetsTheNewPin() throws Exception {
        WalletServer.User user = signedIn(server);
        // the birth date the picker opens at: 1 January, 16 years before today
        user.birthDate = (java.time.Year.now().getValue() - 16) + "-01-01";
        // resetPin accepts the picker's default date, continues, and submits the new PIN twice.
        // The server's PIN must then be the new one.
        Activity reset = resetPin("2468");
        await(reset, () -> Screens.seen(reset, "Your PIN has been reset"), "the reset message");
        assertEquals("2468", user.pin);
    }

    @Test
    public void aPinResetAsTheAppIsLeftShowsItsResultOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        // The same record date as above, so the picker's default date matches.
        user.birthDate = (java.time.Year.now().getValue() - 16) + "-01-01";
        ActivityController<? extends Activity> app = fromProfileToLeave("Reset PIN");
        Activity reset = app.get();
        newPinTyped(reset, "2468");
        // The form is fetched while the screen is up, so the helper can read its presenter after
        // the app is left.
        RequestNewPinConfirmationV2 form = Screens.fragment(reset, RequestNewPinConfirmationV2.class);
        // the user submits the new PIN and leaves the app before the reply comes, and returns after
        tappedAsTheAppIsLeft(app, reset.findViewById(R.id.changePinProceedBtn), "the proceed button", () -> form.presenter, "the reset's reply");
        await(reset, () -> Screens.seen(reset, "Your PIN has been reset"), "the reset message");
        assertEquals("2468", user.pin);
    }

    @Test
    public void aPinChangedAsTheAppIsLeftClosesItsScreenOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        ActivityController<? extends Activity> app = fromProfileToLeave("Change PIN");
        Activity change = app.get();
        // The right old PIN is checked first, and the new PIN's fields appear only after that.
        enterPin(change, "1357");
        await(change, () -> change.findViewById(R.id.changePinProceedBtn) != null, "the new PIN's fields");
        ChangePinFragment form = Screens.fragment(change, ChangePinFragment.class);
        // The wait ends once the form's progress dialog exists and is no longer added, meaning the
        // old PIN's check has finished before the proceed tap below.
        await(change, () -> form.progressDialog != null && !form.progressDialog.isAdded(), "the old PIN checked");
        Screens.type(change, R.id.input_pin, "2468");
        Screens.type(change, R.id.input_pin_confirm, "2468");
        // the user submits the new PIN and leaves the app before the reply comes, and returns after
        tappedAsTheAppIsLeft(app, change.findViewById(R.id.changePinProceedBtn), "the proceed button", () -> form.presenter, "the change's reply");
        // A successful change finishes the screen after the return.
        await(change, change::isFinishing, "the screen closed on the change");
        assertEquals("2468", user.pin);
    }

    @Test
    public void aWrongOldPinEnteredAsTheAppIsLeftIsRefusedOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        ActivityController<? extends Activity> app = fromProfileToLeave("Change PIN");
        // 2468 is a wrong old PIN here. The new PIN's form may not exist yet when the helper first
        // asks, so the progress getter yields null until newPinForm finds the fragment.
        Activity change = app.get();
        // the old PIN goes in and the looper turns a task at a time up to the one that asks for its check (the new PIN's
        // screen shows its progress); the user leaves the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "2468", () -> newPinForm(change) == null ? null : newPinForm(change).progressDialog,
                () -> newPinForm(change).presenter, "the PIN check's reply");
        await(change, () -> shows(change, "The PIN is incorrect"), "the refusal");
        // The refusal leaves the server's PIN at the original 1357.
        assertEquals("1357", user.pin);
    }

    @Test
    public void resetPinIsRefusedForAnotherBirthDate() throws Exception {
        WalletServer.User user = signedIn(server);
        // A fixed birth date that differs from the picker's default, so the date chosen by the
        // helper does not match the record.
        user.birthDate = "1990-05-12";
        Activity reset = resetPin("2468");
        await(reset, () -> Screens.seen(reset, "The date of birth does not match your wallet's"), "the refusal");
        assertEquals("1357", user.pin);
    }

    @Test
    public void aNomineeIsAddedAfterThePinAndThenUpdated() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity nominee = nominee("Father", "Hari Sharma", "1357");
        await(nominee, () -> Screens.seen(nominee, "Nominee has been added successfully"), "the added message");
        // The first save creates the nominee. Saving again with another relation and name updates
        // the same record, and the mobile number, typed the same by the helper both times, is
        // kept.
        assertEquals("Hari Sharma", AccountRoutes.nominee(user).get("NomineeName").getAsString());
        Activity again = nominee("Sister", "Gita Sharma", "1357");
        await(again, () -> Screens.seen(again, "Nominee has been updated successfully"), "the updated message");
        assertEquals("Sister", AccountRoutes.nominee(user).get("Relationship").getAsString());
        assertEquals("9841000002", AccountRoutes.nominee(user).get("NomineeMsisdn").getAsString());
    }

    @Test
    public void aNomineeIsNotSavedWithAWrongPin() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity nominee = nominee("Mother", "Maya Sharma", "2468");
        await(nominee, () -> Screens.seen(nominee, "The PIN is incorrect"), "the refusal");
        // With a wrong PIN the server holds no nominee at all.
        assertNull(AccountRoutes.nominee(user));
    }

    @Test
    public void thePaisaCardShowsItsStateIsBlockedAndUnblockedAfterThePin() throws Exception {
        WalletServer.User user = signedIn(server);
        // The card is issued active, and the dashboard reports that with the unblocked message
        // when it opens.
        CardRoutes.issuePaisaCard(user);
        Activity card = fromProfile("Paisa card");
        await(card, () -> shows(card, "Card Unblocked!"), "the card's state");
        tap(card, "Close");
        assertTrue(Screens.describe(card), shows(card, "Active"));
        // the dashboard's Block card confirms with the unblock wording (the first commit's onViewClicked); it blocks the card
        cardAction(card, "Block card", "Unblock", "1357");
        // The server's card state moves to BLOCKED, and the dashboard's state text follows once
        // the result dialog is closed.
        await(card, () -> shows(card, "Card Blocked Temporarily!"), "the blocked card");
        assertEquals("BLOCKED", CardRoutes.paisaCard(user));
        tap(card, "Close");
        assertTrue(Screens.describe(card), shows(card, "Blocked"));
        // Unblocking confirms with the Block wording, the reverse of blocking above, and returns
        // the card to ACTIVE.
        cardAction(card, "Unblock card", "Block", "1357");
        await(card, () -> shows(card, "Card Unblocked!"), "the unblocked card");
        assertEquals("ACTIVE", CardRoutes.paisaCard(user));
    }

    @Test
    public void thePaisaCardStaysActiveAfterAWrongPin() throws Exception {
        WalletServer.User user = signedIn(server);
        CardRoutes.issuePaisaCard(user);
        Activity card = fromProfile("Paisa card");
        await(card, () -> shows(card, "Card Unblocked!"), "the card's state");
        tap(card, "Close");
        cardAction(card, "Block card", "Unblock", "2468");
        await(card, () -> shows(card, "The PIN is incorrect"), "the refusal");
        // A wrong PIN shows the refusal and leaves the card ACTIVE.
        assertEquals("ACTIVE", CardRoutes.paisaCard(user));
    }

    /** Opens the profile from home (the name), taps the row and returns the screen it opens, held to leave the app and return to. */
    private ActivityController<? extends Activity> fromProfileToLeave(String row) throws Exception {
        tap(profile(), row);
        // The one-element array lets the lambda store the intent it polls for; runUntil keeps
        // going until an activity start appears.
        Intent[] next = new Intent[1];
        assertTrue("the profile row opened no screen", Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // The screen is built by hand from the intent's component class, so the test holds its
        // controller to pause and resume it.
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        Screens.settle(500);
        return app;
    }

    /** Change PIN's form for the new PIN, once the old PIN has opened it. */
    private static ChangePinFragment newPinForm(Activity change) {
        // Returns null until Change PIN's activity has added the fragment, and otherwise the first
        // instance found.
        return ((androidx.fragment.app.FragmentActivity) change).getSupportFragmentManager().getFragments().stream()
                .filter(ChangePinFragment.class::isInstance).map(ChangePinFragment.class::cast).findFirst().orElse(null);
    }

    /** Opens the profile from home (the name), taps the row and returns the screen it opens. */
    private Activity fromProfile(String row) throws Exception {
        tap(profile(), row);
        // follow returns the screen the tap started, and the settle lets it load before the caller
        // acts on it.
        Activity screen = Screens.follow();
        assertNotNull("the profile row opened no screen", screen);
        Screens.settle(500);
        return screen;
    }

    /** Opens the app's home screen and from its name the profile. */
    private Activity profile() throws Exception {
        Activity home = start(CustomerHomeScreenActivity.class);
        await(home, () -> shows(home, "Hi, Sita"), "the home screen");
        // an unverified user's first home start asks for verification
        if (Screens.texts(Screens.window(home)).contains("Skip verification")) {
            tap(home, "Skip verification");
        }
        // The greeting text also opens the profile.
        tap(home, "Hi, Sita");
        Activity profile = Screens.follow();
        Screens.settle(500);
        return profile;
    }

    /** From the profile's Add nominee: the relation picked, the name and number typed, then the PIN. */
    private Activity nominee(String relation, String name, String pin) throws Exception {
        Activity nominee = fromProfile("Add nominee");
        // The relation is a picker opened from its field, then chosen by its label.
        tap(nominee, R.id.input_relation);
        Screens.settle(300);
        tap(nominee, relation);
        Screens.settle(300);
        Screens.type(nominee, "Full name", name);
        Screens.type(nominee, "Mobile number", "9841000002");
        // The fab submits the form and leads to the PIN entry.
        tap(nominee, R.id.fab);
        enterPin(nominee, pin);
        return nominee;
    }

    /** On the Paisa card's dashboard: the action, its confirmation's button and the PIN. */
    private static void cardAction(Activity card, String action, String confirm, String pin) throws Exception {
        tap(card, action);
        Screens.settle(300);
        tap(card, confirm);
        enterPin(card, pin);
    }

    /** From the profile's Reset PIN: the birth date the picker offers, then the new PIN twice. */
    private Activity resetPin(String pin) throws Exception {
        Activity reset = fromProfile("Reset PIN");
        newPinTyped(reset, pin);
        // The proceed button sends the reset; callers await the outcome message themselves.
        tap(reset, R.id.changePinProceedBtn);
        return reset;
    }

    /** On Reset PIN: the birth date the picker offers, then the new PIN twice, not yet submitted. */
    private static void newPinTyped(Activity reset, String pin) throws Exception {
        // The birth date field opens a date picker, Ok takes its default date, and Continue then
        // leads to the new PIN fields.
        tap(reset, R.id.input_birth_date);
        Screens.settle(300);
        tap(reset, "Ok");
        Screens.settle(300);
        tap(reset, R.id.btn_continue);
        Screens.settle(300);
        Screens.type(reset, R.id.input_pin, pin);
        Screens.type(reset, R.id.input_pin_confirm, pin);
    }

    /** Opens the profile's security options and their security questions, once these show. */
    private Activity securityQuestions() throws Exception {
        Activity security = fromProfile("Security options");
        // The security screen must show its fingerprint-attempts warning before the questions row
        // is used.
        assertTrue(Screens.describe(security), shows(security, "After 5 wrong tries, fingerprint unlock turns off"));
        tap(security, "Security questions");
        Activity questions = Screens.follow();
        assertNotNull("the security questions row opened no screen", questions);
        await(questions, () -> shows(questions, "In which city were you born?"), "the questions");
        return questions;
    }

    /** Starts the app on a device where the user signed in before, and follows the screens it opens up to the last one named. */
    private Activity start(Class<?>... path) throws Exception {
        // A stored menu with an empty tab list is written first, so the splash screen finds a menu
        // as if the user had signed in before.
        prefs.edit().putString("userMenu", "{\"tab\":[]}").apply();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity screen = null;
        // Each class in path must be the next activity started, in order. The last one is
        // returned, and with no class given the result is null.
        for (Class<?> expected : path) {
            screen = Screens.follow();
            assertNotNull("no " + expected.getSimpleName() + " at the start", screen);
            assertEquals(expected, screen.getClass());
        }
        return screen;
    }
}
