/*
 * Drives sign-up, password reset, PIN change, money requests, bank linking, wallet loads, a bank
 * transfer and an agent cash-out end to end through Robolectric activities, using the Screens
 * helpers to type, tap, wait for and follow screens. Tests set up users, linked banks and account
 * balances on the inherited server object, then assert both what the screens show and what the
 * server recorded: user fields, MoneyRoutes requests and branch links, and BankAccountRoutes
 * balances and entries. Private helpers chain into one another: bankList feeds linkForm and
 * pendingBankLink, linkedWithTheOtp feeds bankSettingOfTheLinkedBank, and reviewOfRs700From feeds
 * confirmedAsTheAppIsLeft. Activities started for a result are built by hand from the queued
 * intent or fed their result through shadows. current and view search only the fragment in the
 * transaction container, so step waits see the newest step, and the profile field caches the
 * profile screen between changePin calls in one test.
 */
package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.fragment;
import static com.velvivan.brividex.Screens.pinEnteredAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.tappedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvivan.brividex.Features.banklink.fragment.bottomsheet.BankLinkSuccessfullBottomSheetFragment;
import com.velvivan.brividex.Features.home.bankTab.view.AddMoneySelectAmountFragmentV2;
import com.velvivan.brividex.OnBoarding.View.Activity.NewOnBoardingActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.BankSetting.BankSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;

import walletserver.MoneyRoutes;
import walletserver.WalletServer;

/** Sign-up, password and money jobs, each driven through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends ServerTest {

    @Test
    public void signUpOfANewNumberCreatesTheWalletAndOpensHome() throws Exception {
        // Each await waits for a field of the next step to appear in the current fragment, which
        // marks the move to that step.
        FragmentActivity signUp = openSignUp();
        type(signUp, R.id.et_msisdn, "9841000009");
        tap(signUp, R.id.fab);
        await(signUp, () -> view(signUp, R.id.otp_pin_entry) != null, "the OTP step");
        // The code typed is the one the server recorded for this number, read back through otpFor.
        type(signUp, R.id.otp_pin_entry, server.otpFor("9841000009"));
        tap(signUp, R.id.fab);
        await(signUp, () -> view(signUp, R.id.input_password_confirm) != null, "the password step");
        type(signUp, R.id.input_password, "Secret#123");
        type(signUp, R.id.input_password_confirm, "Secret#123");
        tap(signUp, R.id.fab);
        await(signUp, () -> view(signUp, R.id.input_email) != null, "the profile step");
        type(signUp, R.id.input_email, "gita@example.com");
        tap(signUp, R.id.fab);
        await(signUp, () -> view(signUp, R.id.input_first_name) != null, "the basic details step");
        type(signUp, R.id.input_first_name, "Gita");
        type(signUp, R.id.input_last_name, "Rai");
        // The date format is picked before the birth date, and the birth date is accepted with the
        // picker's OK rather than typed.
        choose(signUp, R.id.input_date_format, "AD");
        // the picker opens at the latest birth date it allows, 16 years before today
        java.util.Calendar born = java.util.Calendar.getInstance();
        born.add(java.util.Calendar.YEAR, -16);
        choose(signUp, R.id.input_birth_date, "OK");
        choose(signUp, R.id.input_gender, "Female");
        tap(signUp, R.id.fab);
        // The step after basic details is passed with the Skip control, found by the text of the
        // skip string resource rather than a fixed word.
        Screens.settle(300);
        tap(signUp, signUp.getString(R.string.skip));
        await(signUp, () -> view(signUp, R.id.walletPinEditText) != null, "the PIN step");
        // The first PIN is 1357 and the confirmation 2468, so the mismatch message must show;
        // typing 1357 again then completes the pair and sign-up moves on.
        type(signUp, R.id.walletPinEditText, "1357");
        Screens.settle(300);
        type(signUp, R.id.walletPinEditText, "2468");
        await(signUp, () -> Screens.seen(signUp, "The PINs do not match. Type the same PIN again."), "the PIN mismatch");
        type(signUp, R.id.walletPinEditText, "1357");
        // follow opens the next started activity; a null result fails with the sign-up screen's
        // description attached.
        Activity home = Screens.follow();
        assertNotNull("sign-up opened no screen on\n" + Screens.describe(signUp), home);
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
        // Server state is checked once home is open: the registered flag, the first and last names
        // joined by one space, the PIN 1357 rather than the mismatched 2468, and the password.
        WalletServer.User user = server.user("9841000009");
        assertTrue(user.registered);
        assertEquals("Gita Rai", user.fullName);
        assertEquals("1357", user.pin);
        assertEquals("Secret#123", user.password);
        // born was moved back 16 years before the picker's OK, so formatting it as yyyy-MM-dd
        // gives the exact date the server must hold for whatever day the test runs.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(born.getTime()), user.birthDate);
    }

    @Test
    public void signUpRefusesABadNumberAWrongOtpAndAWeakOrUnmatchedPassword() throws Exception {
        FragmentActivity signUp = openSignUp();
        // Two refused numbers: one beginning 88 instead of 98, and one with only nine digits; for
        // each, Proceed must stay disabled and the server must hold no OTP, so nothing was sent.
        for (String number : new String[]{"8841000009", "984100000"}) {
            type(signUp, R.id.et_msisdn, number);
            // The pause lets the typed number take effect before Proceed's state is read.
            Screens.settle(500);
            assertTrue("Proceed is on for " + number, !view(signUp, R.id.fab).isEnabled());
            assertTrue("a number the country's rule refuses was sent: " + number, server.otpFor(number) == null);
        }
        type(signUp, R.id.et_msisdn, "9841000009");
        tap(signUp, R.id.fab);
        await(signUp, () -> view(signUp, R.id.otp_pin_entry) != null, "the OTP step");
        String otp = server.otpFor("9841000009");
        // The typed code is picked to differ from the real one: 654321 when the server's code is
        // 123456, otherwise 123456.
        type(signUp, R.id.otp_pin_entry, otp.equals("123456") ? "654321" : "123456");
        tap(signUp, R.id.fab);
        await(signUp, () -> Screens.shows(signUp, "The code is wrong or has expired"), "the OTP refusal");
        // The refusal keeps the user on the OTP step, so the current fragment has no password
        // field yet.
        assertEquals(null, view(signUp, R.id.input_password));
        // the refusal's snackbar lies over Proceed until it goes
        Screens.settle(4000);
        // The real code goes into the same field and is accepted this time.
        type(signUp, R.id.otp_pin_entry, otp);
        tap(signUp, R.id.fab);
        await(signUp, () -> view(signUp, R.id.input_password_confirm) != null, "the password step");
        // Three pairs must each keep Proceed off: abc12 with five characters, abc 123 with a
        // space, and Secret#123 against Secret#124, which differ.
        for (String[] passwords : new String[][]{{"abc12", "abc12"}, {"abc 123", "abc 123"}, {"Secret#123", "Secret#124"}}) {
            type(signUp, R.id.input_password, passwords[0]);
            type(signUp, R.id.input_password_confirm, passwords[1]);
            Screens.settle(300);
            assertTrue("Proceed is on for " + passwords[0] + " / " + passwords[1], !view(signUp, R.id.fab).isEnabled());
        }
        // a matched pair whose password is then made longer no longer matches
        type(signUp, R.id.input_password, "abc12");
        type(signUp, R.id.input_password_confirm, "abc12");
        // Only the first field changes, to abc123, after the pair matched; Proceed must turn off
        // again, so the match is rechecked on an edit of that field.
        type(signUp, R.id.input_password, "abc123");
        Screens.settle(300);
        assertTrue("Proceed is on for abc123 / abc12", !view(signUp, R.id.fab).isEnabled());
        Screens.settle(300);
        // No refused pair may have moved the flow on: the profile step's email field is absent and
        // the server still marks the number unregistered.
        assertEquals(null, view(signUp, R.id.input_email));
        assertTrue(!server.user("9841000009").registered);
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtpSentToTheNumber() throws Exception {
        // A registered user with a 1520.50 balance; entering their number leads to the password
        // step with its forgot link, not to the OTP step.
        WalletServer.User user = server.addUser("9841000001", "Sita Sharma", "Secret#123", "1520.50");
        FragmentActivity signUp = openSignUp();
        type(signUp, R.id.et_msisdn, user.msisdn);
        tap(signUp, R.id.fab);
        await(signUp, () -> view(signUp, R.id.forgePass) != null, "the password step");
        tap(signUp, R.id.forgePass);
        await(signUp, () -> view(signUp, R.id.otp_pin_entry) != null, "the OTP step");
        // The reset's OTP is read from the server for the same number.
        type(signUp, R.id.otp_pin_entry, server.otpFor(user.msisdn));
        tap(signUp, R.id.fab);
        await(signUp, () -> view(signUp, R.id.input_password_confirm) != null, "the new password step");
        type(signUp, R.id.input_password, "Fresh#456");
        type(signUp, R.id.input_password_confirm, "Fresh#456");
        tap(signUp, R.id.fab);
        await(signUp, () -> seen(signUp, "Password Reset Successfully"), "the reset message");
        // The reset must reach the server, so the user's password is now Fresh#456.
        assertEquals("Fresh#456", user.password);
    }

    @Test
    public void walletPinIsChangedFromTheProfileScreen() throws Exception {
        // The signed-in user's PIN is 1357; changePin types it as the old PIN before the new PIN
        // fields appear.
        WalletServer.User user = signedIn(server);
        Activity screen = changePin("1357");
        await(screen, () -> screen.findViewById(R.id.input_pin_confirm) != null, "the new PIN fields");
        type(screen, R.id.input_pin, "2468");
        type(screen, R.id.input_pin_confirm, "2468");
        tap(screen, R.id.changePinProceedBtn);
        // The server's PIN is awaited before the success text, so a message shown without the
        // change still fails.
        await(screen, () -> "2468".equals(user.pin), "the PIN change");
        await(screen, () -> seen(screen, "You have successfully changed your wallet PIN."), "the success message");
    }

    @Test
    public void moneyIsRequestedFromAnotherWalletUser() throws Exception {
        // The requester is the signed-in number 9841000001; the second user, added here, is the
        // one asked.
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        Activity screen = JobsTest.amountStep(JobsTest.sendOrRequest(), "9841000002");
        // The amount 250 goes in digit by digit on the screen's keypad, each tap matched by the
        // digit's text.
        for (char digit : "250".toCharArray()) {
            tap(screen, String.valueOf(digit));
        }
        tap(screen, "Request");
        // The message field is found by the text Add message and filled with Lunch.
        type(screen, "Add message", "Lunch");
        tap(screen, R.id.drawable_image);
        enterPin(screen, "1357");
        // The wait passes only with exactly one request recorded, so a duplicate request would
        // also fail it.
        await(screen, () -> MoneyRoutes.requests(server).size() == 1, "the request");
        JsonObject asked = MoneyRoutes.requests(server).get(0);
        // The four fields are joined into one string so a single failure shows them all: From
        // 9841000001, To 9841000002, Amount 250, Purpose Lunch.
        assertEquals("9841000001 9841000002 250 Lunch", String.join(" ", asked.get("From").getAsString(),
                asked.get("To").getAsString(), asked.get("Amount").getAsString(), asked.get("Purpose").getAsString()));
        await(screen, () -> Screens.shows(screen, "Requested to Ram Thapa"), "the success screen");
    }

    @Test
    public void moneyRequestRefusesTheOwnNumberASmallAmountAndAWrongPin() throws Exception {
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        Activity screen = JobsTest.sendOrRequest();
        // The user's own number is typed as the destination, which Use this number must refuse.
        type(screen, "Mobile number or name", "9841000001");
        Screens.settle(800);
        tap(screen, "Use this number");
        // The refusal text is searched among all texts of Screens.window(screen) rather than
        // through seen or shows.
        await(screen, () -> Screens.texts(Screens.window(screen)).contains("Destination number cannot be same as wallet number"), "the own number refusal");
        // The same long pause as after sign-up's OTP refusal comes before the amount step is
        // reached with the other user's number.
        Screens.settle(4000);
        JobsTest.amountStep(screen, "9841000002");
        // Here Add message is tapped before typing into it, unlike the request test above.
        tap(screen, "Add message");
        type(screen, "Add message", "Lunch");
        tap(screen, R.id.drawable_image);
        Screens.settle(300);
        // With the single digit 9 typed, an amount of Rs. 9, the Request control tv_no must be
        // disabled; the screen's description goes into the failure message.
        tap(screen, "9");
        assertTrue("Request is on for Rs.9 on\n" + Screens.describe(screen), !view((FragmentActivity) screen, R.id.tv_no).isEnabled());
        tap(screen, R.id.textViewX);
        for (char digit : "250".toCharArray()) {
            tap(screen, String.valueOf(digit));
        }
        tap(screen, "Request");
        // 2468 is not the signed-in PIN 1357, so the refusal must show and the server must hold no
        // request.
        enterPin(screen, "2468");
        await(screen, () -> seen(screen, "The PIN is incorrect"), "the PIN refusal");
        assertTrue(MoneyRoutes.requests(server).isEmpty());
    }

    @Test
    public void bankAccountIsLinkedWithTheOtpTheBankSends() throws Exception {
        // The whole link flow lives in linkedWithTheOtp, which the bank setting tests reuse.
        linkedWithTheOtp(signedIn(server));
    }

    @Test
    public void theLinkedSheetsLoadWalletOpensTheLinkedBank() throws Exception {
        // get returns the activity behind the controller that bankSettingOfTheLinkedBank built and
        // set up.
        TransactionWithLaterPinRequestActivity settings = bankSettingOfTheLinkedBank(signedIn(server)).get();
        assertTrue(Screens.shows(settings, "Load wallet") && Screens.shows(settings, "Check balance"));
    }

    @Test
    public void aBankUnlinkedAsTheAppIsLeftFromTheLinkedSheetsLoadWalletShowsItsResultOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        // The controller is kept, not only its activity, so the app can be taken away and brought
        // back later in the test.
        ActivityController<TransactionWithLaterPinRequestActivity> app = bankSettingOfTheLinkedBank(user);
        TransactionWithLaterPinRequestActivity settings = app.get();
        // The fragment is taken before the taps; its progressDialog and presenter are read later
        // through suppliers while the app is away.
        BankSettingFragment bankSetting = fragment(settings, BankSettingFragment.class);
        tap(settings, "Unlink bank");
        // The pause lets what Unlink bank opens settle before the Unlink control in it is tapped.
        Screens.settle(500);
        tap(settings, "Unlink");
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the unlink; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> bankSetting.progressDialog, () -> bankSetting.presenter, "the unlink's reply");
        // The result is looked for only after the return, and the server must then list no linked
        // bank.
        await(settings, () -> seen(settings, "Kumari Bank is unlinked"), "the unlink's result");
        assertTrue(user.linkedBanks.isEmpty());
    }

    /** From a Kumari Bank just linked with the OTP, its sheet's Load wallet to the bank setting, which opens the bank's details. */
    private ActivityController<TransactionWithLaterPinRequestActivity> bankSettingOfTheLinkedBank(WalletServer.User user) throws Exception {
        Activity form = linkedWithTheOtp(user);
        // Load wallet is tapped on the linked sheet the link flow ended on.
        tap(form, "Load wallet");
        // The queued intent is taken from the application's shadow and built into an activity by
        // hand, so the caller owns its controller; getNextStartedActivity also removes it from the
        // queue.
        ActivityController<TransactionWithLaterPinRequestActivity> app = Robolectric.buildActivity(TransactionWithLaterPinRequestActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The account 01234567890 that linkForm types shows as 01234…7890, its first five and last
        // four digits; Unlink bank showing too marks the details as loaded.
        await(app.get(), () -> Screens.shows(app.get(), "Account number 01234\u20267890") && Screens.shows(app.get(), "Unlink bank"), "the linked bank's details");
        return app;
    }

    /** From the Banks tab's Link, Kumari Bank linked (a verified wallet's) with the OTP the bank sends, to the linked sheet. */
    private Activity linkedWithTheOtp(WalletServer.User user) throws Exception {
        user.walletType = "102";
        Activity form = linkForm("Kumari Bank", "Sita Sharma");
        // Proceed and the PIN make the form start the OTP screen for a result.
        tap(form, R.id.fab);
        enterPin(form, "1357");
        // peekNextStartedActivityForResult leaves the start queued, so follow can still open it;
        // its intent is kept to match the result sent back.
        await(form, () -> shadowOf(form).peekNextStartedActivityForResult() != null, "the OTP screen");
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity otp = Screens.follow();
        Screens.settle(300);
        type(otp, R.id.otp_pin_entry, server.otpFor(user.msisdn));
        tap(otp, R.id.fab);
        // Robolectric does not hand the OTP screen's result to the form by itself, so its result
        // code and intent are passed back with the original request intent.
        shadowOf(form).receiveResult(asked, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        // The server must list KBL among the linked banks before the success sheet is looked for.
        await(form, () -> user.linkedBanks.contains("KBL"), "the link");
        Fragment linkForm = current((FragmentActivity) form);
        // The success sheet is a child fragment of the form's fragment in the transaction
        // container, so it is searched for there, not in the activity's own manager.
        await(form, () -> linkForm.getChildFragmentManager().getFragments().stream()
                .anyMatch(sheet -> sheet instanceof BankLinkSuccessfullBottomSheetFragment), "the linked sheet");
        return form;
    }

    @Test
    public void bankLinkRefusesASingleNameAndAWrongOtp() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        // A one-word holder name is typed; after the pause Proceed must be off, then the full name
        // is typed and the flow continues.
        Activity form = linkForm("Kumari Bank", "Sita");
        Screens.settle(500);
        assertTrue("Proceed is on for a single name", !form.findViewById(R.id.fab).isEnabled());
        type(form, R.id.input_full_name, "Sita Sharma");
        tap(form, R.id.fab);
        enterPin(form, "1357");
        await(form, () -> shadowOf(form).peekNextStartedActivityForResult() != null, "the OTP screen");
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity otp = Screens.follow();
        Screens.settle(300);
        String right = server.otpFor(user.msisdn);
        // As in sign-up, the typed code differs from the real one: 4321 when the server's code is
        // 1234, otherwise 1234.
        type(otp, R.id.otp_pin_entry, right.equals("1234") ? "4321" : "1234");
        tap(otp, R.id.fab);
        // The wrong code's result is fed back to the form as in linkedWithTheOtp; the refusal
        // shows on the form and nothing is linked.
        shadowOf(form).receiveResult(asked, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        await(form, () -> seen(form, "The code is wrong or has expired"), "the OTP refusal");
        assertTrue(user.linkedBanks.isEmpty());
    }

    @Test
    public void bankLinkedAtABranchWaitsForTheVisitAndIsNotAskedTwice() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        // Two branch requests for the same bank with different accounts: the first, starting 01,
        // is asked to visit a branch, and the second must be refused because the first still
        // waits.
        for (String account : new String[]{"01234567890", "09876543210"}) {
            // The same value goes into both account fields so the numbers match.
            Activity form = branchLinkForm(account, account);
            tap(form, R.id.linkBankProceedBtn);
            // Branch picks the visit route before the PIN is asked.
            tap(form, "Branch");
            enterPin(form, "1357");
            if (account.startsWith("01")) {
                await(form, () -> seen(form, "Visit a branch of Kumari Bank to complete the link"), "the branch visit asked");
            } else {
                await(form, () -> seen(form, "This bank is already linked or waits for your visit"), "the second request refused");
            }
        }
        // Neither request links the bank; pendingBankLink then checks that the bank shows its
        // pending message, which ends the test.
        assertTrue(user.linkedBanks.isEmpty());
        pendingBankLink("Kumari Bank");
    }

    @Test
    public void bankLinkedOnlyAtABranchIsAskedFromTheBanksTab() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        Activity form = linkForm("Prabhu Bank", "Sita Sharma");
        tap(form, R.id.fab);
        enterPin(form, "1357");
        // This bank offers no auto link; the second Proceed sends the branch request.
        await(form, () -> seen(form, "Bank auto link unavailable"), "the branch visit offered");
        tap(form, R.id.fab);
        await(form, () -> seen(form, "Link more banks"), "the request sheet");
        // branchLinks is keyed by the number plus /PRVU and holds the bank key, account and
        // holder, which join to PRVU 01234567890 Sita Sharma.
        assertEquals("PRVU 01234567890 Sita Sharma", String.join(" ", MoneyRoutes.branchLinks(server).get(user.msisdn + "/PRVU")));
        assertTrue(user.linkedBanks.isEmpty());
    }

    @Test
    public void pendingBankLinkTakesTheEditedAccount() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        // The pending request is put straight into the server map in the same three-field shape,
        // so no branch flow runs first.
        MoneyRoutes.branchLinks(server).put(user.msisdn + "/PRVU", new String[]{"PRVU", "01234567890", "Sita Sharma"});
        Activity list = pendingBankLink("Prabhu Bank");
        tap(list, "EDIT REQUEST");
        // EDIT REQUEST opens another screen, which must show the stored account 01234567890 before
        // it is changed.
        Activity form = Screens.follow();
        await(form, () -> Screens.shows(form, "01234567890"), "the request's details");
        type(form, R.id.input_account_number, "01234567899");
        tap(form, R.id.fab);
        enterPin(form, "1357");
        await(form, () -> seen(form, "Your request to link Prabhu Bank is updated"), "the edit");
        // Index 1 of the stored record is the account number, now 01234567899.
        assertEquals("01234567899", MoneyRoutes.branchLinks(server).get(user.msisdn + "/PRVU")[1]);
    }

    @Test
    public void pendingBankLinkIsDeleted() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        MoneyRoutes.branchLinks(server).put(user.msisdn + "/PRVU", new String[]{"PRVU", "01234567890", "Sita Sharma"});
        Activity list = pendingBankLink("Prabhu Bank");
        tap(list, "DELETE REQUEST");
        // Deletion asks for the PIN on the list screen itself.
        enterPin(list, "1357");
        await(list, () -> seen(list, "Your request to link Prabhu Bank is deleted"), "the deletion");
        // The only record was removed, so the map is empty.
        assertTrue(MoneyRoutes.branchLinks(server).isEmpty());
    }

    @Test
    public void bankLinkFormKeepsProceedFromUnmatchedAccountNumbers() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        // The two account fields differ only in the last digit, 7788990011 against 7788990012.
        Activity form = branchLinkForm("7788990011", "7788990012");
        await(form, () -> Screens.shows(form, "Account number does not match"), "the mismatch");
        // getGlobalVisibleRect returns false when no part of the view is visible on screen, so
        // Proceed must be hidden, not merely disabled.
        assertTrue("Proceed is shown for unmatched numbers", !form.findViewById(R.id.linkBankProceedBtn).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void walletIsLoadedTwiceFromTheLinkedBankOnTheBankTab() throws Exception {
        WalletServer.User user = signedIn(server);
        // The bank is linked on the server and its account is set to 82750 before home opens.
        walletserver.BankAccountRoutes.Account account = nabilLinked(user);
        account.balance = new java.math.BigDecimal("82750");
        Activity home = JobsTest.home();
        tap(home, "Banks");
        await(home, () -> Screens.shows(home, "Load wallet"), "the linked bank's details");
        // Each row holds the typed amount, the amount the confirm step shows and the wallet
        // balance after the load: 1520.50 + 700 = 2220.50, then + 1500 = 3720.50.
        String[][] loads = {{"700", "Rs. 700.00", "2220.50"}, {"1500", "Rs. 1,500.00", "3720.50"}};
        for (String[] load : loads) {
            tap(home, "Load wallet");
            Activity screen = Screens.follow();
            assertNotNull("Load wallet opened no screen", screen);
            Screens.settle(800);
            type(screen, R.id.input_amount, load[0]);
            tap(screen, "Proceed");
            enterPin(screen, "1357");
            // The confirm step is awaited by its tv_receive control; load[1] must show there, for
            // example Rs. 1,500.00 with a thousands comma.
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
            assertTrue(Screens.describe(screen), Screens.shows(screen, load[1]));
            // The confirm control is tapped by the label it shows, read through label.
            tap(screen, label(screen, R.id.tv_receive));
            await(screen, () -> user.balance.compareTo(new java.math.BigDecimal(load[2])) == 0, "the load of " + load[0]);
            await(screen, () -> Screens.shows(screen, "Paid for Nabil Bank"), "the success screen");
            // Finishing the screen brings the next round back to home's Banks tab.
            screen.finish();
        }
        // 82750 − 700 − 1500 = 80550; assertEquals on BigDecimal also compares scale, so the
        // balance must come out with scale 0.
        assertEquals(new java.math.BigDecimal("80550"), account.balance);
        // The account keeps one debit entry per load, in the order made.
        assertEquals(java.util.List.of("Dr 700.00 to wallet " + user.msisdn, "Dr 1500.00 to wallet " + user.msisdn), account.entries);
        // Transaction index 1 is the second load, whose Service and Amount join to Load Money
        // 1500.00.
        assertEquals("Load Money 1500.00", user.transactions.get(1).get("Service").getAsString() + " " + user.transactions.get(1).get("Amount").getAsString());
    }

    @Test
    public void aBankTransferConfirmedAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        walletserver.BankAccountRoutes.Account account = nabilLinked(user);
        // Bank transfer sends 700 from the wallet to the linked account, confirmed as the app is
        // left.
        Activity screen = confirmedAsTheAppIsLeft(reviewOfRs700From("Bank transfer"), "the transfer's reply");
        await(screen, () -> Screens.shows(screen, "Paid for Nabil Bank"), "the success screen");
        // compareTo ignores scale, so 700 and 700.00 both pass; no balance was set on the account
        // here before the transfer.
        assertEquals(0, new java.math.BigDecimal("700").compareTo(account.balance));
    }

    @Test
    public void aWalletLoadConfirmedAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        walletserver.BankAccountRoutes.Account account = nabilLinked(user);
        account.balance = new java.math.BigDecimal("82750");
        Activity screen = confirmedAsTheAppIsLeft(reviewOfRs700From("Load wallet"), "the load's reply");
        await(screen, () -> Screens.shows(screen, "Paid for Nabil Bank"), "the success screen");
        // Wallet 1520.50 + 700 = 2220.50 and account 82750 − 700 = 82050, the same figures as a
        // load confirmed without leaving.
        assertEquals(new java.math.BigDecimal("2220.50"), user.balance);
        assertEquals(new java.math.BigDecimal("82050"), account.balance);
    }

    /** The user's Nabil Bank account, linked to the wallet. */
    private static walletserver.BankAccountRoutes.Account nabilLinked(WalletServer.User user) {
        user.linkedBanks.add("NABIL");
        return walletserver.BankAccountRoutes.account(user, "NABIL");
    }

    /** From home's Banks tab, a linked bank's control (its screen built to be left and returned to), Rs. 700 proceeded with the PIN to the review. */
    private static ActivityController<? extends Activity> reviewOfRs700From(String control) throws Exception {
        Activity home = JobsTest.home();
        tap(home, "Banks");
        await(home, () -> Screens.shows(home, control), "the linked bank's details");
        tap(home, control);
        // A one-slot array lets the lambda store the intent it finds.
        Intent[] next = new Intent[1];
        // runUntil repeats the check until an activity start is queued, taking that intent off the
        // queue in the same step.
        Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The class comes from the intent's component name, so one helper serves controls that may
        // start different activities; the controller is returned so the caller can leave and
        // return.
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        Activity screen = app.get();
        Screens.settle(800);
        type(screen, R.id.input_amount, "700");
        tap(screen, "Proceed");
        enterPin(screen, "1357");
        // Rs. 700 and the PIN bring the screen to its confirm step, which the caller confirms.
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        return app;
    }

    /** The review confirmed and the app left before its reply comes (no turn of the looper between); returned to once the reply is held. */
    private static Activity confirmedAsTheAppIsLeft(ActivityController<? extends Activity> app, String reply) throws Exception {
        Activity screen = app.get();
        // The amount fragment is found first; its presenter is read through a supplier while the
        // app is away.
        AddMoneySelectAmountFragmentV2 form = fragment(screen, AddMoneySelectAmountFragmentV2.class);
        tappedAsTheAppIsLeft(app, screen.findViewById(R.id.tv_receive), "the review's confirm", () -> form.presenter, reply);
        return screen;
    }

    @Test
    public void walletIsLoadedFromABankThatAsksAnOtp() throws Exception {
        WalletServer.User user = signedIn(server);
        // Here the OTP step comes before the PIN, unlike the other bank's load, where the PIN
        // leads straight to the confirm step.
        Activity screen = otpOfALoadFromNicAsia(user);
        type(screen, R.id.otp_pin_entry, server.otpFor(user.msisdn));
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, label(screen, R.id.tv_receive));
        await(screen, () -> Screens.shows(screen, "Paid for NIC Asia Bank"), "the success screen");
        assertEquals(new java.math.BigDecimal("2220.50"), user.balance);
        // 25000 − 700 = 24300 left on the account.
        assertEquals(new java.math.BigDecimal("24300"), walletserver.BankAccountRoutes.account(user, "NICA").balance);
        // The first transaction record describes the load; its Description and Amount join to
        // Loaded from NIC Asia Bank 700.00.
        assertEquals("Loaded from NIC Asia Bank 700.00", user.transactions.get(0).get("Description").getAsString() + " " + user.transactions.get(0).get("Amount").getAsString());
    }

    @Test
    public void aLoadFromABankThatAsksAnOtpRefusesAWrongCode() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity screen = otpOfALoadFromNicAsia(user);
        // The typed code differs from the real one: 4321 when it is 1234, otherwise 1234.
        type(screen, R.id.otp_pin_entry, server.otpFor(user.msisdn).equals("1234") ? "4321" : "1234");
        tap(screen, R.id.fab);
        await(screen, () -> seen(screen, "The code is wrong or has expired"), "the OTP refusal");
        // The wallet stays at the signed-in 1520.50, so no load happened.
        assertEquals(new java.math.BigDecimal("1520.50"), user.balance);
    }

    /** From the Banks tab's Load wallet of a linked NIC Asia Bank (which asks an OTP), Rs. 700 proceeded to the OTP step. */
    private Activity otpOfALoadFromNicAsia(WalletServer.User user) throws Exception {
        // The bank is linked and its account set to 25000 before home opens.
        user.linkedBanks.add("NICA");
        walletserver.BankAccountRoutes.account(user, "NICA").balance = new java.math.BigDecimal("25000");
        Activity home = JobsTest.home();
        tap(home, "Banks");
        await(home, () -> Screens.shows(home, "Load wallet"), "the linked bank's details");
        tap(home, "Load wallet");
        Activity screen = Screens.follow();
        Screens.settle(800);
        type(screen, R.id.input_amount, "700");
        tap(screen, "Proceed");
        // The step counts as reached only when the server holds an OTP for the number and the
        // four-digit OTP text shows.
        await(screen, () -> server.otpFor(user.msisdn) != null && Screens.shows(screen, "A four digit OTP code was sent"), "the OTP step");
        return screen;
    }

    @Test
    public void cashIsWithdrawnAtAnAgent() throws Exception {
        WalletServer.User user = signedIn(server);
        // The agent's wallet starts at 0.00, so the 300 withdrawn shows directly as its balance.
        WalletServer.User agent = server.addUser("9841000003", "Hari Agent", "Agent#123", "0.00");
        Activity home = JobsTest.home();
        tap(home, R.id.iv_withdraw_money);
        Activity screen = Screens.follow();
        Screens.settle(800);
        FragmentActivity host = (FragmentActivity) screen;
        type(screen, R.id.input_agent_number, agent.msisdn);
        tap(screen, R.id.withdrawMoneyProceedBtn);
        // host is the screen as a FragmentActivity so view can search its current step for the
        // keypad.
        await(screen, () -> view(host, R.id.keyboard) != null, "the amount step");
        for (char digit : "300".toCharArray()) {
            tap(screen, String.valueOf(digit));
        }
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, label(screen, R.id.tv_receive));
        // Agent 0.00 + 300 = 300 and user 1520.50 − 300 = 1220.50.
        await(screen, () -> agent.balance.compareTo(new java.math.BigDecimal("300")) == 0, "the withdrawal");
        assertEquals(new java.math.BigDecimal("1220.50"), user.balance);
        await(screen, () -> Screens.shows(screen, "Collect cash from agent"), "the success screen");
        // The screen is finished so home's History tab is tapped next.
        screen.finish();
        tap(home, "History");
        // The history line names the agent and its number, as in Cash out at agent Hari Agent
        // (9841000003).
        await(home, () -> Screens.shows(home, "Cash out at agent Hari Agent (9841000003)"), "the withdrawal in the history");
    }

    @Test
    public void pinChangeRefusesAWrongOldPinAndABadOrUnmatchedNewOne() throws Exception {
        WalletServer.User user = signedIn(server);
        // 2468 is not the old PIN 1357, so this first screen refuses it.
        Activity screen = changePin("2468");
        await(screen, () -> seen(screen, "The PIN is incorrect"), "the old PIN refusal");
        // The refused screen is finished; the second changePin reuses the cached profile and opens
        // a new Change PIN screen.
        screen.finish();
        Activity again = changePin("1357");
        await(again, () -> again.findViewById(R.id.input_pin_confirm) != null, "the new PIN fields");
        // 0000 matches in both fields but must still be refused with Pin not valid.
        type(again, R.id.input_pin, "0000");
        type(again, R.id.input_pin_confirm, "0000");
        tap(again, R.id.changePinProceedBtn);
        await(again, () -> Screens.shows(again, "Pin not valid"), "the refusal of 0000");
        type(again, R.id.input_pin, "2468");
        // The unmatched pair 2468 and 2469 must keep Proceed off.
        type(again, R.id.input_pin_confirm, "2469");
        Screens.settle(300);
        assertTrue("Proceed is on for unmatched PINs", !again.findViewById(R.id.changePinProceedBtn).isEnabled());
        Screens.settle(300);
        // After all three refusals the server still holds 1357.
        assertEquals("1357", user.pin);
    }

    /** From home's greeting to the profile's Change PIN, the old PIN typed. */
    private Activity changePin(String oldPin) throws Exception {
        // The profile is opened from home's greeting only on the first call in a test and kept in
        // profile for later calls.
        if (profile == null) {
            Activity home = JobsTest.home();
            tap(home, "Hi, Sita");
            profile = Screens.follow();
            assertNotNull("the greeting opened no profile", profile);
            Screens.settle(500);
        }
        tap(profile, "Change PIN");
        Activity screen = Screens.follow();
        assertNotNull("change PIN opened no screen", screen);
        enterPin(screen, oldPin);
        return screen;
    }

    /**
     * JUnit makes a new test instance for each test, so this cache starts null every time.
     */
    private Activity profile;

    /** From the /addMoney link, an amount and "Link bank account" to the link form, Kumari Bank chosen, the holder and account (then again) filled. */
    private static Activity branchLinkForm(String account, String again) throws Exception {
        // Home is opened before the deep link activity is built; the home screen returned is not
        // kept.
        JobsTest.home();
        // A browsable VIEW intent for the addMoney path goes to the deep link activity; the screen
        // it leads to is opened with follow.
        Robolectric.buildActivity(com.velvivan.brividex.Features.DeepLink.DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://links.walletpay.example/addMoney")).addCategory(Intent.CATEGORY_BROWSABLE)).setup();
        Activity addMoney = Screens.follow();
        Screens.settle(500);
        type(addMoney, "Amount", "500");
        tap(addMoney, R.id.addMoneyProceedBtn);
        tap(addMoney, "Link bank account");
        Activity form = Screens.follow();
        await(form, () -> Screens.shows(form, "Kumari Bank"), "the banks");
        tap(form, "Kumari Bank");
        type(form, "First name", "Sita");
        type(form, "Last name", "Sharma");
        type(form, "Account number", account);
        // The second account field takes again, so a caller can pass a different number to bring
        // up the mismatch.
        type(form, "Account number again", again);
        Screens.settle(300);
        return form;
    }

    /** From the Banks tab's Link (a verified wallet's) to the bank's form, filled with the name. */
    private static Activity linkForm(String bank, String name) throws Exception {
        Activity list = bankList();
        // The bank list must load before the named bank can be tapped.
        await(list, () -> Screens.shows(list, bank), "the bank list");
        tap(list, bank);
        Activity form = Screens.follow();
        assertNotNull("choosing a bank opened no form", form);
        Screens.settle(500);
        // Only the holder name varies; the account number is always 01234567890, which
        // bankSettingOfTheLinkedBank and the branch request test expect.
        type(form, R.id.input_full_name, name);
        type(form, R.id.input_account_number, "01234567890");
        return form;
    }

    /** From the Banks tab's Link to the bank, whose link waits for the visit: the edit and delete offered. */
    private static Activity pendingBankLink(String bank) throws Exception {
        Activity list = bankList();
        await(list, () -> Screens.shows(list, bank), "the bank list");
        tap(list, bank);
        // The pending message shows on the list screen itself, which is returned for the edit and
        // delete controls.
        await(list, () -> seen(list, "Your request for linking bank has already been placed. Please visit nearby bank branch."), "the link pending");
        return list;
    }

    /** From home's Banks tab, its Link, to the list of banks to link. */
    private static Activity bankList() throws Exception {
        Activity home = JobsTest.home();
        tap(home, "Banks");
        // Link is tapped only once the Banks tab shows it.
        await(home, () -> Screens.shows(home, "Link"), "the Banks tab");
        tap(home, "Link");
        Activity list = Screens.follow();
        // A missing screen fails with home's description.
        assertNotNull("Link opened no screen on\n" + Screens.describe(home), list);
        return list;
    }

    /** From the splash screen through onboarding's sign-up button to the number step. */
    private static FragmentActivity openSignUp() throws Exception {
        // The splash is built and set up, and the onboarding screen that follows is opened with
        // follow.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        NewOnBoardingActivity onboarding = (NewOnBoardingActivity) Screens.follow();
        // Sign up is tapped only after onboarding has its countryDetails; runUntil's result must
        // be true.
        assertTrue(Screens.runUntil(() -> onboarding.countryDetails != null));
        tap(onboarding, "Sign up");
        FragmentActivity signUp = (FragmentActivity) Screens.follow();
        // The number step is ready once its country code text is non-empty.
        await(signUp, () -> view(signUp, R.id.tv_country_code) != null && ((TextView) view(signUp, R.id.tv_country_code)).length() > 0, "the country code");
        return signUp;
    }

    /**
     * In these flows the fragment in transactionActivityFragmentContainer is the step or form
     * shown now.
     */
    private static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    /** Opens a choice field by one tap and picks the choice. */
    private static void choose(Activity screen, int field, String choice) throws Exception {
        tap(screen, field);
        // A short settle follows each tap so the choices appear before one is picked and the field
        // updates afterwards.
        Screens.settle(300);
        tap(screen, choice);
        Screens.settle(300);
    }

    /** A view of the step the activity shows now (earlier steps stay below it). */
    private static View view(FragmentActivity activity, int id) {
        // Only the current fragment's views are searched, so a field of an earlier step still
        // below is not found; the result is null while the fragment has no view.
        View root = current(activity).getView();
        return root == null ? null : root.findViewById(id);
    }

    /** The word a control shows now (a button whose label the screen sets). */
    private static String label(Activity screen, int id) {
        // String.valueOf turns the text into a String, and trim drops spaces around the label so
        // tapping by that text matches.
        return String.valueOf(((TextView) screen.findViewById(id)).getText()).trim();
    }
}
