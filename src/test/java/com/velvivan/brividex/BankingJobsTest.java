package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.open;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import walletserver.BankAccountRoutes;
import walletserver.WalletServer;

/** A linked bank account through the wallet: its balance, its mini statement, and wallet money transferred to it. */
@RunWith(RobolectricTestRunner.class)
public class BankingJobsTest extends ServerTest {

    private WalletServer.User user;

    @Before
    public void setUp() throws Exception {
        user = signedIn(server);
    }

    @Test
    public void balanceOfALinkedBankAccountIsShownAndNothingIsPaid() throws Exception {
        account("NABIL", "01234567890", "45000");
        account("GIBLNP", "99887766", "120.5");
        linked("NABIL", "GIBLNP");
        Activity screen = open(R.layout.fragment_bank_balance, "Balance Enquiry");
        tap(screen, "Nabil Bank");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Balance of Nabil Bank account 01234567890: Rs. 45000.00"), "the bank's balance");
        assertEquals(new BigDecimal("1520.50"), user.balance);
        assertTrue(user.transactions.isEmpty());
    }

    @Test
    public void miniStatementOfALinkedBankAccountIsShown() throws Exception {
        account("NABIL", "01234567890", "45000");
        BankAccountRoutes.Account account = account("GIBLNP", "99887766", "120.5");
        account.entries.add("01-12 Cr 5000.00 Salary");
        account.entries.add("10-12 Dr 4879.50 Rent");
        linked("NABIL", "GIBLNP");
        Activity screen = open(R.layout.fragment_bank_ministatement, "Mini Statement");
        tap(screen, "Global IME Bank");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Global IME Bank account 99887766, last 2 entries: 01-12 Cr 5000.00 Salary; 10-12 Dr 4879.50 Rent"),
                "the mini statement");
        assertEquals(new BigDecimal("1520.50"), user.balance);
    }

    @Test
    public void aWrongPinIsRefusedAndNoLinkedBankIsSaid() throws Exception {
        account("NABIL", "01234567890", "45000");
        linked("NABIL");
        for (int layout : new int[]{R.layout.fragment_bank_balance, R.layout.fragment_bank_ministatement}) {
            Activity screen = open(layout, "Bank");
            tap(screen, "Nabil Bank");
            enterPin(screen, "2468");
            await(screen, () -> shows(screen, "The PIN is incorrect"), "the refusal");
            assertFalse(Screens.describe(screen), shows(screen, "Balance of") || shows(screen, "entries:"));
        }
        user.linkedBanks.clear();
        linked();
        String none = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.no_linked_banks_available);
        for (int layout : new int[]{R.layout.fragment_bank_balance, R.layout.fragment_bank_ministatement}) {
            Activity screen = open(layout, "Bank");
            assertTrue(Screens.describe(screen), shows(screen, none) && !shows(screen, "Nabil Bank"));
        }
    }

    @Test
    public void walletMoneyIsTransferredToMyLinkedBankAccount() throws Exception {
        BankAccountRoutes.Account account = account("NABIL", "01234567890", "45000");
        linked("NABIL");
        Activity screen = transferTo("Nabil Bank", "500");
        tap(screen, "Proceed");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Rs.500.00 transferred to Nabil Bank account 01234567890. Balance Rs.1020.50"), "the success screen");
        assertEquals(new BigDecimal("1020.50"), user.balance);
        assertEquals(new BigDecimal("45500"), account.balance);
    }

    @Test
    public void transferWaitsForABankAndAnAmountInRangeAndALowBalanceIsRefused() throws Exception {
        BankAccountRoutes.Account account = account("NABIL", "01234567890", "45000");
        linked("NABIL");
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

    /** Opens the transfer screen on its my-bank tab, picks the linked bank (when given) and types the amount. */
    private Activity transferTo(String bank, String amount) throws Exception {
        Activity screen = open(R.layout.fragment_transfer_to_bank, "Transfer to Bank");
        await(screen, () -> shows(screen, "Nabil Bank"), "the linked banks");
        if (bank != null) {
            tap(screen, bank);
        }
        type(screen, "Amount", amount);
        return screen;
    }

    private BankAccountRoutes.Account account(String bank, String number, String balance) {
        BankAccountRoutes.Account account = BankAccountRoutes.account(user, bank);
        account.number = number;
        account.holder = user.fullName;
        account.balance = new BigDecimal(balance);
        user.linkedBanks.add(bank);
        return account;
    }

    /** Stores the linked banks as the menu load keeps them on the device (BankLinkedList). */
    private void linked(String... codes) {
        JsonArray banks = new JsonArray();
        for (String code : codes) {
            JsonObject bank = new JsonObject();
            bank.addProperty("BankId", code);
            bank.addProperty("BankName", code.equals("NABIL") ? "Nabil Bank" : "Global IME Bank");
            bank.addProperty("BankAccountNo", BankAccountRoutes.account(user, code).number);
            bank.addProperty("BankAccountName", BankAccountRoutes.account(user, code).holder);
            bank.addProperty("LogoUrl", "");
            banks.add(bank);
        }
        JsonObject stored = new JsonObject();
        stored.add("ApprovedBankListWithUserDetail", banks);
        BRIVIDEXApplication.sharedPreferences.edit().putString("approvedBankListWithUserDetail", stored.toString()).apply();
    }
}
