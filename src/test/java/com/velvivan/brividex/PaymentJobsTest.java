package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Views.Fragments.Landline.LandlineFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import walletserver.AccountRoutes;
import walletserver.BillRoutes;
import walletserver.WalletServer;

/** The bill payments of the pay menu, each driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends ServerTest {

    /**
     * WorldLink customer sita.home is offered two packages. Picking the 1400 package takes 1520.50
     * to 120.50 and stores its name as the account's plan.
     */
    @Test
    public void worldLinkPackageChosenFromTheInternetListIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = BillRoutes.addAccount(server, "WLINKDIR", "sita.home", "Sita Sharma", "0");
        // Each package entry is a name followed by a price.
        account.packages.put("P25", new String[]{"25 Mbps 1 month", "1100"});
        account.packages.put("P50", new String[]{"50 Mbps 1 month", "1400"});
        // InsuranceEmiJobsTest.home() is the shared way into home here.
        Activity screen = worldLink(InsuranceEmiJobsTest.home());
        type(screen, R.id.input_customer_id, "sita.home");
        tap(screen, R.id.worldLinkUserInputProceedBtn);
        await(screen, () -> shows(screen, "Sita Sharma"), "the customer");
        // input_available_package opens the list of packages, and the package is then chosen by
        // its name.
        tap(screen, R.id.input_available_package);
        tap(screen, "50 Mbps 1 month");
        tap(screen, R.id.worldLinkTabProceedBtn);
        enterPin(screen, "1357");
        review(screen);
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("120.50"), payer.balance);
        assertEquals("50 Mbps 1 month", account.plan);
    }

    @Test
    public void dishHomeSubscriberIsLookedUpAndPaidAnOfferedAmount() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = BillRoutes.addAccount(server, "DISHHOME", "1234567890", "Ram Thapa", "500");
        Activity screen = dishHomeUpToThePin(InsuranceEmiJobsTest.home(), "1234567890", "Rs. 500");
        review(screen);
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("1020.50"), payer.balance);
        assertEquals(0, account.due.signum());
    }

    @Test
    public void landlineBillFromThePayMenuIsPaidToTheNumber() throws Exception {
        // A landline bill of 300 is paid to 014412345, leaving 1220.50. The first transaction's
        // description carries the number.
        WalletServer.User payer = signedIn(server);
        Activity screen = tile(InsuranceEmiJobsTest.home(), "Landline");
        type(screen, R.id.input_mobile_number, "014412345");
        type(screen, R.id.input_amount, "300");
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        review(screen);
        await(screen, () -> shows(screen, "Paid for Landline"), "the success screen");
        assertEquals(new BigDecimal("1220.50"), payer.balance);
        assertTrue(payer.transactions.get(0).get("Description").getAsString().contains("014412345"));
    }

    /**
     * The PIN and the review's PAY are each given while the app is left. The review, then the
     * success screen, must still appear on return, and 300 is charged once.
     */
    @Test
    public void landlineChargeAndPaymentAskedAsTheAppIsLeftShowTheirReviewAndSuccessOnReturn() throws Exception {
        WalletServer.User payer = signedIn(server);
        ActivityController<? extends Activity> app = landlineHeld();
        Activity screen = app.get();
        // The fragment is taken up front so its progress dialog and presenter can be watched while
        // the app is away.
        LandlineFragment form = Screens.fragment(screen, LandlineFragment.class);
        type(screen, R.id.input_mobile_number, "014412345");
        type(screen, R.id.input_amount, "300");
        tap(screen, R.id.fab);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the charge; the user leaves
        // the app before the reply, and returns after
        Screens.pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the charge");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        // the payment is confirmed and the user leaves the app before its reply comes (no turn of the looper between), and returns after
        Screens.tappedAsTheAppIsLeft(app, screen.findViewById(R.id.tranReviewActionBtn), "the review's PAY", () -> form.presenter, "the payment's reply");
        await(screen, () -> shows(screen, "Paid for Landline"), "the success screen");
        assertEquals(new BigDecimal("1220.50"), payer.balance);
    }

    @Test
    public void premierInsurancePremiumIsFetchedAndPaidFromTheInsuranceList() throws Exception {
        WalletServer.User payer = signedIn(server);
        // The balance is raised to 5000.00 before paying the 4500 premium, leaving 500.00.
        payer.balance = new BigDecimal("5000.00");
        BillRoutes.Account policy = BillRoutes.addAccount(server, "PIPP", "AC7788", "Hari Bahadur", "4500");
        // The Premier tile is opened from the insurance list and the provider is then picked by
        // name.
        Activity screen = InsuranceEmiJobsTest.fromTheInsuranceTile(InsuranceEmiJobsTest.home(), "Premier", "Premier Insurance");
        type(screen, R.id.input_policy_type, "AC7788");
        tap(screen, R.id.submitEmiData);
        await(screen, () -> shows(screen, "Hari Bahadur"), "the policy");
        tap(screen, "Proceed");
        enterPin(screen, "1357");
        // This flow uses the tv_receive review rather than tranReviewActionBtn, so review() is not
        // used.
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Deducted from"), "the receipt");
        assertEquals(new BigDecimal("500.00"), payer.balance);
        assertEquals(0, policy.due.signum());
    }

    @Test
    public void waterBillOfAMimevelOfficeIsFetchedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account bill = BillRoutes.addAccount(server, "PAYPOINT", "12/001234", "Gita Rai", "640");
        // Searching for "water" opens the water services listing.
        Activity listing = found(InsuranceEmiJobsTest.home(), "water", "Water");
        await(listing, () -> shows(listing, "Nepal Mimevel Sansthan"), "the water services");
        tap(listing, "Nepal Mimevel Sansthan");
        Activity screen = follow();
        type(screen, "Account number", "001234");
        tap(screen, R.id.mimevelUserInputLocationSpinner);
        tap(screen, "Kathmandu");
        tap(screen, "Proceed");
        await(screen, () -> shows(screen, "Gita Rai"), "the bill");
        tap(screen, "Pay bill");
        enterPin(screen, "1357");
        review(screen);
        // The success text is shown in a message, so "seen" is used rather than "shows".
        await(screen, () -> seen(screen, "succeeded"), "the success message");
        assertEquals(new BigDecimal("880.50"), payer.balance);
        assertEquals(0, bill.due.signum());
    }

    @Test
    public void eventTicketsAreChosenFromTheEventsTabAndBought() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Event event = jazzNight();
        Activity screen = ticketTypesOf(InsuranceEmiJobsTest.home(), "Jazz Night");
        addTickets(screen, "General", 2);
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        review(screen);
        await(screen, () -> screen.findViewById(R.id.btn_view_ticket) != null, "the receipt");
        assertEquals(new BigDecimal("520.50"), payer.balance);
        assertEquals("2 x General", event.plan);
        assertEquals("98", event.packages.get("General")[0]);
    }

    @Test
    public void bookingOutsideItsDatesOrMoreThanFiftyTicketsAreStopped() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Event event = jazzNight();
        // A negative closesIn puts the booking's close in the past. The positive value set later
        // reopens it.
        event.closesIn = -3_600_000L;
        Activity home = InsuranceEmiJobsTest.home();
        Activity closed = ticketTypesOf(home, "Jazz Night");
        // No ticket category list appearing is the sign that tickets are not offered.
        assertEquals("tickets offered after booking closed", null, closed.findViewById(R.id.rv_ticket_category));
        closed.finish();
        event.closesIn = 3_600_000L;
        Activity screen = ticketTypesOf(home, "Jazz Night");
        addTickets(screen, "General", 51);
        tap(screen, R.id.fab);
        await(screen, () -> shows(screen, "Total ticket can't be greater than 50"), "the limit");
        settle(500);
        // The extra settle gives a PIN screen time to appear, if one were going to, before its
        // absence is checked.
        assertEquals(null, screen.findViewById(R.id.walletPinEditText));
        assertTrue(payer.transactions.isEmpty());
    }

    private BillRoutes.Event jazzNight() {
        BillRoutes.Event event = BillRoutes.addEvent(server, "LANTETOR", "EV42", "Jazz Night");
        // Each ticket type is stored as a count on offer followed by a price.
        event.packages.put("General", new String[]{"100", "500"});
        event.packages.put("VIP", new String[]{"10", "2000"});
        return event;
    }

    /** Opens the event from the Events tab of home's Event Ticketing and proceeds to its ticket types. */
    private static Activity ticketTypesOf(Activity home, String title) throws Exception {
        Activity dashboard = tile(home, "Event Ticketing");
        // The Events tab has to be tapped before the event title can be found.
        tap(dashboard, "Events");
        // the pager slides to the events page
        settle(1000);
        await(dashboard, () -> shows(dashboard, title), "the event");
        tap(dashboard, title);
        Activity screen = follow();
        // Proceed on the event leads to its ticket types.
        tap(screen, "Proceed");
        return screen;
    }

    /** Taps the plus in the row of the ticket type the count of times. */
    private static void addTickets(Activity screen, String type, int count) throws Exception {
        await(screen, () -> shows(screen, type), "the ticket types");
        // The label's view is found first, and the loop climbs its parents to the nearest one
        // holding a tv_plus. This is taken as the row for that type. If no ancestor holds one, the
        // climb fails.
        View row = Screens.find(screen.getWindow().getDecorView(), type);
        while (row.findViewById(R.id.tv_plus) == null) {
            row = (View) row.getParent();
        }
        for (int i = 0; i < count; i++) {
            tap(row, R.id.tv_plus);
        }
    }

    @Test
    public void landlineNumberAndAmountOutsideTheLimitsAreStoppedOnTheScreen() throws Exception {
        WalletServer.User payer = signedIn(server);
        Activity screen = tile(InsuranceEmiJobsTest.home(), "Landline");
        type(screen, R.id.input_mobile_number, "0144123");
        await(screen, () -> shows(screen, "Enter valid landline number"), "the number's error");
        assertFalse(screen.findViewById(R.id.fab).isEnabled());
        type(screen, R.id.input_mobile_number, "014412345");
        String limits = "Amount must be between Rs. 100.0 and Rs. 20000.0";
        for (String amount : new String[]{"99", "20001"}) {
            // A valid 100 is typed first so the limits message clears. Otherwise the await after
            // the next amount could pass on the previous message.
            type(screen, R.id.input_amount, "100");
            settle(200);
            assertFalse(shows(screen, limits));
            type(screen, R.id.input_amount, amount);
            await(screen, () -> shows(screen, limits), "the limits for " + amount);
            assertFalse(screen.findViewById(R.id.fab).isEnabled());
        }
        assertTrue(payer.transactions.isEmpty());
    }

    @Test
    public void customerIdsTheProvidersDoNotKnowAreRefusedWithTheirMessage() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity home = InsuranceEmiJobsTest.home();
        Activity worldLink = worldLink(home);
        type(worldLink, R.id.input_customer_id, "ghost.user");
        tap(worldLink, R.id.worldLinkUserInputProceedBtn);
        await(worldLink, () -> shows(worldLink, "No WorldLink user ghost.user"), "the refusal");
        // The error report is sent after the refusal is shown, so the test waits for it
        // separately.
        await(worldLink, () -> !AccountRoutes.errorReports(user).isEmpty(), "the error report");
        JsonObject report = AccountRoutes.errorReports(user).get(0);
        assertEquals("No WorldLink user ghost.user", report.get("ExceptionMessage").getAsString());
        assertTrue(report.get("OperationParam").getAsString().startsWith("WORLDLINK_PAYMENT_MODULE {\"CustomerId\":\"ghost.user\""));
        worldLink.finish();
        Activity dishHome = found(home, "dish", "Dish Home");
        // Proceeding with an empty ID must show the prompt. On failure, Screens.describe gives the
        // screen's content as the message.
        tap(dishHome, R.id.fab);
        assertTrue(Screens.describe(dishHome), shows(dishHome, "Enter your CAS / chip ID or customer ID"));
        type(dishHome, R.id.input_id, "999999");
        tap(dishHome, R.id.fab);
        await(dishHome, () -> shows(dishHome, "No Dish Home customer 999999"), "the refusal");
        dishHome.finish();
        Activity listing = found(home, "water", "Water");
        await(listing, () -> shows(listing, "Nepal Mimevel Sansthan"), "the water services");
        tap(listing, "Nepal Mimevel Sansthan");
        Activity water = follow();
        type(water, "Account number", "000404");
        // Proceeding without an office is stopped with "Choose your office" before any lookup.
        tap(water, "Proceed");
        await(water, () -> shows(water, "Choose your office"), "the missing branch");
        tap(water, R.id.mimevelUserInputLocationSpinner);
        tap(water, "Kathmandu");
        tap(water, "Proceed");
        await(water, () -> shows(water, "No water bill due for customer 000404"), "the refusal");
    }

    @Test
    public void aBillAboveTheBalanceIsRefusedAndNothingMoves() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("300.00");
        BillRoutes.Account account = BillRoutes.addAccount(server, "DISHHOME", "1234567890", "Ram Thapa", "500");
        Activity screen = dishHomeUpToThePin(InsuranceEmiJobsTest.home(), "1234567890", "Rs. 500");
        await(screen, () -> shows(screen, "Insufficient balance: you have Rs.300.00"), "the refusal");
        assertEquals(new BigDecimal("300.00"), payer.balance);
        assertEquals(new BigDecimal("500"), account.due);
    }

    /** Looks the Dish Home customer up, found by the home search, picks the offered amount and enters the PIN. */
    private static Activity dishHomeUpToThePin(Activity home, String customerId, String amount) throws Exception {
        Activity screen = found(home, "dish", "Dish Home");
        type(screen, R.id.input_id, customerId);
        tap(screen, R.id.fab);
        // The subscriber name is the one seeded for that ID in both callers.
        await(screen, () -> shows(screen, "Ram Thapa"), "the subscriber");
        tap(screen, R.id.input_amount);
        // The amount is chosen by its label from the list that input_amount opens, for example
        // "Rs. 500".
        tap(screen, amount);
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        return screen;
    }

    /** Taps the pay menu's tile on home and follows the screen it opens. */
    static Activity tile(Activity home, String name) throws Exception {
        // Waits for the tile to be visible, since home's menu may load after the activity starts.
        await(home, () -> shows(home, name), "the tile " + name);
        tap(home, name);
        Activity screen = follow();
        settle(500);
        return screen;
    }

    /** Opens the landline screen from home's Landline tile, as a user taps it, held so that the user can leave and return. */
    private static ActivityController<? extends Activity> landlineHeld() throws Exception {
        Activity home = InsuranceEmiJobsTest.home();
        await(home, () -> shows(home, "Landline"), "the tile Landline");
        tap(home, "Landline");
        // A one-element array lets the lambda below store the intent it finds.
        Intent[] opened = new Intent[1];
        // Screens.runUntil keeps turning the app until an activity start is seen, and the
        // assertion fails if none comes.
        assertTrue("no landline screen", Screens.runUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // The screen is built through a controller rather than with follow(), so a test can pause
        // and resume it.
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(opened[0].getComponent().getClassName()).asSubclass(Activity.class), opened[0]).setup();
        settle(500);
        return app;
    }

    /** Searches home's search for the query, taps the result with the name and follows the screen it opens. */
    static Activity found(Activity home, String query, String name) throws Exception {
        tap(home, R.id.iv_search);
        Activity search = follow();
        // "Dish Home" is shown in the unfiltered list once features have loaded, whatever the
        // query will be.
        await(search, () -> shows(search, "Dish Home"), "the features");
        type(search, "Search", query);
        settle(500);
        tap(search, name);
        Activity screen = follow();
        settle(500);
        return screen;
    }

    /** WorldLink from home's Internet tile, found in the list by the search. */
    private static Activity worldLink(Activity home) throws Exception {
        Activity listing = tile(home, "Internet");
        // Typing "World" filters the internet list down so WorldLink can be tapped.
        type(listing, R.id.et_search_internet, "World");
        await(listing, () -> shows(listing, "WorldLink"), "WorldLink");
        tap(listing, "WorldLink");
        return follow();
    }

    /** Confirms the review the PIN opened. */
    static void review(Activity screen) throws Exception {
        // tranReviewActionBtn is the review's PAY button, and the review only appears after the
        // PIN call returns.
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        tap(screen, R.id.tranReviewActionBtn);
    }
}
