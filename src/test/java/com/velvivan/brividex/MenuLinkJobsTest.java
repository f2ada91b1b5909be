/*
 * Robolectric tests that reach payment screens from home's pay menu tiles and from outside links,
 * then carry each one to its result against the test wallet server from ServerTest. A tile is
 * tapped on the home screen and the activity it starts is taken with follow. A link is opened in
 * followLink by running the link activity with a browsable view intent. Tests that must leave and
 * return build the started activity themselves with an ActivityController, so they can pause, stop
 * and restart it while a reply is still pending; tappedAsTheAppIsLeft and pinEnteredAsTheAppIsLeft
 * carry that part. Results are checked on screen and in the server's records, such as balances,
 * bills, requests and histories.
 */
package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.field;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.fragment;
import static com.velvivan.brividex.Screens.home;
import static com.velvivan.brividex.Screens.pinEnteredAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.tappedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.touch;
import static com.velvivan.brividex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexPaymentFormFragment;
import com.velvivan.brividex.Features.ralrirel.fragment.RALRIRELUserInputFragment;
import com.velvivan.brividex.Features.requestmoney.View.Activity.RequestMoneyActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Notification.TicketsGroupingFragment;
import com.velvivan.brividex.Views.Fragments.eps.EPSPaymentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import walletserver.AggregatorRoutes;
import walletserver.BankAccountRoutes;
import walletserver.BillRoutes;
import walletserver.CashPickupRoutes;
import walletserver.RemittanceRoutes;
import walletserver.TicketRoutes;
import walletserver.WalletServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay menu's tiles and the links from outside the app, each from the start to its result. */
@RunWith(RobolectricTestRunner.class)
public class MenuLinkJobsTest extends ServerTest {

    @Test
    public void eachNewlyServedMenuTileOpensItsScreen() throws Exception {
        signedIn(server).walletType = "102";
        Activity home = home();
        // Each row holds the tile's label, the layout the started screen must carry and a text
        // that screen must show.
        Object[][] tiles = {{"Data Pack", R.layout.fragment_data_voice_pack_form, "Select your data & voice packages"},
                {"Cable Car", R.layout.fragment_cablecar_container, "Manakamana"},
                {"Electricity", R.layout.fragment_electricity_user_input_new, "Electricity Payment"},
                {"Water", R.layout.fragment_mimevel_container, "Community Water Service"},
                {"EPS", R.layout.fragment_eps_payment, "EPS Payment"},
                {"RALRIREL", R.layout.fragment_ralrirel_user_input, "[Applicant's first name: ]"},
                {"Traffic Fine", R.layout.fragment_traffic_fine_payment_form, "[Chit number: ]"},
                {"EMI", R.layout.fragment_emi_payment_listing, "MAW Investment"},
                {"Broker", R.layout.fragment_broker_payment_user_input, "[Client ID: ]"},
                {"Restaurant", R.layout.fragment_restaurant, "Restaurant"},
                {"Shop", R.layout.fragment_shops, "Shop"},
                {"Wallet Statement", R.layout.fragment_wallet, "Mini Statement"}, {"Load Wallet", R.layout.fragment_add_money_prompt, "e-Banking"},
                {"Cash Out", R.layout.fragment_withdraw_money, "Find an agent"}, {"Money Transfer", R.layout.fragment_send_money_dashboard, "Cash Pick-up"}};
        for (Object[] tile : tiles) {
            // All tiles are tapped on the one home screen in turn; follow takes whatever screen
            // each tap started.
            tap(home, (String) tile[0]);
            Activity screen = follow();
            // The extra falls back to 0 when absent, so a screen started without a fragmentId
            // fails against the expected layout; the tile's label is the failure message.
            assertEquals((String) tile[0], (int) (Integer) tile[1], screen.getIntent().getIntExtra("fragmentId", 0));
            await(screen, () -> shows(screen, (String) tile[2]), "the " + tile[0] + " screen");
        }
    }

    @Test
    public void loadWalletTileListsTheLinkedBankAndLoadsFromIt() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        // The bank is linked on the server and given an account number and a balance of 82750 for
        // the balance check further down.
        user.linkedBanks.add("NABIL");
        BankAccountRoutes.account(user, "NABIL").number = "01234567890";
        BankAccountRoutes.account(user, "NABIL").balance = new java.math.BigDecimal("82750");
        Activity screen = fromItsTile("Load Wallet");
        await(screen, () -> shows(screen, "Nabil Bank"), "the linked bank");
        tap(screen, "Nabil Bank");
        type(screen, R.id.input_amount, "700");
        tap(screen, "Proceed");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Review your transaction"), "the review");
        tap(screen, "Confirm");
        await(screen, () -> Screens.seen(screen, "Loaded Rs.700 from Nabil Bank"), "the load");
        // The payment tests' balances imply the signed-in user starts with 1520.50; here 1520.50
        // plus the 700 loaded gives 2220.50.
        assertEquals("2220.50", user.balance.toPlainString());
        // Bank Balance is a separate tile opened from a fresh home, and it asks for the PIN again
        // before it reads the account.
        Activity balance = fromItsTile("Bank Balance");
        tap(balance, "Nabil Bank");
        enterPin(balance, "1357");
        // 82750 less the 700 loaded is 82050, printed with two decimals.
        await(balance, () -> shows(balance, "Balance of Nabil Bank account 01234567890: Rs. 82050.00"), "the bank's balance");
        // The bank's first ledger entry has to be the debit to this wallet's number.
        assertEquals("Dr 700.00 to wallet " + user.msisdn, BankAccountRoutes.account(user, "NABIL").entries.get(0));
        // The newest history entry is the last one in the list.
        JsonObject history = user.transactions.get(user.transactions.size() - 1);
        assertEquals("Load Money 700.00", history.get("Service").getAsString() + " " + history.get("Amount").getAsString());
    }

    @Test
    public void electricityFromItsTileIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.walletType = "102";
        // The server holds the bill, and its due amount must reach zero once it is paid.
        WalletServer.Bill bill = server.addElectricityBill("236", "Hetauda", "005.06.007", "54321", "Hari Bahadur", "740.00");
        Activity screen = fromItsTile("Electricity");
        // The branch field opens its picker on touch rather than tap, and the picker offers the
        // branch name the bill was added under.
        touch(field(screen.getWindow().getDecorView(), "Branch"), "the branch");
        tap(screen, "Hetauda");
        type(screen, R.id.input_sc_no, "005.06.007");
        type(screen, R.id.input_consumer_id, "54321");
        // The floating button looks the bill up; seeing the customer's name proves the service
        // number and consumer ID matched.
        tap(screen, R.id.fab);
        await(screen, () -> shows(screen, "Hari Bahadur"), "the fetched bill");
        tap(screen, R.id.electricityConfirmPayBillBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        // 1520.50 less the 740.00 bill leaves 780.50.
        assertEquals("780.50", payer.balance.toPlainString());
        assertEquals(0, bill.due.signum());
    }

    @Test
    public void linksOpenTheScreensTheyName() throws Exception {
        signedIn(server).walletType = "102";
        // The demat provider is added before its link so the providers screen has an entry to
        // list.
        AggregatorRoutes.addDematProvider(server, "Capital DP", "CAPDP", "13700", "Renewal", "500");
        home();
        Activity request = followLink("https://links.walletpay.example/requestMoney");
        assertEquals(RequestMoneyActivity.class, request.getClass());
        await(request, () -> shows(request, "Sync contacts"), "the request's contact step");
        Activity profile = followLink("https://links.walletpay.example/profile");
        await(profile, () -> shows(profile, "Invite and earn"), "the profile");
        Activity sendRequest = followLink("https://links.walletpay.example/sendrequest");
        assertEquals(R.layout.fragment_send_money_check_permission, sendRequest.getIntent().getIntExtra("fragmentId", 0));
        // This link's first screen starts another, so follow is called once more to reach the cash
        // pick-up form.
        followLink("https://links.walletpay.example/sendMoney?subModule=cashPickUp");
        Activity pickup = follow();
        assertEquals("cash_pickup", pickup.getIntent().getStringExtra("module"));
        await(pickup, () -> shows(pickup, "Cash Pickup") && shows(pickup, "Amount must be at least Rs. 100"), "the cash pick-up form");
        Activity wallet = followLink("https://links.walletpay.example/sendMoney?subModule=briviDexWallet");
        assertEquals(R.layout.fragment_send_money_throuh_ime_or_cashpickup, wallet.getIntent().getIntExtra("fragmentId", 0));
        await(wallet, () -> shows(wallet, "Send Money") && shows(wallet, "[Mobile number: ]"), "the wallet transfer form");
        Activity demat = followLink("https://links.walletpay.example/demat");
        await(demat, () -> shows(demat, "Demat") && shows(demat, "Capital DP") && shows(demat, "[Search demat provider: ]"), "the demat providers");
        // the films on show (with none, the screen offers only Retry)
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        walletserver.TicketRoutes.addShow(server, "QFX", "QFX Civil Mall", "Kalo Pothi", tomorrow + "T18:30:00", 400);
        Activity movie = followLink("https://links.walletpay.example/movie");
        await(movie, () -> shows(movie, "Kalo Pothi"), "the films on show");
    }

    @Test
    public void myTicketsListTheTicketsBoughtFromTheProfileAndFromTheLink() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        // a film, a flight, a cable car and an event bought before
        TicketRoutes.movieBought(server, user, TicketRoutes.addShow(server, "QFX", "QFX Civil Mall", "Kalo Pothi", "2030-01-04T18:30:00", 400),
                new java.math.BigDecimal("800"), "T1");
        TicketRoutes.flightBought(server, user, "T2", java.util.Collections.singletonList(
                TicketRoutes.addFlight(server, "U4", "U4 601", "KTM", "PKR", "07:00", "07:25", "4000", "3000", "200", "500")),
                java.util.Collections.singletonList("05-Jan-2030"));
        TicketRoutes.cableCarBought(server, user, TicketRoutes.cableCar(server, "CHTCBS"), "One Way: 1 x ADULT for Rs.600.00", "T3");
        TicketRoutes.eventBought(server, user, BillRoutes.addEvent(server, "LANTETOR", "EV42", "Jazz Night"), 2, new java.math.BigDecimal("1000"), "T4");
        // The greeting with the user's first name opens the profile.
        tap(home(), "Hi, Sita");
        Activity profile = follow();
        tap(profile, "My tickets");
        // The same four tickets must be listed both from the profile's My tickets and from the
        // myTickets link.
        myTickets(follow());
        myTickets(followLink("https://links.walletpay.example/ticketing?subModule=myTickets"));
    }

    @Test
    public void myTicketsLoadedWhileTheAppIsAwayShowOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        TicketRoutes.eventBought(server, user, BillRoutes.addEvent(server, "LANTETOR", "EV42", "Jazz Night"), 2, new java.math.BigDecimal("1000"), "T4");
        tap(home(), "Hi, Sita");
        Activity profile = follow();
        tap(profile, "My tickets");
        // the user opens My Tickets and leaves the app before its ticket lists come (no turn of the looper between), and returns once the
        // three are held
        ActivityController<TransactionWithLaterPinRequestActivity> app = Robolectric.buildActivity(TransactionWithLaterPinRequestActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().start().postCreate(null).resume();
        // Paused and stopped at once, before any reply can be delivered.
        app.pause().stop();
        Activity tickets = app.get();
        // Waits until the presenter behind the page listener holds three tasks in its disposables,
        // one for each ticket list, while the activity stays stopped.
        await(tickets, () -> ((app.base.BasePresenter) fragment(tickets, TicketsGroupingFragment.class).pageListener).disposables.tasks.size() == 3,
                "the three ticket lists held while away");
        // Returning runs restart, resume and visible, the steps a screen goes through when the
        // user comes back.
        app.restart().resume().visible();
        tap(tickets, "Event tickets");
        await(tickets, () -> shows(tickets, "Jazz Night"), "the event ticket");
    }

    /** Each page of My Tickets, opened by its tab, lists the ticket bought. */
    private static void myTickets(Activity tickets) throws Exception {
        // The movie page shows first, so only the other pages need their tabs tapped.
        await(tickets, () -> shows(tickets, "Kalo Pothi") && shows(tickets, "QFX Civil Mall"), "the movie ticket");
        // Each row pairs a tab with a text that the ticket bought earlier should show there.
        // Flight and cable car tickets appear by place names rather than by the codes they were
        // bought under.
        String[][] pages = {{"Flight tickets", "Kathmandu - Pokhara"}, {"Zenlatro", "Chandragiri Cable Car, One Way: 1 x ADULT"},
                {"Event tickets", "Jazz Night"}};
        for (String[] page : pages) {
            tap(tickets, page[0]);
            await(tickets, () -> shows(tickets, page[1]), "the ticket on " + page[0]);
        }
    }

    @Test
    public void theVotingLinkListsTheVotings() throws Exception {
        signedIn(server).walletType = "102";
        BillRoutes.addVoting(server, "EVTORG", "MV26", "Miss Valley");
        home();
        Activity voting = followLink("https://links.walletpay.example/ticketing?subModule=voting");
        // The voting link opens the event dashboard layout, which has to list the voting added
        // above.
        assertEquals(R.layout.fragment_event_dashboard, voting.getIntent().getIntExtra("fragmentId", 0));
        await(voting, () -> shows(voting, "Miss Valley"), "the votings");
    }

    @Test
    public void cashPickUpFromTheSendMoneyDashboardReachesItsReceiverStepAndIsSent() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity pickup = cashPickUpReceiverFilled(user);
        // The tap is confined to the parent of the full name field, since the amount step also has
        // a button with this id.
        tap((View) pickup.findViewById(R.id.input_full_name).getParent(), R.id.fab);
        enterPin(pickup, "1357");
        await(pickup, () -> shows(pickup, "Total Paying"), "the review");
        tap(pickup, "SEND");
        await(pickup, () -> shows(pickup, "Transferred Successfully"), "the pick-up sent");
        JsonObject sent = CashPickupRoutes.pickups(server).get(0);
        // The 1000 entered is recorded as 950.00 for the receiver, while the wallet loses the full
        // 1000, from 1520.50 to 520.50.
        assertEquals("9851000077 Gopal Shrestha 950.00", sent.get("Receiver").getAsString() + " " + sent.get("ReceiverName").getAsString()
                + " " + sent.get("Amount").getAsString());
        assertEquals("520.50", user.balance.toPlainString());
    }

    @Test
    public void cashPickUpReceiverStepTappedTwiceQuicklyOpensOnePinScreen() throws Exception {
        Activity pickup = cashPickUpReceiverFilled(signedIn(server));
        View fab = ((View) pickup.findViewById(R.id.input_full_name).getParent()).findViewById(R.id.fab);
        Screens.reach(fab, "the receiver step's button");
        // two taps 50 ms apart, each in its own frame, before the first has gone on
        fab.performClick();
        // Runs the main looper for 50 ms between the two clicks, so tasks due in that time run as
        // they would between frames.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        fab.performClick();
        await(pickup, () -> pickup.findViewById(R.id.walletPinEditText) != null, "the PIN screen");
        // The pause gives a second PIN screen, had one been started, time to appear before Back is
        // pressed.
        Screens.settle(500);
        // Back from the PIN screen returns to the receiver step, not to a second PIN screen
        Screens.back(pickup);
        // After Back no PIN field may remain, and the receiver step's full name field must be
        // there again.
        await(pickup, () -> pickup.findViewById(R.id.walletPinEditText) == null && field(pickup.getWindow().getDecorView(), "Full name") != null,
                "the receiver step");
    }

    /** The cash pick-up form from the send money link, its amount given, its receiver step filled in. */
    private static Activity cashPickUpReceiverFilled(WalletServer.User user) throws Exception {
        user.walletType = "102";
        home();
        // The send money link with no subModule opens the dashboard, and its Cash Pick-up option
        // starts the form.
        Activity dashboard = followLink("https://links.walletpay.example/sendMoney");
        tap(dashboard, "Cash Pick-up");
        Activity pickup = follow();
        type(pickup, "Mobile number", "9851000077");
        type(pickup, "Amount", "1000");
        tap(pickup, R.id.fab);
        // the charge slab the form asks opens the receiver step, with the purposes it names
        await(pickup, () -> field(pickup.getWindow().getDecorView(), "Full name") != null, "the receiver step");
        type(pickup, "Full name", "Gopal Shrestha");
        // The purpose field opens its list on touch, and Family Expenses is one of the purposes
        // the server names.
        touch(field(pickup.getWindow().getDecorView(), "Purpose"), "the purpose");
        tap(pickup, "Family Expenses");
        return pickup;
    }

    @Test
    public void cashPickUpListsTheDeviceContactsWhenOneHasABlankName() throws Exception {
        signedIn(server);
        // Each contact row is an ID, a display name and a number; the first row's name is only
        // spaces.
        Screens.deviceContacts(new Object[]{1L, "   ", "9851000066"}, new Object[]{2L, "Gopal Shrestha", "9851000077"});
        home();
        Activity dashboard = followLink("https://links.walletpay.example/sendMoney");
        tap(dashboard, "Cash Pick-up");
        Activity pickup = follow();
        // The prefix 98510 matches both numbers, so the blank-named contact is loaded alongside
        // the named one.
        type(pickup, "Mobile number", "98510");
        // a contact saved with a name of spaces does not stop the contacts from loading
        await(pickup, () -> shows(pickup, "Gopal Shrestha"), "the device contact");
    }

    @Test
    public void ralrirelExamFeeFromItsTileIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.walletType = "102";
        Activity screen = fromItsTile("RALRIREL");
        ralrirelUpToTheReview(screen);
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for RALRIREL Exam Fee"), "the success screen");
        // 1520.50 less the 600 fee shown on the form leaves 920.50.
        assertEquals("920.50", payer.balance.toPlainString());
        // paid under the reference its details were given
        assertEquals("RALRIREL payment AD", payer.transactions.get(0).get("Description").getAsString().replaceAll("[0-9]", ""));
    }

    @Test
    public void ralrirelExamFeePaidAsTheAppIsLeftIsShownOnReturn() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.walletType = "102";
        // The form comes from a held controller so it can be paused and resumed around the
        // payment's reply.
        ActivityController<TransactionWithLaterPinRequestActivity> app = heldFromItsTile("RALRIREL");
        Activity screen = app.get();
        ralrirelUpToTheReview(screen);
        // The fragment is taken now so that its presenter can go to the helper that watches for
        // the pending reply.
        RALRIRELUserInputFragment form = fragment(screen, RALRIRELUserInputFragment.class);
        // the payment is confirmed and the user leaves the app before its reply comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, screen.findViewById(R.id.tv_receive), "the review's confirm", () -> form.presenter, "the payment's reply");
        await(screen, () -> shows(screen, "Paid for RALRIREL Exam Fee"), "the success screen");
        assertEquals("920.50", payer.balance.toPlainString());
    }

    @Test
    public void trafficFineFromItsTileIsLookedUpAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.walletType = "102";
        // The server holds the fine under its fiscal year and chit number, and the fine must be
        // marked paid at the end.
        AggregatorRoutes.Fine fine = AggregatorRoutes.addTrafficFine(server, "2081/82", "4521", "Bikash Karki", "Signal jump", "Motorcycle", 1000);
        Activity screen = fromItsTile("Traffic Fine");
        touch(field(screen.getWindow().getDecorView(), "Fiscal year"), "the fiscal year");
        tap(screen, "2081/82");
        type(screen, "Chit number", "4521");
        tap(screen, R.id.fab);
        await(screen, () -> shows(screen, "Bikash Karki") && shows(screen, "Rs. 1000"), "the fine");
        // Scoped to the parent of the customer details, so the tap reaches the button of the
        // fine's detail step and not the look-up button.
        tap((View) screen.findViewById(R.id.customerDetailsFrameLayout).getParent(), R.id.fab);
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Total Paying"), "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for Traffic fine"), "the success screen");
        // 1520.50 less the 1000 fine leaves 520.50.
        assertEquals("520.50", payer.balance.toPlainString());
        assertTrue(fine.paid);
    }

    @Test
    public void trafficFineLookedUpWhileTheAppIsAwayShowsOnReturn() throws Exception {
        signedIn(server).walletType = "102";
        AggregatorRoutes.addTrafficFine(server, "2081/82", "4521", "Bikash Karki", "Signal jump", "Motorcycle", 1000);
        ActivityController<TransactionWithLaterPinRequestActivity> app = heldFromItsTile("Traffic Fine");
        Activity screen = app.get();
        touch(field(screen.getWindow().getDecorView(), "Fiscal year"), "the fiscal year");
        tap(screen, "2081/82");
        type(screen, "Chit number", "4521");
        // The form fragment is read from the activity's container so that its button and presenter
        // can go to the helper.
        FenveNexPaymentFormFragment form = (FenveNexPaymentFormFragment) app.get().getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
        // the user looks the fine up and leaves the app before it comes back (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, form.fab, "the look-up button", () -> form.presenter, "the fine's reply");
        await(screen, () -> shows(screen, "Bikash Karki") && shows(screen, "Rs. 1000"), "the fine");
    }

    @Test
    public void epsFeeFromItsTileIsPaidAtTheRateHeld() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.walletType = "102";
        // The balance is raised to 5000.00 because the starting 1520.50 would not cover the
        // 1950.00 fee.
        payer.balance = new java.math.BigDecimal("5000.00");
        Activity screen = fromItsTile("EPS");
        await(screen, () -> shows(screen, "[Amount: Rs 1950.00 (0.0975)]"), "the fee at the rate");
        type(screen, "Full name", "Ram Thapa");
        type(screen, "Passport number", "PA123456");
        type(screen, "Mobile number", "9841555123");
        tap(screen, "Submit");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Review your Transaction"), "the review");
        tap(screen, "Confirm");
        await(screen, () -> shows(screen, "Success") && shows(screen, "EPS fee of Rs.1950.00 paid"), "the success screen");
        // 5000.00 less 1950.00 leaves 3050.00, the amount shown at the rate on the form.
        assertEquals("3050.00", payer.balance.toPlainString());
        JsonObject request = RemittanceRoutes.eps(server).requests.get(0);
        // The full name reaches the server with its space turned into an underscore, and the
        // request has to end up marked paid.
        assertEquals("Ram_Thapa PA123456 9841555123 true", request.get("Fullname").getAsString() + " " + request.get("PassportNo").getAsString()
                + " " + request.get("CustomerMobileNumber").getAsString() + " " + request.get("Paid").getAsBoolean());
    }

    @Test
    public void epsFeeChargedAsTheAppIsLeftShowsItsReviewOnReturn() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.walletType = "102";
        payer.balance = new java.math.BigDecimal("5000.00");
        ActivityController<TransactionWithLaterPinRequestActivity> app = heldFromItsTile("EPS");
        Activity screen = app.get();
        await(screen, () -> shows(screen, "[Amount: Rs 1950.00 (0.0975)]"), "the fee at the rate");
        // Taken before Submit so that its progress dialog and presenter can reach the helper as
        // suppliers.
        EPSPaymentFragment form = fragment(screen, EPSPaymentFragment.class);
        type(screen, "Full name", "Ram Thapa");
        type(screen, "Passport number", "PA123456");
        type(screen, "Mobile number", "9841555123");
        tap(screen, "Submit");
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the fee's charge; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the charge's reply");
        await(screen, () -> shows(screen, "Review your Transaction"), "the review");
    }

    /** Opens a link from outside the app as the system does (the link activity), and follows to the screen it opens over home. */
    private static Activity followLink(String link) throws Exception {
        // Builds the link activity with a view intent in the browsable category, the form a
        // browser sends, and setup takes it through to resume; follow then takes the screen it
        // started.
        org.robolectric.Robolectric.buildActivity(com.velvivan.brividex.Features.DeepLink.DeepLinkActivity.class,
                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(android.content.Intent.CATEGORY_BROWSABLE)).setup();
        Activity top = follow();
        // The half-second settle lets the opened screen load before the caller checks it.
        Screens.settle(500);
        return top;
    }

    /** Opens the screen of the pay menu's tile from home, as a user taps it, held so that the user can leave and return. */
    private static ActivityController<TransactionWithLaterPinRequestActivity> heldFromItsTile(String tile) throws Exception {
        Activity home = home();
        // Home gets 800 ms to load its tiles before the tap.
        Screens.settle(800);
        tap(home, tile);
        // In place of follow, the started intent is built into a controller the caller keeps, so
        // the caller can pause, stop and restart the screen; setup takes it to resume.
        ActivityController<TransactionWithLaterPinRequestActivity> app = Robolectric.buildActivity(
                TransactionWithLaterPinRequestActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.settle(800);
        return app;
    }

    /** On the RALRIREL form: the applicant, the level and the number, then the PIN, up to the review. */
    private static void ralrirelUpToTheReview(Activity screen) throws Exception {
        type(screen, "Applicant's first name", "Maya");
        type(screen, "Applicant's last name", "Tamang");
        touch(field(screen.getWindow().getDecorView(), "Level"), "the level");
        tap(screen, "Diploma/PCL");
        type(screen, "Applicant's mobile number", "9841555123");
        // Picking the Diploma/PCL level fills the amount with 600 by itself, and that is the
        // amount the payment tests later see debited.
        assertEquals("600", field(screen.getWindow().getDecorView(), "Amount").getText().toString());
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "Total Paying"), "the review");
    }

    /** Opens the screen of the pay menu's tile from home, as a user taps it. */
    private static Activity fromItsTile(String tile) throws Exception {
        Activity home = home();
        Screens.settle(800);
        tap(home, tile);
        // follow takes the started screen, so a test using this cannot drive the screen's
        // lifecycle as heldFromItsTile allows.
        return follow();
    }
}
