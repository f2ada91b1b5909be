package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.open;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.util.FeatureHelper;
import walletserver.InsuranceEmiRoutes;
import walletserver.WalletServer;

/** Institutional payments (government, cards, brokers, demat, insurers, EMI lenders, deals, rewards) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionalPaymentsTest {

    private WalletServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void hulasMawAndJagadambaEmisArePaidToTheirLenders() throws Exception {
        WalletServer.User payer = signedIn(server);
        String[][] lenders = {{"Hulas", "HULAS"}, {"MAW Investment", "MAW"}, {"Jagdamba Credit", "JCIPL"}};
        for (String[] lender : lenders) {
            InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addLender(server, lender[1], lender[0]);
            Activity listing = open(R.layout.fragment_emi_payment_listing, FeatureHelper.getTitleForLayout(R.layout.fragment_emi_payment_listing));
            tap(listing.getWindow().getDecorView(), lender[0]);
            Activity screen = follow();
            settle(500);
            type(screen, R.id.input_customer_id, "CUS12345");
            type(screen, R.id.input_customer_name, "Hari Thapa");
            type(screen, R.id.input_customer_address, "Kaski");
            type(screen, R.id.input_vehicle_type, "Bike");
            type(screen, R.id.input_vehicle_number, "GA 1 PA 22");
            type(screen, R.id.input_amount, "300");
            screen.findViewById(R.id.submitEmiData).performClick();
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, lender[0] + " review");
            screen.findViewById(R.id.tranReviewActionBtn).performClick();
            await(screen, () -> shows(screen, "CUS12345") && loans.paid.signum() > 0, lender[0] + " receipt");
            assertEquals(new BigDecimal("300"), loans.paid);
            assertEquals("CUS12345", loans.paidFor.get("CustomerId").getAsString());
        }
        assertEquals(new BigDecimal("620.50"), payer.balance);
    }
}
