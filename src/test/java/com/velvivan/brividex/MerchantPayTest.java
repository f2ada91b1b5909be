/*
 * Drives merchant payments end to end under Robolectric. Each test signs a user in and adds
 * merchants on the wallet server. It then reaches the payment form through a scanned QR text or
 * the QR tab's merchant search, types an amount, enters the PIN and confirms the review. The
 * helpers scan and scanOnTheQrTab hand a Barcode to BarcodeResultHandler as the camera would, then
 * follow the screen it starts; pay covers the PIN and review steps. Assertions read balances and
 * transaction lists straight from the server's user and merchant objects, which the app's requests
 * change.
 */
package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.pinEnteredAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Features.newqr.FragmentNewQr;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Fragments.QrTab.MerchantPaymentFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.barcode.scan.BarcodeResultHandler;
import app.brividex.helpers.EncryptionUtil;
import walletserver.MerchantRoutes;
import walletserver.WalletServer;

/** Paying a merchant whose QR code the home screen's or the QR tab's scanner read, or whom the QR tab's search found, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantPayTest extends ServerTest {

    @Test
    public void merchantScannedOnTheHomeScreenIsPaidTheTypedAmount() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant cafe = MerchantRoutes.addMerchant(server, "KCAFE", "9851000009", "Kathmandu Cafe");
        // scan prepends the fixed header, so only the tags after it are passed; this payload
        // carries the merchant's name as well as its code KCAFE.
        Activity screen = scan("5914Kathmandu Cafe6205KCAFE");
        assertTrue(shows(screen, "Kathmandu Cafe"));
        type(screen, "Amount", "250");
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for Kathmandu Cafe"), "the success screen");
        // The payment is read as the payer's first server transaction; its id must then show on
        // the receipt and be the cafe's first transaction, tying all three together.
        String id = payer.transactions.get(0).get("TransactionId").getAsString();
        tap(screen, R.id.tv_see_receipt);
        await(screen, () -> shows(screen, id), "the receipt with the transaction id");
        // 1270.50 is 1520.50 − 250, where 1520.50 is the starting balance the third test asserts
        // after its refused PIN leaves the payer uncharged; BigDecimal equality also compares
        // scale, so the exact digits matter.
        assertEquals(new BigDecimal("1270.50"), payer.balance);
        assertEquals(new BigDecimal("250"), cafe.wallet.balance);
        assertEquals(id, cafe.wallet.transactions.get(0).get("TransactionId").getAsString());
    }

    @Test
    public void merchantQrWithoutTheMerchantsNameIsPaidByItsCode() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant cafe = MerchantRoutes.addMerchant(server, "KCAFE", "9851000009", "Kathmandu Cafe");
        // Only the tag with the code KCAFE is given, so there is no name to show and the payment
        // has to be routed by the code alone.
        Activity screen = scan("6205KCAFE");
        type(screen, "Amount", "250");
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        // With no name there is no "Paid for" text to wait on, so the test waits for the
        // merchant's balance to turn positive instead.
        await(screen, () -> cafe.wallet.balance.signum() > 0, "the payment");
        assertEquals(new BigDecimal("1270.50"), payer.balance);
        assertEquals(new BigDecimal("250"), cafe.wallet.balance);
    }

    @Test
    public void tooSmallAmountWrongPinAndAPaymentTheMerchantConfirmsLater() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant shop = MerchantRoutes.addMerchant(server, "KSHOP", "9851000010", "Kiran Store");
        // This merchant does not confirm at once, so the success screen can only appear after the
        // app checks the payment's status.
        shop.confirmsLater = true;
        Activity screen = scan("5911Kiran Store6205KSHOP");
        View pay = screen.findViewById(R.id.merchantPaymentUserInputProceedBtn);
        type(screen, "Amount", "9.50");
        // 9.50 is below the 10.00 minimum, so the proceed button must stay disabled while the
        // minimum hint is shown.
        assertFalse(pay.isEnabled());
        assertTrue(shows(screen, "Minimum amount must be Rs. 10.00"));
        type(screen, "Amount", "120");
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(screen, "2468");
        await(screen, () -> seen(screen, "The PIN is incorrect"), "the refusal");
        // The wrong PIN 2468 charges nothing: the balance is still the 1520.50 the user started
        // with.
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        // Back returns from the refusal to the form, which still holds the typed 120, so proceed
        // can be tapped again without retyping.
        Screens.back(screen);
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for Kiran Store"), "the success screen after the status check");
        // 1520.50 − 120 = 1400.50 once the later confirmation is seen.
        assertEquals(new BigDecimal("1400.50"), payer.balance);
        assertEquals(new BigDecimal("120"), shop.wallet.balance);
    }

    @Test
    public void merchantFoundByTheQrTabsSearchIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant cafe = MerchantRoutes.addMerchant(server, "KCAFE", "9851000009", "Kathmandu Cafe");
        // A second merchant is added so the search can be checked to leave it out.
        MerchantRoutes.addMerchant(server, "KSHOP", "9851000010", "Kiran Store");
        tap(qrTab(), "Pay to merchant");
        Activity search = follow();
        // No merchant's name contains this word, so the empty result message must appear first.
        type(search, "Merchant name", "Bakery");
        tap(search, "Search");
        await(search, () -> shows(search, "Nothing found. Try other words."), "no merchant found");
        // Lower-case "cafe" is expected to match the cafe, while the shop must not be listed and
        // the empty message must be gone.
        type(search, "Merchant name", "cafe");
        tap(search, "Search");
        await(search, () -> shows(search, "Kathmandu Cafe"), "the merchant found");
        assertFalse(shows(search, "Kiran Store") || shows(search, "Nothing found. Try other words."));
        tap(search, "Kathmandu Cafe");
        Activity screen = follow();
        type(screen, "Amount", "300");
        pay(screen);
        await(screen, () -> shows(screen, "Paid for Kathmandu Cafe"), "the success screen");
        // 1520.50 − 300 = 1220.50.
        assertEquals(new BigDecimal("1220.50"), payer.balance);
        assertEquals(new BigDecimal("300"), cafe.wallet.balance);
    }

    @Test
    public void merchantPaymentChargedAsTheAppIsLeftShowsItsReviewOnReturn() throws Exception {
        signedIn(server);
        MerchantRoutes.addMerchant(server, "KCAFE", "9851000009", "Kathmandu Cafe");
        tap(qrTab(), "Pay to merchant");
        Activity search = follow();
        type(search, "Merchant name", "cafe");
        tap(search, "Search");
        await(search, () -> shows(search, "Kathmandu Cafe"), "the merchant found");
        tap(search, "Kathmandu Cafe");
        // A one-element array lets the lambda below store the intent it finds.
        Intent[] opened = new Intent[1];
        // The assertion fails with "no payment screen" if no started intent is seen while runUntil
        // polls.
        assertTrue("no payment screen", Screens.runUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // The payment screen is built from that intent by hand rather than through follow(), so
        // the test holds its ActivityController and can pause and resume it while the charge is
        // pending.
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(opened[0].getComponent().getClassName()).asSubclass(Activity.class), opened[0]).setup();
        Activity screen = app.get();
        Screens.settle(800);
        // The form's progressDialog and presenter are read later through suppliers, after the PIN
        // step has had the chance to set them.
        MerchantPaymentFragment form = Screens.fragment(screen, MerchantPaymentFragment.class);
        type(screen, "Amount", "300");
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the charge; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the charge");
        // On return the review must still be shown, even though the reply arrived while the app
        // was away.
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
    }

    @Test
    public void standardMerchantQrOnTheQrTabIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant cafe = MerchantRoutes.addMerchant(server, "KCAFE", "9851000009", "Kathmandu Cafe");
        // The pieces are joined into one string; the merchant code KCAFE and its name sit among
        // the other tags, and the form must show the name taken from it.
        Activity screen = scanOnTheQrTab("00020101021215" + "05KCAFE" + "5303524" + "5914Kathmandu Cafe" + "6009Kathmandu");
        assertTrue(shows(screen, "Kathmandu Cafe"));
        type(screen, "Amount", "400");
        pay(screen);
        await(screen, () -> shows(screen, "Paid for Kathmandu Cafe"), "the success screen");
        // 1520.50 − 400 = 1120.50.
        assertEquals(new BigDecimal("1120.50"), payer.balance);
        assertEquals(new BigDecimal("400"), cafe.wallet.balance);
    }

    @Test
    public void walletMerchantsQrIsPaidWithCashBack() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant shop = MerchantRoutes.addMerchant(server, "KSHOP", "9851000010", "Kiran Store");
        // The payload is the name and code joined by a comma, run through EncryptionUtil's encrypt
        // and then encode, so the tab must undo both to find KSHOP.
        Activity screen = scanOnTheQrTab(EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt("Kiran Store,KSHOP")));
        type(screen, "Amount", "200");
        // Cash back opens a second amount field; the short settle lets it appear before it is
        // typed into.
        tap(screen, "Cash back");
        Screens.settle(500);
        type(screen, "Cash back amount", "500");
        pay(screen);
        await(screen, () -> shows(screen, "Paid for Kiran Store"), "the success screen");
        // The payer is charged the payment plus the cash back, 1520.50 − (200 + 500) = 820.50, and
        // the shop receives the full 700.
        assertEquals(new BigDecimal("820.50"), payer.balance);
        assertEquals(new BigDecimal("700"), shop.wallet.balance);
    }

    @Test
    public void fonePayQrIsReadThenPaidAndAnUnknownMerchantsIsRefused() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant shop = MerchantRoutes.addMerchant(server, "KSHOP", "9851000010", "Kiran Store");
        Activity screen = scanOnTheQrTab("000201010211" + "2624" + "0011fonepay.com" + "0205KSHOP" + "5911Kiran Store" + "6005Patan");
        type(screen, "Amount", "150");
        pay(screen);
        await(screen, () -> shows(screen, "Paid for Kiran Store"), "the success screen");
        assertEquals(new BigDecimal("1370.50"), payer.balance);
        // BigDecimal equality compares scale, so this route is expected to credit 150.00 with two
        // decimals, not the plain 150 style the other tests assert.
        assertEquals(new BigDecimal("150.00"), shop.wallet.balance);
        // NOONE is not a merchant on the server, so the payment must be refused after the PIN and
        // the balance stay at 1370.50 (1520.50 − 150).
        Activity unknown = scanOnTheQrTab("000201010211" + "2624" + "0011fonepay.com" + "0205NOONE" + "5905Noone");
        type(unknown, "Amount", "150");
        tap(unknown, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(unknown, "1357");
        await(unknown, () -> seen(unknown, "No merchant takes payments by this QR code"), "the refusal");
        assertEquals(new BigDecimal("1370.50"), payer.balance);
    }

    /** Pays with the PIN and confirms the review. */
    private static void pay(Activity screen) throws Exception {
        // Uses the correct PIN 1357 and waits for the review's confirm view before tapping it;
        // callers then wait on their own success check.
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
    }

    /** Opens home's QR tab (the camera allowed), skipping the verification prompt as a user does. */
    private static Activity qrTab() throws Exception {
        Activity home = Screens.home();
        // The settle gives home time to load before the verification prompt is looked for, since
        // it is not always shown.
        Screens.settle(1500);
        if (seen(home, "Skip verification")) {
            tap(home, "Skip verification");
            Screens.settle(500);
        }
        return Screens.qrTab(home);
    }

    /** Hands the code to the QR tab's scanner as the camera does, and opens the screen it leads to. */
    private static Activity scanOnTheQrTab(String code) throws Exception {
        // The QR tab's fragment sits in the activity's fragment container; the cast to
        // FragmentActivity reaches its support fragment manager.
        FragmentNewQr tab = (FragmentNewQr) ((FragmentActivity) qrTab()).getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
        // A QR_CODE Barcode with the code as its raw value goes to a handler bound to the tab's
        // capture fragment, the same path a camera detection takes.
        new BarcodeResultHandler(tab.barcodeCaptureFragment).onBarcodeDetected(new Barcode(Barcode.QR_CODE, code, null));
        Activity screen = follow();
        // The settle lets the new screen finish its first layout and requests before the test
        // types into it.
        Screens.settle(800);
        return screen;
    }

    /** Signs in through the splash screen and hands the QR text to the home screen as its scanner does. */
    private Activity scan(String tags) throws Exception {
        CustomerHomeScreenActivity home = (CustomerHomeScreenActivity) Screens.home();
        // The fixed header is prepended here, so callers pass only the remaining tags.
        new BarcodeResultHandler(home.barcodeFragment).onBarcodeDetected(new Barcode(Barcode.QR_CODE, "000201010211" + tags, null));
        Activity screen = follow();
        Screens.settle(800);
        return screen;
    }
}
