package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.barcode.scan.BarcodeResultHandler;
import walletserver.MerchantRoutes;
import walletserver.WalletServer;

/** Paying a merchant whose QR code the home screen's scanner read, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantPayTest extends ServerTest {

    @Test
    public void merchantScannedOnTheHomeScreenIsPaidTheTypedAmount() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant cafe = MerchantRoutes.addMerchant(server, "KCAFE", "9851000009", "Kathmandu Cafe");
        Activity screen = scan("5914Kathmandu Cafe6205KCAFE");
        assertTrue(shows(screen, "Kathmandu Cafe"));
        type(screen, "Amount", "250");
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for Kathmandu Cafe"), "the success screen");
        String id = payer.transactions.get(0).get("TransactionId").getAsString();
        tap(screen, R.id.tv_see_receipt);
        await(screen, () -> shows(screen, id), "the receipt with the transaction id");
        assertEquals(new BigDecimal("1270.50"), payer.balance);
        assertEquals(new BigDecimal("250"), cafe.wallet.balance);
        assertEquals(id, cafe.wallet.transactions.get(0).get("TransactionId").getAsString());
    }

    @Test
    public void tooSmallAmountWrongPinAndAPaymentTheMerchantConfirmsLater() throws Exception {
        WalletServer.User payer = signedIn(server);
        MerchantRoutes.Merchant shop = MerchantRoutes.addMerchant(server, "KSHOP", "9851000010", "Kiran Store");
        shop.confirmsLater = true;
        Activity screen = scan("5911Kiran Store6205KSHOP");
        View pay = screen.findViewById(R.id.merchantPaymentUserInputProceedBtn);
        type(screen, "Amount", "9.50");
        assertFalse(pay.isEnabled());
        assertTrue(shows(screen, "Minimum amount must be Rs. 10.00"));
        type(screen, "Amount", "120");
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(screen, "2468");
        await(screen, () -> seen(screen, "The PIN is incorrect"), "the refusal");
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        Screens.back(screen);
        tap(screen, R.id.merchantPaymentUserInputProceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for Kiran Store"), "the success screen after the status check");
        assertEquals(new BigDecimal("1400.50"), payer.balance);
        assertEquals(new BigDecimal("120"), shop.wallet.balance);
    }

    /** Signs in through the splash screen and hands the QR text to the home screen as its scanner does. */
    private Activity scan(String tags) throws Exception {
        CustomerHomeScreenActivity home = (CustomerHomeScreenActivity) Screens.home();
        new BarcodeResultHandler(home.barcodeFragment).onBarcodeDetected(new Barcode(Barcode.QR_CODE, "000201010211" + tags, null));
        Activity screen = follow();
        Screens.settle(800);
        return screen;
    }
}
