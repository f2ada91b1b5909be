package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import android.app.Dialog;
import android.widget.TextView;

import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.util.FeatureHelper;
import walletserver.BillRoutes;
import walletserver.InternetRoutes;
import walletserver.WalletServer;

/** Internet bills other than WorldLink, each chosen from the internet list and paid against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InternetJobsTest extends ServerTest {

    @Test
    public void techMindsPlanChosenForALookedUpUserIsPaidAndTheUserKeptAsRecent() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = InternetRoutes.addCustomer(server, "TECHMIND", "ram.net", "Ram Thapa", "900");
        account.packages.put("M1", new String[]{"1 Month 20 Mbps", "900"});
        account.packages.put("M3", new String[]{"3 Months 20 Mbps", "2500"});
        Activity screen = provider("Tech", "TechMinds");
        type(screen, R.id.input_user_name, "ram.net");
        screen.findViewById(R.id.techmindskUserInputProceedBtn).performClick();
        await(screen, () -> shows(screen, "Ram Thapa"), "the customer");
        ((CustomMaterialInput) screen.findViewById(R.id.input_available_package)).getEditText().performClick();
        settle(500);
        pick("1 Month 20 Mbps");
        settle(300);
        screen.findViewById(R.id.techmindsTabProceedBtn).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("620.50"), payer.balance);
        assertEquals("1 Month 20 Mbps", account.plan);
        assertEquals(0, account.due.signum());
        Activity again = open(R.layout.fragment_techminds, "TechMinds");
        tap(again.getWindow().getDecorView(), "ram.net");
        settle(300);
        assertEquals("ram.net", ((CustomMaterialInput) again.findViewById(R.id.input_user_name)).getEditText().getText().toString());
    }

    @Test
    public void pokharaInternetAmountIsPaidToTheUsername() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = InternetRoutes.addCustomer(server, "POKINT", "hari01", "Hari Gurung", "700");
        Activity screen = provider("Pokhara", "Pokhara Internet");
        type(screen, R.id.input_user_name, "hari01");
        type(screen, R.id.input_amount, "700");
        screen.findViewById(R.id.internetFragmentProceedBtn).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("820.50"), payer.balance);
        assertEquals(new BigDecimal("700"), account.paid);
    }

    @Test
    public void unknownUsersAnUnchosenPlanAndAmountsOutOfRangeStopBeforeAnyPayment() throws Exception {
        WalletServer.User payer = signedIn(server);
        InternetRoutes.addCustomer(server, "TECHMIND", "ram.net", "Ram Thapa", "900").packages.put("M1", new String[]{"1 Month", "900"});
        Activity techMinds = open(R.layout.fragment_techminds, "TechMinds");
        type(techMinds, R.id.input_user_name, "ghost.user");
        techMinds.findViewById(R.id.techmindskUserInputProceedBtn).performClick();
        await(techMinds, () -> seen(techMinds, "No TechMinds user ghost.user"), "the refusal");
        type(techMinds, R.id.input_user_name, "ram.net");
        techMinds.findViewById(R.id.techmindskUserInputProceedBtn).performClick();
        await(techMinds, () -> shows(techMinds, "Ram Thapa"), "the customer");
        techMinds.findViewById(R.id.techmindsTabProceedBtn).performClick();
        settle(500);
        assertEquals("No amount to be paid", ShadowToast.getTextOfLatestToast());
        assertNull(techMinds.findViewById(R.id.walletPinEditText));
        Activity pokhara = open(R.layout.fragment_pokhara, "Pokhara Net");
        type(pokhara, R.id.input_user_name, "nobody");
        type(pokhara, R.id.input_amount, "50");
        pokhara.findViewById(R.id.internetFragmentProceedBtn).performClick();
        settle(500);
        assertTrue(shows(pokhara, "Amount must be between Rs. 100.0 and Rs. 40000.0"));
        assertNull(pokhara.findViewById(R.id.walletPinEditText));
        type(pokhara, R.id.input_amount, "500");
        pokhara.findViewById(R.id.internetFragmentProceedBtn).performClick();
        enterPin(pokhara, "1357");
        await(pokhara, () -> pokhara.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        pokhara.findViewById(R.id.tranReviewActionBtn).performClick();
        await(pokhara, () -> seen(pokhara, "POKINT has no customer nobody"), "the refusal");
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        assertTrue(payer.transactions.isEmpty());
    }

    /** Opens the provider's screen from the internet list of the pay menu, as the app does. */
    private static Activity provider(String search, String name) throws Exception {
        Activity listing = open(FeatureHelper.getLayoutForCode("2003"), "Internet");
        ((TextView) listing.findViewById(R.id.et_search_internet)).setText(search);
        settle(500);
        tap(listing.getWindow().getDecorView(), name);
        return follow();
    }

    /** Picks an option of the bottom sheet shown last. */
    private static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no options shown", dialog != null && dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), text);
    }
}
