package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.find;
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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.brividex.helpers.TransactionConstants.FlowStep;
import app.ui.util.FeatureHelper;
import walletserver.BillRoutes;
import walletserver.WalletServer;

/** The bill payments of the pay menu, each driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends ServerTest {

    @Test
    public void worldLinkPackageChosenFromTheInternetListIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = BillRoutes.addAccount(server, "WLINKDIR", "sita.home", "Sita Sharma", "0");
        account.packages.put("P25", new String[]{"25 Mbps 1 month", "1100"});
        account.packages.put("P50", new String[]{"50 Mbps 1 month", "1400"});
        Activity listing = open(FeatureHelper.getLayoutForCode("2003"), "Internet");
        ((TextView) listing.findViewById(R.id.et_search_internet)).setText("World");
        settle(500);
        tap(listing.getWindow().getDecorView(), "WorldLink");
        Activity screen = follow();
        type(screen, R.id.input_customer_id, "sita.home");
        screen.findViewById(R.id.worldLinkUserInputProceedBtn).performClick();
        await(screen, () -> shows(screen, "Sita Sharma"), "the customer");
        ((CustomMaterialInput) screen.findViewById(R.id.input_available_package)).getEditText().performClick();
        settle(500);
        pick("50 Mbps 1 month");
        settle(300);
        screen.findViewById(R.id.worldLinkTabProceedBtn).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("120.50"), payer.balance);
        assertEquals("50 Mbps 1 month", account.plan);
    }

    @Test
    public void dishHomeSubscriberIsLookedUpAndPaidAnOfferedAmount() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = BillRoutes.addAccount(server, "DISHHOME", "1234567890", "Ram Thapa", "500");
        Activity screen = dishHomeUpToThePin("1234567890", "Rs. 500");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("1020.50"), payer.balance);
        assertEquals(0, account.due.signum());
    }

    @Test
    public void landlineBillFromThePayMenuIsPaidToTheNumber() throws Exception {
        WalletServer.User payer = signedIn(server);
        Activity screen = open(FeatureHelper.getLayoutForCode("2002"), "Landline");
        type(screen, R.id.input_mobile_number, "014412345");
        type(screen, R.id.input_amount, "300");
        screen.findViewById(R.id.fab).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> shows(screen, "Paid for Landline"), "the success screen");
        assertEquals(new BigDecimal("1220.50"), payer.balance);
        assertTrue(payer.transactions.get(0).get("Description").getAsString().contains("014412345"));
    }

    @Test
    public void premierInsurancePremiumIsFetchedAndPaidFromTheInsuranceList() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("5000.00");
        BillRoutes.Account policy = BillRoutes.addAccount(server, "PIPP", "AC7788", "Hari Bahadur", "4500");
        Intent intent = FeatureHelper.createLaunchIntent(RuntimeEnvironment.getApplication(), FlowStep.INSURANCE);
        Activity screen = Robolectric.buildActivity(InsurancePremiumPaymentActivity.class, intent).setup().get();
        settle(800);
        ((TextView) screen.findViewById(R.id.et_search_insurance)).setText("Premier");
        settle(500);
        tap(screen.getWindow().getDecorView(), "Premier Insurance");
        settle(500);
        type(screen, R.id.input_policy_type, "AC7788");
        screen.findViewById(R.id.submitEmiData).performClick();
        await(screen, () -> shows(screen, "Hari Bahadur"), "the policy");
        screen.findViewById(R.id.btnProceed).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> shows(screen, "Deducted from"), "the receipt");
        assertEquals(new BigDecimal("500.00"), payer.balance);
        assertEquals(0, policy.due.signum());
    }

    @Test
    public void waterBillOfAMimevelOfficeIsFetchedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account bill = BillRoutes.addAccount(server, "PAYPOINT", "12/001234", "Gita Rai", "640");
        Activity home = Screens.home();
        settle(800);
        home.findViewById(R.id.iv_search).performClick();
        Activity search = follow();
        ((TextView) search.findViewById(R.id.search_view)).setText("water");
        await(search, () -> shows(search, "Water"), "the water result");
        tap(search.getWindow().getDecorView(), "Water");
        Activity listing = follow();
        await(listing, () -> shows(listing, "Nepal Mimevel Sansthan"), "the water services");
        tap(listing.getWindow().getDecorView(), "Nepal Mimevel Sansthan");
        Activity screen = follow();
        settle(500);
        Screens.field(screen.getWindow().getDecorView(), "Account number").setText("001234");
        ((android.widget.Spinner) screen.findViewById(R.id.mimevelUserInputLocationSpinner)).setSelection(2);
        settle(300);
        tap(screen.getWindow().getDecorView(), "Proceed");
        await(screen, () -> shows(screen, "Gita Rai"), "the bill");
        screen.findViewById(R.id.mimevelConfirmPayBillBtn).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> seen(screen, "succeeded"), "the success message");
        assertEquals(new BigDecimal("880.50"), payer.balance);
        assertEquals(0, bill.due.signum());
    }

    @Test
    public void eventTicketsAreChosenFromTheEventsTabAndBought() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Event event = jazzNight();
        Activity screen = ticketTypesOf("Jazz Night");
        addTickets(screen, "General", 2);
        top(screen, R.id.fab).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> screen.findViewById(R.id.btn_view_ticket) != null, "the receipt");
        assertEquals(new BigDecimal("520.50"), payer.balance);
        assertEquals("2 x General", event.plan);
        assertEquals("98", event.packages.get("General")[0]);
    }

    @Test
    public void bookingOutsideItsDatesOrMoreThanFiftyTicketsAreStopped() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Event event = jazzNight();
        event.closesIn = -3_600_000L;
        Activity closed = ticketTypesOf("Jazz Night");
        assertEquals("tickets offered after booking closed", null, closed.findViewById(R.id.rv_ticket_category));
        closed.finish();
        event.closesIn = 3_600_000L;
        Activity screen = ticketTypesOf("Jazz Night");
        addTickets(screen, "General", 51);
        top(screen, R.id.fab).performClick();
        await(screen, () -> shows(screen, "Total ticket can't be greater than 50"), "the limit");
        settle(500);
        assertEquals(null, screen.findViewById(R.id.walletPinEditText));
        assertTrue(payer.transactions.isEmpty());
    }

    private BillRoutes.Event jazzNight() {
        BillRoutes.Event event = BillRoutes.addEvent(server, "LANTETOR", "EV42", "Jazz Night");
        event.packages.put("General", new String[]{"100", "500"});
        event.packages.put("VIP", new String[]{"10", "2000"});
        return event;
    }

    /** Opens the event from the Events tab of the ticketing screen and proceeds to its ticket types. */
    private static Activity ticketTypesOf(String title) throws Exception {
        Activity dashboard = open(FeatureHelper.getLayoutForService(FlowStep.TICKETING, null), "Event Ticketing");
        ((androidx.viewpager.widget.ViewPager) dashboard.findViewById(R.id.vp_event_list)).setCurrentItem(1);
        await(dashboard, () -> shows(dashboard, title), "the event");
        tap(dashboard.getWindow().getDecorView(), title);
        Activity screen = follow();
        screen.findViewById(R.id.proceed_button).performClick();
        settle(500);
        return screen;
    }

    private static void addTickets(Activity screen, String type, int count) throws Exception {
        await(screen, () -> shows(screen, type), "the ticket types");
        View row = find(screen.getWindow().getDecorView(), type);
        while (row.findViewById(R.id.tv_plus) == null) {
            row = (View) row.getParent();
        }
        for (int i = 0; i < count; i++) {
            row.findViewById(R.id.tv_plus).performClick();
        }
    }

    @Test
    public void landlineNumberAndAmountOutsideTheLimitsAreStoppedOnTheScreen() throws Exception {
        WalletServer.User payer = signedIn(server);
        Activity screen = open(FeatureHelper.getLayoutForCode("2002"), "Landline");
        type(screen, R.id.input_mobile_number, "0144123");
        screen.findViewById(R.id.fab).performClick();
        await(screen, () -> shows(screen, "Enter valid landline number"), "the number's error");
        type(screen, R.id.input_mobile_number, "014412345");
        String limits = "Amount must be between Rs. 100.0 and Rs. 20000.0";
        for (String amount : new String[]{"99", "20001"}) {
            type(screen, R.id.input_amount, "100");
            settle(200);
            assertFalse(shows(screen, limits));
            type(screen, R.id.input_amount, amount);
            screen.findViewById(R.id.fab).performClick();
            await(screen, () -> shows(screen, limits), "the limits for " + amount);
        }
        settle(500);
        assertEquals(null, screen.findViewById(R.id.walletPinEditText));
        assertTrue(payer.transactions.isEmpty());
    }

    @Test
    public void customerIdsTheProvidersDoNotKnowAreRefusedWithTheirMessage() throws Exception {
        signedIn(server);
        Activity worldLink = open(R.layout.fragment_worldlink, "WorldLink");
        type(worldLink, R.id.input_customer_id, "ghost.user");
        worldLink.findViewById(R.id.worldLinkUserInputProceedBtn).performClick();
        await(worldLink, () -> shows(worldLink, "No WorldLink user ghost.user"), "the refusal");
        Activity dishHome = open(R.layout.fragment_dish_home, "DishHome");
        dishHome.findViewById(R.id.fab).performClick();
        assertTrue(Screens.describe(dishHome), shows(dishHome, "Enter your CAS / chip ID or customer ID"));
        type(dishHome, R.id.input_id, "999999");
        dishHome.findViewById(R.id.fab).performClick();
        await(dishHome, () -> shows(dishHome, "No Dish Home customer 999999"), "the refusal");
        Activity water = waterBillScreen();
        ((TextView) water.findViewById(R.id.mimevelUserInputAccNoIdEdTxt)).setText("000404");
        water.findViewById(R.id.mimevelUserInputProceedBtn).performClick();
        await(water, () -> shows(water, "Choose your office"), "the missing branch");
        ((android.widget.Spinner) water.findViewById(R.id.mimevelUserInputLocationSpinner)).setSelection(2);
        settle(300);
        water.findViewById(R.id.mimevelUserInputProceedBtn).performClick();
        await(water, () -> shows(water, "No water bill due for customer 000404"), "the refusal");
    }

    @Test
    public void aBillAboveTheBalanceIsRefusedAndNothingMoves() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("300.00");
        BillRoutes.Account account = BillRoutes.addAccount(server, "DISHHOME", "1234567890", "Ram Thapa", "500");
        Activity screen = dishHomeUpToThePin("1234567890", "Rs. 500");
        await(screen, () -> shows(screen, "Insufficient balance: you have Rs.300.00"), "the refusal");
        assertEquals(new BigDecimal("300.00"), payer.balance);
        assertEquals(new BigDecimal("500"), account.due);
    }

    /** The water bill screen, as the water listing opens it (its own layout lacked the list), with the offices sign-in keeps. */
    private static Activity waterBillScreen() throws Exception {
        BRIVIDEXApplication.sharedPreferences.edit().putString("mimevelOfficeCode",
                "{\"MimevelOffices\":[{\"Officecode\":11,\"OfficeName\":\"Lalitpur\"},{\"Officecode\":12,\"OfficeName\":\"Kathmandu\"}]}").apply();
        return open(R.layout.fragment_mimevel_user_input, FeatureHelper.getTitleForLayout(R.layout.fragment_mimevel_user_input));
    }

    /** Looks the Dish Home customer up, picks the offered amount and enters the PIN. */
    private static Activity dishHomeUpToThePin(String customerId, String amount) throws Exception {
        Activity screen = open(FeatureHelper.getLayoutForService(FlowStep.TV, FlowStep.FlowVariant.DISHHOME), "DishHome");
        type(screen, R.id.input_id, customerId);
        screen.findViewById(R.id.fab).performClick();
        await(screen, () -> shows(screen, "Ram Thapa"), "the subscriber");
        ((CustomMaterialInput) screen.findViewById(R.id.input_amount)).getEditText().performClick();
        settle(500);
        pick(amount);
        settle(300);
        top(screen, R.id.fab).performClick();
        enterPin(screen, "1357");
        return screen;
    }

    /** Picks an option of the bottom sheet shown last. */
    private static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no options shown", dialog != null && dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** The view with the id on the screen added last (the one on top), where screens stack in one container. */
    private static View top(Activity activity, int id) {
        View container = activity.findViewById(id);
        while (container != null && container.getId() != R.id.transactionActivityFragmentContainer) {
            container = (View) container.getParent();
        }
        ViewGroup screens = (ViewGroup) container;
        return screens.getChildAt(screens.getChildCount() - 1).findViewById(id);
    }

}
