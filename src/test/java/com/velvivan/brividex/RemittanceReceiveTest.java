/*
 * Drives the wallet's receive-money flow end to end, with each test seeding a remittance through
 * RemittanceRoutes and then reading the server's user and remittance records to check the outcome.
 * Each test signs in, opens home's Remittance tab, fills control number, expected amount and
 * sender country, then enters the PIN through the shared fill helper. Successful cases go on
 * through details, review and success screens and assert the credited balance. The refusal case
 * reuses check and refused so that unknown, mismatched and already-paid numbers each stop before
 * any review.
 */
package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.fragment;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.tappedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.type;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;
import com.velvivan.brividex.Features.Remittance.View.Fragment.TransactionDetailsFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import walletserver.RemittanceRoutes;
import walletserver.WalletServer;

/** Receiving a remittance into the wallet by its control number, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemittanceReceiveTest extends ServerTest {

    /**
     * The shadow class comes from MessagesLinksJobsTest and applies to this test only, the one
     * that opens the receipt and shares it.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = MessagesLinksJobsTest.ImagePdfDocument.class)
    public void remittanceIsReceivedIntoTheWalletFromTheRemittanceTab() throws Exception {
        WalletServer.User user = signedIn(server);
        // a verified wallet, which receive money asks for
        user.walletType = "102";
        // Of the six values, the last two are the amount and the bonus that the review sums below.
        RemittanceRoutes.Remittance remittance = RemittanceRoutes.addRemittance(server, "RM20481632", "PRABHU", "Ram Thapa", "Malaysia", "5000", "100");
        Activity screen = receiveMoney();
        fill(screen, "RM20481632", "Malaysia", "5000");
        await(screen, () -> shows(screen, "Ram Thapa") && shows(screen, "unpaid"), "the remittance details");
        tap(screen, R.id.fab);
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        // 5000 and the bonus 100, less the charge of 1%
        assertTrue(shows(screen, "5,050.00"));
        tap(screen, R.id.tv_receive);
        await(screen, () -> screen.findViewById(R.id.tv_see_receipt) != null && shows(screen, "5,050.00"), "the success screen");
        // The user starts at 1520.50, the balance the refusal test still finds untouched, so
        // 1520.50 plus the 5,050.00 shown gives 6570.50.
        assertEquals(new BigDecimal("6570.50"), user.balance);
        // assertSame checks the remittance was paid to this very user record, not to another user
        // with equal fields.
        assertSame(user, remittance.paidTo);
        // its receipt shared without a storage grant, which Android 13 and later never give
        tap(screen, R.id.tv_see_receipt);
        await(screen, () -> shows(screen, "Control Number"), "the receipt");
        tap(screen, R.id.toolbarGPSIcon);
        // No started activity gives null, so the ternary turns that case into a failed assertion
        // rather than a NullPointerException.
        android.content.Intent share = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SEND, share == null ? null : share.getAction());
    }

    @Test
    public void remittanceChargeAskedWhileTheAppIsAwayShowsItsReviewOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        RemittanceRoutes.addRemittance(server, "RM20481632", "PRABHU", "Ram Thapa", "Malaysia", "5000", "100");
        Activity home = Screens.home();
        Screens.settle(800);
        tap(home, "Remittance");
        tap(home, "Receive Money");
        // The activity is built here from the started intent instead of through Screens.follow,
        // because tappedAsTheAppIsLeft needs its ActivityController to take the screen through
        // leaving and returning.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> app = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Activity screen = app.get();
        Screens.settle(800);
        fill(screen, "RM20481632", "Malaysia", "5000");
        await(screen, () -> shows(screen, "Ram Thapa") && shows(screen, "unpaid"), "the remittance details");
        // The form fragment is taken first because its presenter is what the helper below waits on
        // for the charge.
        ReceiveMoneyFromRemitFragment form = fragment(screen, ReceiveMoneyFromRemitFragment.class);
        // the user goes on to the charge and leaves the app before it comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, fragment(screen, TransactionDetailsFragment.class).fab, "the details' button", () -> form.presenter, "the charge");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null && shows(screen, "5,050.00"), "the review");
    }

    @Test
    public void moneyGramRemittanceIsReceivedWithItsPurposeRelationshipAndUse() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        RemittanceRoutes.Remittance remittance = RemittanceRoutes.addRemittance(server, "MG55501234", "MG", "Maya Gurung", "Japan", "10000", "0");
        // No bonus here, so 10000 less the 1% charge gives the 9,900.00 checked on the success
        // screen, and 1520.50 plus it gives 11420.50.
        Activity screen = check("MG55501234", "Japan", "10000");
        await(screen, () -> shows(screen, "Maya Gurung"), "the remittance details");
        tap(screen, R.id.fab);
        // MG remittances ask for these extra fields before the review, which the PRABHU case never
        // shows.
        await(screen, () -> screen.findViewById(R.id.input_purpose) != null, "the additional details");
        int[] fields = {R.id.input_purpose, R.id.input_relationship, R.id.input_use_of_service};
        String[] picks = {"Education", "Sibling", "Household"};
        // The fields and picks arrays pair by index: each field opens a list, and the pick at the
        // same index is tapped in it, with settles letting the list open and close.
        for (int i = 0; i < fields.length; i++) {
            tap(screen, fields[i]);
            Screens.settle(400);
            tap(screen, picks[i]);
            Screens.settle(400);
        }
        tap(screen, R.id.fab);
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> screen.findViewById(R.id.tv_see_receipt) != null && shows(screen, "9,900.00"), "the success screen");
        assertEquals(new BigDecimal("11420.50"), user.balance);
        // Joining the three stored values checks in one assertion that each pick reached the
        // remittance in its own field.
        assertEquals("Education Sibling Household", remittance.purpose + " " + remittance.relationship + " " + remittance.usage);
    }

    @Test
    public void unknownMismatchedAndPaidControlNumbersAreRefused() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        RemittanceRoutes.Remittance remittance = RemittanceRoutes.addRemittance(server, "RM77770001", "PRABHU", "Hari Rai", "Qatar", "2000", "0");
        refused("RM99990000", "Qatar", "2000", "No remittance has the control number RM99990000");
        // The control number exists but 2500 differs from its 2000, so the refusal is for the
        // amount.
        refused("RM77770001", "Qatar", "2500", "The amount does not match the remittance");
        // Giving the remittance a payer makes the same number, with the right amount, count as
        // already paid.
        remittance.paidTo = server.addUser("9841000002", "Gita Rai", "Secret#456", "0");
        Activity screen = refused("RM77770001", "Qatar", "2000", "This remittance has already been paid");
        // None of the three refusals credits the wallet, and the last screen never reaches the
        // review.
        assertEquals(new BigDecimal("1520.50"), user.balance);
        assertNull(screen.findViewById(R.id.tv_receive));
    }

    private Activity refused(String controlNumber, String country, String amount, String why) throws Exception {
        // The screen is returned so the caller can assert more on the last refusal.
        Activity screen = check(controlNumber, country, amount);
        await(screen, () -> shows(screen, why), "the refusal: " + why);
        return screen;
    }

    /** Opens receive money from the remittance tab, fills the form and enters the PIN. */
    private Activity check(String controlNumber, String country, String amount) throws Exception {
        return fill(receiveMoney(), controlNumber, country, amount);
    }

    /** Opens receive money as a user does: home's Remittance tab, then its Receive Money. */
    private static Activity receiveMoney() throws Exception {
        Activity home = Screens.home();
        Screens.settle(800);
        tap(home, "Remittance");
        tap(home, "Receive Money");
        // Screens.follow takes the activity that Receive Money started, and the settle lets it lay
        // out.
        Activity screen = Screens.follow();
        Screens.settle(800);
        return screen;
    }

    /** Fills the receive money form and enters the PIN. */
    private static Activity fill(Activity screen, String controlNumber, String country, String amount) throws Exception {
        type(screen, "Control number", controlNumber);
        type(screen, "Expected amount", amount);
        tap(screen, R.id.input_country);
        // The country list opens in its own window, so the wait reads that window's texts rather
        // than the form's until the country shows.
        await(screen, () -> Screens.texts(Screens.window(screen)).contains(country), "the sender countries");
        tap(screen, country);
        Screens.settle(400);
        tap(screen, R.id.fab);
        // The PIN is entered only after the form's button, which asks for it before the check goes
        // to the server.
        enterPin(screen, "1357");
        return screen;
    }
}
