/*
 * Robolectric tests that drive the wallet's main jobs through its real screens: sign-in, mobile
 * top-up and its history, balance, statements, sending money, bank deposit and electricity bills.
 * Most tests sign a user in on the shared server, open home through home(), and then type, tap,
 * enter the PIN and confirm the review. They end by checking the balances and records the server
 * keeps. home() skips the verification prompt when it shows. Tests about leaving the app build the
 * next activity under its own controller from the intent that was started. That lets
 * tappedAsTheAppIsLeft or pinEnteredAsTheAppIsLeft pause it while a reply is pending. Steps such
 * as transfer, amountStep and electricityOfficePicked are shared, and the static ones serve other
 * test classes too.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew;
import com.velvivan.brividex.OnBoarding.View.Activity.NewLoginActivity;
import com.velvivan.brividex.OnBoarding.View.Activity.NewOnBoardingActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;
import com.velvivan.brividex.Views.Fragments.HomeScreen.WalletFragmentV2;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.brividex.helpers.SecurePrefs;
import walletserver.WalletServer;

/** The wallet's jobs, each driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends ServerTest {

    /**
     * A wrong password first and then the right one on the same screen. This checks that a refusal
     * leaves the login usable, and that success stores the number in shared preferences and the
     * password in SecurePrefs.
     */
    @Test
    public void signInWithPasswordFromTheLoginScreenOpensHome() throws Exception {
        server.addUser("9841000001", "Sita Sharma", "Secret#123", "1520.50");
        loginFromOnboarding();
        // The screen that Log in started must be the login activity itself.
        Activity login = Screens.follow();
        assertEquals(NewLoginActivity.class, login.getClass());
        // Gives the login screen time to set up its fields before typing.
        Screens.settle(500);
        type(login, R.id.input_email_msisdn, "9841000001");
        // The password field is found by its hint text rather than by an id.
        type(login, "Password or mpin", "Wrong#123");
        tap(login, R.id.fab);
        await(login, () -> seen(login, "The password is incorrect"), "the refusal");
        // Closes the refusal dialog so the password can be typed again.
        tap(login, "OK");
        type(login, "Password or mpin", "Secret#123");
        tap(login, R.id.fab);
        Activity home = Screens.follow();
        assertNotNull("signing in opened no screen", home);
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
        assertEquals("9841000001", BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));
        assertEquals("Secret#123", SecurePrefs.getInstance().getPassword());
        // The greeting carries the seeded user's first name.
        await(home, () -> Screens.shows(home, "Hi, Sita"), "the greeting");
    }

    /**
     * The login activity is built under its own controller from the started intent, so it can be
     * paused while the sign-in request is in flight.
     */
    @Test
    public void signInAsTheAppIsLeftOpensHomeOnReturn() throws Exception {
        server.addUser("9841000001", "Sita Sharma", "Secret#123", "1520.50");
        loginFromOnboarding();
        Intent[] next = new Intent[1];
        // runUntil returns whether its condition came true, hence the assertTrue. The array
        // carries the found intent out of the lambda.
        assertTrue("no login screen", Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        ActivityController<NewLoginActivity> app = Robolectric.buildActivity(NewLoginActivity.class, next[0]).setup();
        NewLoginActivity login = app.get();
        Screens.settle(500);
        type(login, R.id.input_email_msisdn, "9841000001");
        type(login, "Password or mpin", "Secret#123");
        // the user signs in and leaves the app before the reply comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, login.findViewById(R.id.fab), "the login button", () -> login.loginPresenter, "the sign-in's reply");
        // After the return, the next started screen must still be home, so the reply that came
        // while away was not dropped.
        Activity home = Screens.follow();
        assertNotNull("signing in opened no screen", home);
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
    }

    /** The onboarding screen as a first start shows it, its Log in tapped once the countries have loaded. */
    private static void loginFromOnboarding() throws Exception {
        // A fresh start with no signed-in user runs from the splash into onboarding.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        NewOnBoardingActivity onboarding = (NewOnBoardingActivity) Screens.follow();
        // Log in is tapped only once countryDetails is set, the test's sign that the countries
        // have loaded.
        assertTrue(Screens.runUntil(() -> onboarding.countryDetails != null));
        tap(onboarding, "Log in");
    }

    /**
     * The incoming 250 gives the history a received entry next to the top-up. Each service filter
     * then has one entry to keep and one to hide.
     */
    @Test
    public void topUpFromTheMobileTileDebitsTheWalletAndTheHistoryFiltersItByService() throws Exception {
        WalletServer.User payer = signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        server.transfer("9841000002", "9841000001", "250.00");
        // The balance is read after the incoming 250, so the check below subtracts only the 100
        // top-up.
        BigDecimal before = payer.balance;
        Activity home = home();
        await(home, () -> Screens.shows(home, "Mobile"), "the pay menu");
        tap(home, "Mobile");
        Activity topUp = Screens.follow();
        Screens.settle(800);
        // the screen goes on through its floating button only: no Recharge button that a tap leaves without effect
        assertFalse(Screens.texts(topUp.getWindow().getDecorView()).contains("Recharge"));
        type(topUp, R.id.input_mobile_number, "9801234567");
        // The amount's hint appears only after the number is entered, so the test waits for it
        // before typing the amount.
        await(topUp, () -> Screens.shows(topUp, "Enter or choose an amount"), "the amount's hint");
        type(topUp, R.id.input_amount, "100");
        tap(topUp, R.id.fab);
        enterPin(topUp, "1357");
        await(topUp, () -> topUp.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        // The review's confirm is tapped by the text it shows now, since the screen sets that
        // button's label.
        tap(topUp, label(topUp, R.id.tranReviewActionBtn));
        await(topUp, () -> Screens.shows(topUp, "Paid from"), "the success screen");
        // Finishing the top-up screen brings home back for the History tab.
        topUp.finish();
        assertEquals(before.subtract(new BigDecimal("100")), payer.balance);
        assertTrue(payer.transactions.stream().anyMatch(t -> t.get("Description").getAsString().contains("9801234567")));
        tap(home, "History");
        await(home, () -> Screens.shows(home, "Received from 9841000002") && Screens.shows(home, "top-up of 9801234567"), "the history");
        // Each row holds a service name, the text its filter must show and the text it must hide.
        // Topup keeps the top-up and hides the received entry, and Send Money does the reverse.
        for (String[] service : new String[][]{{"Topup", "top-up of 9801234567", "Received from"}, {"Send Money", "Received from 9841000002", "top-up of"}}) {
            // The service picker is opened by tapping the text tv_services currently shows.
            tap(home, label(home, R.id.tv_services));
            Screens.settle(300);
            tap(home, service[0]);
            await(home, () -> Screens.shows(home, service[1]) && !Screens.shows(home, service[2]), service[0] + "'s payments alone");
        }
    }

    @Test
    public void historyAskedWhileTheAppIsAwayShowsOnReturn() throws Exception {
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        server.transfer("9841000002", "9841000001", "250.00");
        // the app started as Screens.home starts it, its home screen held to leave and return to
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent[] next = new Intent[1];
        assertTrue("no home screen", Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // Home is built under its own controller from the splash's intent, so it can later be
        // paused around the history request.
        ActivityController<CustomerHomeScreenActivity> app = Robolectric.buildActivity(CustomerHomeScreenActivity.class, next[0]).setup();
        CustomerHomeScreenActivity home = app.get();
        // A longer settle lets home finish loading before the optional prompt is checked.
        Screens.settle(1500);
        // The verification prompt does not always show, so it is skipped only when it is seen.
        if (seen(home, "Skip verification")) {
            tap(home, "Skip verification");
            Screens.settle(500);
        }
        // the user opens the history and leaves the app before it comes back (no turn of the looper between), and returns after
        View tab = home.tabTextView5;
        // tabTextView5 is only the tab's label. Walking up its parents finds the nearest clickable
        // ancestor, the view that actually takes the tap.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        // The presenter is reached through a lambda, so it is read when the helper needs it, after
        // the tab's tap.
        tappedAsTheAppIsLeft(app, tab, "the History tab", () -> home.transactionHistoryFragment.presenter, "the history's reply");
        await(home, () -> Screens.shows(home, "Received from 9841000002"), "the history");
    }

    /**
     * The ImagePdfDocument shadow from MessagesLinksJobsTest is active for this test, which ends
     * by downloading the receipt.
     */
    @Test
    @Config(shadows = MessagesLinksJobsTest.ImagePdfDocument.class)
    public void ntcNumberIsRechargedFromTheMobileTileWithAnAmountTheServerListsAndItsReceiptDownloaded() throws Exception {
        WalletServer.User payer = signedIn(server);
        Activity home = home();
        await(home, () -> Screens.shows(home, "Mobile"), "the pay menu");
        tap(home, "Mobile");
        Activity topUp = Screens.follow();
        Screens.settle(800);
        type(topUp, R.id.input_mobile_number, "9841234567");
        // the menu reply's NTC amounts (50 is not among the app's own)
        await(topUp, () -> Screens.texts(topUp.getWindow().getDecorView()).contains("Rs. 50"), "the server's NTC amounts");
        tap(topUp, "Rs. 1000");
        tap(topUp, R.id.fab);
        enterPin(topUp, "1357");
        await(topUp, () -> topUp.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        tap(topUp, label(topUp, R.id.tranReviewActionBtn));
        await(topUp, () -> Screens.shows(topUp, "Paid from") && Screens.shows(topUp, "See Receipt"), "the success screen");
        // 1520.50 - 1000 = 520.50.
        assertEquals(new BigDecimal("520.50"), payer.balance);
        tap(topUp, "See Receipt");
        await(topUp, () -> Screens.shows(topUp, "Download"), "the receipt");
        // The storage permission is granted before Download is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(topUp, "Download");
        // The download is expected to start a viewer typed application/pdf. A null intent is
        // compared as null, so the test fails on the assertion instead of with a
        // NullPointerException.
        Intent view = shadowOf(topUp).getNextStartedActivity();
        assertEquals("application/pdf", view == null ? null : view.getType());
    }

    @Test
    public void walletBalanceRefreshShowsTheServersBalance() throws Exception {
        // Nothing is paid, so the refreshed balance must equal the starting 1520.50.
        signedIn(server);
        Activity screen = PaymentJobsTest.tile(home(), "Wallet Balance");
        tap(screen, R.id.walletBalanceRefreshView);
        await(screen, () -> Screens.shows(screen, "Rs.1520.50"), "the balance");
    }

    @Test
    public void walletStatementTabListsTheWalletsLastTransactions() throws Exception {
        // One transfer of 5.00 into the payer leaves exactly one entry, hence "Last 1
        // Transactions".
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        server.transfer("9841000002", "9841000001", "5.00");
        Activity screen = PaymentJobsTest.tile(home(), "Wallet Statement");
        tap(screen, "Mini Statement");
        Screens.settle(500);
        tap(screen, R.id.miniStatementRefreshView);
        // The statement is requested only after the PIN.
        enterPin(screen, "1357");
        // The entry is matched with contains, so text around the sender and the amount does not
        // matter.
        await(screen, () -> Screens.shows(screen, "Last 1 Transactions") && Screens.texts(Screens.window(screen)).stream()
                .anyMatch(line -> line.contains("Received from 9841000002 Rs.5.00")), "the statement");
    }

    @Test
    public void walletStatementAskedAsTheAppIsLeftListsTheLastTransactionsOnReturn() throws Exception {
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        server.transfer("9841000002", "9841000001", "5.00");
        // BankingJobsTest gives the controller of the tile's screen, so the screen can be paused
        // while the statement is pending.
        ActivityController<? extends Activity> app = BankingJobsTest.hostOfItsTile("Wallet Statement");
        Activity screen = app.get();
        tap(screen, "Mini Statement");
        Screens.settle(500);
        tap(screen, R.id.miniStatementRefreshView);
        // The fragment is looked up before the PIN, so its progressDialog and presenter can be
        // passed as lambdas and read later.
        WalletFragmentV2 wallet = fragment(screen, WalletFragmentV2.class);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the statement; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> wallet.progressDialog, () -> wallet.presenter, "the statement");
        await(screen, () -> Screens.shows(screen, "Last 1 Transactions") && Screens.texts(Screens.window(screen)).stream()
                .anyMatch(line -> line.contains("Received from 9841000002 Rs.5.00")), "the statement");
    }

    @Test
    public void sendMoneyToAnotherWalletUserMovesTheBalance() throws Exception {
        // 1520.50 - 500 = 1020.50 for the payer and 10.00 + 500 = 510.00 for the payee.
        WalletServer.User payer = signedIn(server);
        WalletServer.User payee = server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        Activity screen = transfer("500", "1357");
        // The review follows the PIN and must name the payee, so the wait checks both the name and
        // the confirm view.
        await(screen, () -> Screens.shows(screen, "Ram Thapa") && screen.findViewById(R.id.tv_receive) != null, "the review with the payee's name");
        tap(screen, label(screen, R.id.tv_receive));
        // The success text carries the message "Rent" that transfer typed.
        await(screen, () -> Screens.shows(screen, "Sent to Ram Thapa for: Rent"), "the success screen");
        assertEquals(new BigDecimal("1020.50"), payer.balance);
        assertEquals(new BigDecimal("510.00"), payee.balance);
    }

    @Test
    public void bankDepositToAPickedBankAccountDebitsTheWallet() throws Exception {
        // The bank is picked from a list, and 1000 taken from 1520.50 leaves 520.50. The newest
        // description joins the bank, the account number and the account name.
        WalletServer.User payer = signedIn(server);
        Activity home = home();
        Screens.settle(800);
        tap(home, R.id.iv_bank_deposit);
        Activity screen = Screens.follow();
        Screens.settle(800);
        // Short settles let the bank list open and close before the next step.
        tap(screen, R.id.input_select_bank);
        Screens.settle(300);
        tap(screen, "Nabil Bank");
        Screens.settle(300);
        type(screen, R.id.input_account_number, "00112233");
        type(screen, R.id.input_account_name, "Ram Bahadur Thapa");
        type(screen, R.id.input_amount, "1000");
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, label(screen, R.id.tv_receive));
        await(screen, () -> Screens.shows(screen, "Transferred Successfully"), "the success screen");
        assertEquals(new BigDecimal("520.50"), payer.balance);
        assertEquals("Deposit to Nabil Bank account 00112233 of Ram Bahadur Thapa", payer.transactions.get(0).get("Description").getAsString());
    }

    @Test
    public void electricityBillAtAnOfficeOnlyTheBillsNameIsPickedFetchedPaidAndSettled() throws Exception {
        // Two bills sit at different offices. Picking one office must fetch only its bill, and 740
        // taken from 1520.50 leaves 780.50 with that bill's due at zero.
        WalletServer.User payer = signedIn(server);
        WalletServer.Bill bill = server.addElectricityBill("241", "Birgunj", "012.34.567", "98765", "Hari Bahadur", "740.00");
        server.addElectricityBill("211", "Bharatpur", "001.01.001", "11111", "Gita Rai", "300.00");
        Activity screen = electricityOfficePicked("Birgunj").get();
        // with no SC number the form keeps its proceed off
        assertTrue(!screen.findViewById(R.id.fab).isEnabled());
        type(screen, R.id.input_sc_no, "012.34.567");
        type(screen, R.id.input_consumer_id, "98765");
        tap(screen, R.id.fab);
        await(screen, () -> Screens.shows(screen, "Hari Bahadur"), "the fetched bill");
        payFetchedBill(screen);
        assertEquals(new BigDecimal("780.50"), payer.balance);
        assertEquals(0, bill.due.signum());
    }

    @Test
    public void electricityBillThatNamesNoCustomerIsFetchedAndPaid() throws Exception {
        // A bill with a null customer name must still be fetched and paid. Its total is matched as
        // "Rs. 740.0", the form in which the screen writes the amount.
        WalletServer.User payer = signedIn(server);
        WalletServer.Bill bill = server.addElectricityBill("251", "Butwal", "008.09.010", "24680", null, "740.00");
        Activity screen = electricityOfficePicked("Butwal").get();
        type(screen, R.id.input_sc_no, "008.09.010");
        type(screen, R.id.input_consumer_id, "24680");
        tap(screen, R.id.fab);
        // the bill without a name still shows its total and is paid
        await(screen, () -> Screens.shows(screen, "Rs. 740.0"), "the fetched bill");
        payFetchedBill(screen);
        assertEquals(0, bill.due.signum());
        assertEquals(new BigDecimal("780.50"), payer.balance);
    }

    @Test
    public void electricityBillPaidAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        signedIn(server);
        WalletServer.Bill bill = server.addElectricityBill("241", "Birgunj", "012.34.567", "98765", "Hari Bahadur", "740.00");
        // The electricity screen's controller is kept so the screen can be paused as the review is
        // confirmed.
        ActivityController<? extends Activity> app = electricityOfficePicked("Birgunj");
        Activity screen = app.get();
        type(screen, R.id.input_sc_no, "012.34.567");
        type(screen, R.id.input_consumer_id, "98765");
        tap(screen, R.id.fab);
        await(screen, () -> Screens.shows(screen, "Hari Bahadur"), "the fetched bill");
        tap(screen, "Pay bill");
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        // The fragment is taken once the review shows, and its presenter is read later through the
        // lambda.
        ElectricityUserInputFragmentNew form = fragment(screen, ElectricityUserInputFragmentNew.class);
        // the payment is confirmed and the user leaves the app before its reply comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, screen.findViewById(R.id.tv_receive), "the review's confirm", () -> form.presenter, "the payment's reply");
        // Only the bill's due is checked after the return, not the payer's balance.
        await(screen, () -> Screens.shows(screen, "Paid for"), "the success screen");
        assertEquals(0, bill.due.signum());
    }

    /** Opens electricity from the home search and picks the office from the offices of the bills; its host, to leave and return to. */
    private ActivityController<? extends Activity> electricityOfficePicked(String office) throws Exception {
        // Electricity is reached through the home search screen rather than through a tile.
        Activity home = home();
        Screens.settle(800);
        tap(home, R.id.iv_search);
        Activity search = Screens.follow();
        await(search, () -> Screens.shows(search, "Electricity"), "the features");
        tap(search, "Electricity");
        Intent[] next = new Intent[1];
        // The started screen is built under its own controller from its intent, so callers can
        // pause and resume it.
        Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        Activity screen = app.get();
        Screens.settle(500);
        tap(screen, R.id.input_branch);
        // Either check ends the wait, and the office is tapped by its name as soon as it is found.
        await(screen, () -> Screens.seen(screen, office) || Screens.texts(Screens.window(screen)).contains(office), "the offices of the bills");
        tap(screen, office);
        Screens.settle(500);
        return app;
    }

    /** Pays the fetched bill with the PIN through its review. */
    private static void payFetchedBill(Activity screen) throws Exception {
        // Runs Pay bill, then the PIN, the review and its confirm by label, up to the success
        // screen. Callers check the money afterwards.
        tap(screen, "Pay bill");
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, label(screen, R.id.tv_receive));
        await(screen, () -> Screens.shows(screen, "Paid for"), "the success screen");
    }

    @Test
    public void sendMoneyWithAWrongPinIsRefusedAndMovesNothing() throws Exception {
        // A PIN other than 1357 must stop the transfer, leaving 1520.50 and 10.00 unchanged.
        WalletServer.User payer = signedIn(server);
        WalletServer.User payee = server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        Activity screen = transfer("500", "2468");
        await(screen, () -> Screens.shows(screen, "The PIN is incorrect"), "the refusal");
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        assertEquals(new BigDecimal("10.00"), payee.balance);
    }

    /** Home as a signed-in user opens it, the verification prompt an unverified wallet gets skipped. */
    static Activity home() throws Exception {
        Activity home = Screens.home();
        // Waiting for the greeting's prefix means home has loaded the user before the prompt is
        // looked for.
        await(home, () -> Screens.shows(home, "Hi, "), "the greeting");
        Screens.settle(300);
        // The prompt does not always show, so it is tapped only if its text is in the window.
        if (Screens.texts(Screens.window(home)).contains("Skip verification")) {
            tap(home, "Skip verification");
        }
        return home;
    }

    /** The word a control shows now (a button whose label the screen sets). */
    private static String label(Activity screen, int id) {
        // String.valueOf turns a null text into "null" instead of throwing, and trim drops the
        // spaces around the shown word so the tap matches it.
        return String.valueOf(((android.widget.TextView) screen.findViewById(id)).getText()).trim();
    }

    /** Sends the amount to 9841000002 from home's SEND / REQUEST, with the given PIN. */
    private static Activity transfer(String amount, String pin) throws Exception {
        // The payee number is fixed, so callers must first add the user with that number.
        Activity screen = amountStep(sendOrRequest(), "9841000002");
        // Each character of the amount is tapped as the key labelled with it, so the amount must
        // be written in keys the screen shows.
        for (char digit : amount.toCharArray()) {
            tap(screen, String.valueOf(digit));
        }
        // The message field is opened before typing into it.
        tap(screen, "Add message");
        type(screen, "Add message", "Rent");
        tap(screen, R.id.drawable_image);
        Screens.settle(300);
        tap(screen, "Send");
        // The PIN is entered last, and the screen is returned so the caller can wait for the
        // review or the refusal.
        enterPin(screen, pin);
        return screen;
    }

    /** Home's SEND / REQUEST (the contacts permitted): the screen that finds the other party. */
    static Activity sendOrRequest() throws Exception {
        // READ_CONTACTS is granted before home opens, so the send screen finds it already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Activity home = home();
        tap(home, "SEND / REQUEST");
        Activity screen = Screens.follow();
        Screens.settle(500);
        return screen;
    }

    /** From SEND / REQUEST's search, the number used and its holder confirmed: the amount step. */
    static Activity amountStep(Activity screen, String number) throws Exception {
        // The number is typed and "Use this number" is tapped. The recipient dialog with "Edit
        // info" is then closed with OK before the amount step shows.
        type(screen, "Mobile number or name", number);
        Screens.settle(800);
        tap(screen, "Use this number");
        await(screen, () -> seen(screen, "Edit info"), "the recipient");
        tap(screen, "OK");
        await(screen, () -> Screens.shows(screen, "Add message"), "the amount step");
        return screen;
    }
}
