/*
 * Drives a signed-in user's linked bank accounts through the app against the server that
 * ServerTest provides: balance, mini statement and wallet-to-bank transfer. setUp signs the user
 * in, account() writes an account into the server's records and links it to that user, and only
 * then is a banking screen opened, because the menu load that fromItsTile goes through is what
 * brings the linked banks to the app. Each test taps a bank, enters the PIN, waits for the text
 * the app shows, then checks the user's and the account's balances on the server. hostOfItsTile
 * gives a controller instead of a bare screen, so a test can leave the app and come back while a
 * reply is pending.
 */
package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.fragment;
import static com.velvivan.brividex.Screens.pinEnteredAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Banking.BankMiniStatementFragment;
import com.velvivan.brividex.Views.Fragments.TransferToBank.TransferToBankFragment;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import walletserver.BankAccountRoutes;
import walletserver.WalletServer;

/** A linked bank account through the wallet: its balance, its mini statement, and wallet money transferred to it. */
@RunWith(RobolectricTestRunner.class)
public class BankingJobsTest extends ServerTest {

    /**
     * The server's record of the signed-in user, shared by every test and by account(); its wallet
     * balance starts at 1520.50, which the assertions check stays put or drops by exactly the
     * amount transferred.
     */
    private WalletServer.User user;

    /**
     * Runs before each test, so every test starts from a fresh signed-in user with no linked banks
     * until account() adds them.
     */
    @Before
    public void setUp() throws Exception {
        user = signedIn(server);
    }

    @Test
    public void balanceOfALinkedBankAccountIsShownAndNothingIsPaid() throws Exception {
        // Two banks are linked so that the balance shown must be the tapped bank's, not simply the
        // only one.
        account("NABIL", "01234567890", "45000");
        account("GIBLNP", "99887766", "120.5");
        Activity screen = fromItsTile("Bank Balance");
        tap(screen, "Nabil Bank");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Balance of Nabil Bank account 01234567890: Rs. 45000.00"), "the bank's balance");
        // A balance enquiry must not touch the wallet: the balance is still 1520.50 and no
        // transaction is recorded.
        assertEquals(new BigDecimal("1520.50"), user.balance);
        assertTrue(user.transactions.isEmpty());
    }

    @Test
    public void banksTabsCheckBalanceShowsTheLinkedBanksBalance() throws Exception {
        account("NABIL", "01234567890", "45000");
        Activity home = JobsTest.home();
        tap(home, "Banks");
        // the one linked bank's details show on the tab itself
        await(home, () -> shows(home, "Check balance"), "the linked bank");
        tap(home, "Check balance");
        // Peeks at the request for a result without taking it, so Screens.follow can still open
        // the PIN screen and the same intent can be handed back below.
        android.content.Intent asked = shadowOf(home).peekNextStartedActivityForResult().intent;
        Activity pin = Screens.follow();
        enterPin(pin, "1357");
        Screens.settle(300);
        // Robolectric does not return a finished activity's result to its caller, so the PIN
        // screen's result code and data are passed to home here, as onActivityResult would receive
        // them.
        shadowOf(home).receiveResult(asked, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        await(home, () -> Screens.seen(home, "Balance of Nabil Bank account 01234567890: Rs. 45000.00"), "the balance in its dialog");
        assertTrue(user.transactions.isEmpty());
    }

    @Test
    public void miniStatementOfALinkedBankAccountIsShown() throws Exception {
        account("NABIL", "01234567890", "45000");
        BankAccountRoutes.Account account = account("GIBLNP", "99887766", "120.5");
        // Entries are listed in the statement in the order they are added here, and the count in
        // the expected text ("last 2 entries") follows from it.
        account.entries.add("01-12 Cr 5000.00 Salary");
        account.entries.add("10-12 Dr 4879.50 Rent");
        Activity screen = fromItsTile("Bank Statement");
        tap(screen, "Global IME Bank");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Global IME Bank account 99887766, last 2 entries: 01-12 Cr 5000.00 Salary; 10-12 Dr 4879.50 Rent"),
                "the mini statement");
        assertEquals(new BigDecimal("1520.50"), user.balance);
    }

    @Test
    public void miniStatementAskedWhileTheAppIsAwayShowsOnReturn() throws Exception {
        BankAccountRoutes.Account account = account("GIBLNP", "99887766", "120.5");
        account.entries.add("01-12 Cr 5000.00 Salary");
        // The controller is kept so that the helper below can pause, stop and resume the screen
        // around the pending request.
        ActivityController<? extends Activity> app = hostOfItsTile("Bank Statement");
        Activity screen = app.get();
        tap(screen, "Global IME Bank");
        BankMiniStatementFragment form = fragment(screen, BankMiniStatementFragment.class);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the statement; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the statement");
        // With the single entry added above, the statement reads "last 1 entries".
        await(screen, () -> shows(screen, "Global IME Bank account 99887766, last 1 entries: 01-12 Cr 5000.00 Salary"), "the mini statement");
    }

    @Test
    public void aWrongPinIsRefusedAndNoLinkedBankIsSaid() throws Exception {
        account("NABIL", "01234567890", "45000");
        // Both tiles go through the same PIN check; 2468 is not the user's PIN (1357), so neither
        // may show a balance or a statement.
        for (String tile : new String[]{"Bank Balance", "Bank Statement"}) {
            Activity screen = fromItsTile(tile);
            tap(screen, "Nabil Bank");
            enterPin(screen, "2468");
            await(screen, () -> shows(screen, "The PIN is incorrect"), "the refusal");
            assertFalse(Screens.describe(screen), shows(screen, "Balance of") || shows(screen, "entries:"));
        }
        // With the links cleared on the server, reopening a tile from home reloads the menu, which
        // now brings no banks, so the no-banks message shows and Nabil Bank does not.
        user.linkedBanks.clear();
        String none = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.no_linked_banks_available);
        for (String tile : new String[]{"Bank Balance", "Bank Statement"}) {
            Activity screen = fromItsTile(tile);
            assertTrue(Screens.describe(screen), shows(screen, none) && !shows(screen, "Nabil Bank"));
        }
    }

    @Test
    public void walletMoneyIsTransferredToMyLinkedBankAccount() throws Exception {
        BankAccountRoutes.Account account = account("NABIL", "01234567890", "45000");
        Activity screen = transferTo("Nabil Bank", "500");
        tap(screen, "Proceed");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Rs.500.00 transferred to Nabil Bank account 01234567890. Balance Rs.1020.50"), "the success screen");
        // 1520.50 minus the 500 sent gives 1020.50 in the wallet, and the bank account grows from
        // 45000 to 45500.
        assertEquals(new BigDecimal("1020.50"), user.balance);
        assertEquals(new BigDecimal("45500"), account.balance);
    }

    @Test
    public void aTransferToMyBankConfirmedAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        BankAccountRoutes.Account account = account("NABIL", "01234567890", "45000");
        ActivityController<? extends Activity> app = hostOfItsTile("Wallet to Bank");
        Activity screen = app.get();
        await(screen, () -> shows(screen, "Nabil Bank"), "the linked banks");
        tap(screen, "Nabil Bank");
        type(screen, "Amount", "500");
        tap(screen, "Proceed");
        TransferToBankFragment form = fragment(screen, TransferToBankFragment.class);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the transfer; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the transfer");
        await(screen, () -> shows(screen, "Rs.500.00 transferred to Nabil Bank account 01234567890. Balance Rs.1020.50"), "the success screen");
        assertEquals(new BigDecimal("45500"), account.balance);
    }

    @Test
    public void transferWaitsForABankAndAnAmountInRangeAndALowBalanceIsRefused() throws Exception {
        BankAccountRoutes.Account account = account("NABIL", "01234567890", "45000");
        Activity screen = transferTo(null, "500");
        View proceed = screen.findViewById(R.id.transferMyBankTabProceedBtn);
        assertFalse("no bank picked", proceed.isShown());
        tap(screen, "Nabil Bank");
        assertTrue(proceed.isShown());
        for (String amount : new String[]{"99", "35001"}) {
            type(screen, "Amount", amount);
            assertTrue(Screens.describe(screen), !proceed.isShown() && shows(screen, "Amount must be between Rs. 100.0 and Rs. 35000.0"));
        }
        type(screen, "Amount", "1600");
        tap(screen, "Proceed");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Insufficient balance: you have Rs.1520.50"), "the refusal");
        assertEquals(new BigDecimal("1520.50"), user.balance);
        assertEquals(new BigDecimal("45000"), account.balance);
    }

    /** Opens the transfer screen from its tile, picks the linked bank (when given) and types the amount. */
    private Activity transferTo(String bank, String amount) throws Exception {
        Activity screen = fromItsTile("Wallet to Bank");
        // The linked banks arrive with the screen's own request, so the list is waited on before
        // any bank can be tapped.
        await(screen, () -> shows(screen, "Nabil Bank"), "the linked banks");
        if (bank != null) {
            tap(screen, bank);
        }
        type(screen, "Amount", amount);
        return screen;
    }

    private BankAccountRoutes.Account account(String bank, String number, String balance) {
        // The server's record for this user's account at the bank; its number, holder and balance
        // are filled in here and the bank code is linked to the user, which is what lets the app
        // list it.
        BankAccountRoutes.Account account = BankAccountRoutes.account(user, bank);
        account.number = number;
        account.holder = user.fullName;
        account.balance = new BigDecimal(balance);
        user.linkedBanks.add(bank);
        // Returned so that tests can add statement entries or compare its balance after a
        // transfer.
        return account;
    }

    /** The host of the screen that fromItsTile opens, to leave the app and return to it. */
    static ActivityController<? extends Activity> hostOfItsTile(String tile) throws Exception {
        Activity home = JobsTest.home();
        await(home, () -> shows(home, tile), "the tile " + tile);
        tap(home, tile);
        // A one-element array lets the lambda below store the intent it finds.
        Intent[] next = new Intent[1];
        // Turns the looper until the tap has started an activity, taking that intent from the
        // application's record of started activities.
        Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The started screen is built by hand from its intent's class, and setup() creates, starts
        // and resumes it, so the test holds a controller it can later pause and resume.
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        Screens.settle(500);
        return app;
    }

    /** Opens the screen of the pay menu's banking tile from home, whose menu load stores the linked banks. */
    private static Activity fromItsTile(String tile) throws Exception {
        return PaymentJobsTest.tile(JobsTest.home(), tile);
    }
}
