package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.find;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.fragment;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.tappedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvivan.brividex.Features.DeepLink.DeepLinkActivity;
import com.velvivan.brividex.Features.VotingEvent.View.activity.LokStarEventActivity;
import com.velvivan.brividex.Features.lantetor.view.activity.voting.VotingActivity;
import com.velvivan.brividex.Features.lantetor.view.fragment.EventsDashboardFragment;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import walletserver.BillRoutes;
import walletserver.TicketRoutes;
import walletserver.WalletServer;

/** One-way cable car tickets (from a link and from the search), votes (events dashboard and LokStar). */
@RunWith(RobolectricTestRunner.class)
public class TicketEventJobsTest extends ServerTest {

    @Test
    public void oneWayManakamanaAndChandragiriTicketsAreChargedAtOneWayFares() throws Exception {
        WalletServer.User payer = signedIn(server);
        // The balance is raised because the two bookings together (950 + 1200 = 2150) cost more
        // than the 1520.50 the other tests' sums start from.
        payer.balance = new BigDecimal("5000.00");
        // Two-way fares are set as well, so the bookings below show that the form charged the
        // one-way ones.
        TicketRoutes.CableCar manakamana = TicketRoutes.cableCar(server, "MANCBC").fare("One Way", "ADULT", "Adult", "450")
                .fare("One Way", "CHILD", "Child", "250").fare("Two Way", "ADULT", "Adult", "700").fare("Two Way", "CHILD", "Child", "350");
        TicketRoutes.CableCar chandragiri = TicketRoutes.cableCar(server, "CHTCBS").fare("One Way", "ADULT", "Adult", "600")
                .fare("Two Way", "ADULT", "Adult", "1000");
        // One adult and two children on Manakamana one way cost 450 + 2 × 250 = 950.
        bookOneWay(cableCarLink("manakamana"), 1, 2, "Rs 950");
        assertEquals(Collections.singletonList("One Way: 1 x ADULT, 2 x CHILD for Rs.950.00"), manakamana.bookings);
        // The "zenlatro" sub-module lands on the CHTCBS form, as the booking asserted on
        // chandragiri shows; two adults at 600 cost 1200.
        bookOneWay(cableCarLink("zenlatro"), 2, 0, "Rs 1200");
        assertEquals(Collections.singletonList("One Way: 2 x ADULT for Rs.1200.00"), chandragiri.bookings);
        // 5000 − 950 − 1200 = 2850.
        assertEquals(new BigDecimal("2850.00"), payer.balance);
    }

    @Test
    public void theSearchFindsEachCableCarAndATicketIsBoughtOnBoth() throws Exception {
        signedIn(server);
        TicketRoutes.CableCar manakamana = TicketRoutes.cableCar(server, "MANCBC").fare("One Way", "ADULT", "Adult", "450")
                .fare("Two Way", "ADULT", "Adult", "700");
        TicketRoutes.CableCar chandragiri = TicketRoutes.cableCar(server, "CHTCBS").fare("One Way", "ADULT", "Adult", "600")
                .fare("Two Way", "ADULT", "Adult", "1000");
        // One search screen is used for both cars; cableCar types "cable" into it again each time.
        Activity search = search();
        // Two adults at the one-way 450 cost 900, and on the next line one adult at 600 costs 600.
        bookOneWay(cableCar(search, "Manakamana Cable Car"), 2, 0, "Rs 900");
        bookOneWay(cableCar(search, "Chandragiri Cable Car"), 1, 0, "Rs 600");
        assertEquals(Collections.singletonList("One Way: 2 x ADULT for Rs.900.00"), manakamana.bookings);
        assertEquals(Collections.singletonList("One Way: 1 x ADULT for Rs.600.00"), chandragiri.bookings);
    }

    @Test
    public void aVoteIsBoughtOnTwoEventsAndAFreeVoteGiven() throws Exception {
        WalletServer.User voter = signedIn(server);
        // Each voting has a free package of one vote and a paid one: 10 votes for 50 here and 25
        // votes for 100 below.
        BillRoutes.Voting valley = BillRoutes.addVoting(server, "EVTORG", "MV26", "Miss Valley").contestant("7", "Asha Rai", "Dharan", "21")
                .votePackage("1", "Free", "0").votePackage("10", "Paid", "50");
        BillRoutes.Voting voice = BillRoutes.addVoting(server, "EVTORG", "VH26", "Voice of Hills").contestant("3", "Bibek Gurung", "Pokhara", "24")
                .votePackage("1", "Free", "0").votePackage("25", "Paid", "100");
        Activity dashboard = eventTicketing();
        // Waiting for the second voting's title is taken to mean the dashboard list has loaded.
        await(dashboard, () -> shows(dashboard, "Voice of Hills"), "the votings");
        vote(dashboard, "Miss Valley", "Asha Rai", "Rs 50");
        vote(dashboard, "Voice of Hills", "Bibek Gurung", "Rs 100");
        // The free package adds one vote to the 25 already bought, so contestant 3 ends at 26.
        vote(dashboard, "Voice of Hills", "Bibek Gurung", "Free");
        assertEquals(Collections.singletonMap("7", 10), valley.votes);
        assertEquals(Collections.singletonMap("3", 26), voice.votes);
        // Only the paid packages charge: 1520.50 − 50 − 100 = 1370.50.
        assertEquals(new BigDecimal("1370.50"), voter.balance);
    }

    @Test
    public void aFreeVoteWithAWrongPinIsRefusedAndCountsNothing() throws Exception {
        BillRoutes.Voting valley = freeVoteTappedOnTheDashboard();
        payVote(follow(), "Asha Rai", "Free", "2468", "The PIN is incorrect");
        assertTrue(valley.votes.isEmpty());
    }

    @Test
    public void aVoteConfirmedAsTheAppIsLeftIsThankedOnReturn() throws Exception {
        BillRoutes.Voting valley = freeVoteTappedOnTheDashboard();
        // The voting screen is built here from the started intent, rather than by follow(), so
        // that the test holds its ActivityController to hand to tappedAsTheAppIsLeft.
        ActivityController<VotingActivity> app = Robolectric.buildActivity(VotingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        VotingActivity screen = app.get();
        voteUpToTheReview(screen, "Asha Rai", "Free", "1357");
        // the vote is confirmed and the user leaves the app before its reply comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, screen.findViewById(R.id.tranReviewActionBtn), "the review's confirm", () -> screen.presenter, "the vote's reply");
        await(screen, () -> seen(screen, "Thank You"), "the thanks");
        // The single free vote for contestant 7 is counted once.
        assertEquals(Collections.singletonMap("7", 1), valley.votes);
    }

    @Test
    public void eventsAskedAsTheAppIsLeftAreListedOnReturn() throws Exception {
        signedIn(server);
        // The event gets one package, "General", with the two values stored as given.
        BillRoutes.addEvent(server, "LANTETOR", "EV42", "Jazz Night").packages.put("General", new String[]{"100", "500"});
        tap(TicketJobsTest.home(), "Event Ticketing");
        // As in the vote test, the dashboard is built from the started intent so that its
        // controller can be handed to tappedAsTheAppIsLeft.
        ActivityController<TransactionWithLaterPinRequestActivity> app = Robolectric.buildActivity(TransactionWithLaterPinRequestActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TransactionWithLaterPinRequestActivity dashboard = app.get();
        // "Lok Star" on the votings tab shows that the dashboard has loaded before the events tab
        // is tapped.
        await(dashboard, () -> shows(dashboard, "Lok Star"), "the votings");
        EventsDashboardFragment events = fragment(dashboard, EventsDashboardFragment.class);
        // the user opens the events tab and leaves the app before its list comes (no turn of the looper between), and returns after
        View tab = (View) events.tabLayoutEventList.getTabAt(1).getCustomView().getParent();
        tappedAsTheAppIsLeft(app, tab, "the events tab", () -> events.presenter, "the events");
        await(dashboard, () -> shows(dashboard, "Jazz Night"), "the events on sale");
    }

    @Test
    public void aLokStarVoteIsBoughtFromTheMenu() throws Exception {
        WalletServer.User voter = signedIn(server);
        BillRoutes.Voting lokStar = BillRoutes.voting(server, "EV101");
        tap(TicketJobsTest.home(), "Lok Star");
        Activity screen = follow();
        assertEquals(LokStarEventActivity.class, screen.getClass());
        payVote(screen, "Maya Tamang", "Rs 25", "1357", "Thank You");
        assertEquals(Collections.singletonMap("12", 5), lokStar.votes);
        // 1520.50 − 25 = 1495.50; the package gave contestant 12 five votes.
        assertEquals(new BigDecimal("1495.50"), voter.balance);
    }

    /** The deep link of the cable car module with the sub-module, as a link or notification opens it. */
    private static Activity cableCarLink(String subModule) throws Exception {
        // Stores the same empty menu the start test stores for a signed-in device before the link
        // is opened.
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                .setData(Uri.parse("https://links.walletpay.example/cableCar?subModule=" + subModule));
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        Activity next;
        // The link screen may pass through other screens first; the loop follows each started
        // screen until the transaction host appears or nothing more is started.
        do {
            next = follow();
        } while (next != null && !(next instanceof TransactionWithLaterPinRequestActivity));
        // The host starts the ticket form, which this follow returns; settle gives the form time
        // before the first tap.
        Activity screen = follow();
        settle(800);
        return screen;
    }

    /** The events dashboard from home's Event Ticketing. */
    /** A voting with a free vote, Miss Valley, tapped on Event Ticketing's dashboard by a signed-in user. */
    private BillRoutes.Voting freeVoteTappedOnTheDashboard() throws Exception {
        signedIn(server);
        BillRoutes.Voting valley = BillRoutes.addVoting(server, "EVTORG", "MV26", "Miss Valley").contestant("7", "Asha Rai", "Dharan", "21")
                .votePackage("1", "Free", "0");
        Activity dashboard = eventTicketing();
        await(dashboard, () -> shows(dashboard, "Miss Valley"), "the voting");
        tap(dashboard, "Miss Valley");
        return valley;
    }

    private static Activity eventTicketing() throws Exception {
        // Opens Event Ticketing from home; the dashboard is whatever screen follow() finds started
        // next.
        tap(TicketJobsTest.home(), "Event Ticketing");
        return follow();
    }

    /** The home screen's search, opened by its icon. */
    static Activity search() throws Exception {
        // The search icon has no text to tap by, so it is found by its id.
        tap(TicketJobsTest.home(), R.id.iv_search);
        Activity search = follow();
        // "Electricity" appearing is taken as the sign that the searchable features have loaded.
        await(search, () -> shows(search, "Electricity"), "the features");
        return search;
    }

    /** The ticket form of the cable car found by the search for "cable" (the cable car listing opens it and closes). */
    static Activity cableCar(Activity search, String name) throws Exception {
        type(search, "Search", "cable");
        // The result is awaited before the tap because the list only filters after the text is
        // typed.
        await(search, () -> shows(search, name), "the result " + name);
        tap(search, name);
        // The first follow is the cable car listing, which starts the form and closes; the second
        // returns the form itself.
        follow();
        Activity screen = follow();
        settle(800);
        return screen;
    }

    /** Chooses one way on the ticket form, counts the travellers, pays and checks the receipt's total. */
    private static void bookOneWay(Activity screen, int adults, int children, String total) throws Exception {
        tap(screen, "One Way");
        tap(screen, R.id.input_traveller_number);
        await(screen, () -> shows(screen, "Adult"), "the passenger types");
        // The counts start at zero, so the number of plus taps is the count of each type.
        TicketJobsTest.plus(screen, "Adult", adults);
        TicketJobsTest.plus(screen, "Child", children);
        // Done and Continue belong to the screen on top of the transaction container, so they are
        // looked up there and not in the whole activity.
        tap(TicketJobsTest.top(screen), R.id.btnDone);
        settle(500);
        tap(TicketJobsTest.top(screen), R.id.btn_continue);
        await(screen, () -> screen.findViewById(R.id.tv_total_passenger) != null, "the passenger breakdown");
        // The second Continue leaves the passenger breakdown for the PIN entry.
        tap(TicketJobsTest.top(screen), R.id.btn_continue);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        // the review's total, as "Rs. 1,234.00"
        String reviewed = "Rs. " + String.format(java.util.Locale.US, "%,.2f", Double.parseDouble(total.substring(3)));
        // The screen's description is the failure message, so a missing total shows what was on
        // screen instead.
        assertTrue(Screens.describe(screen), shows(screen, reviewed));
        tap(screen, R.id.tv_receive);
        // The receipt prints the total in the short form passed in, such as "Rs 950", next to the
        // payer's name.
        await(screen, () -> shows(screen, total) && screen.findViewById(R.id.tv_full_name) != null, "the receipt");
    }

    /** Opens the voting from the dashboard's voting tab and votes for the contestant with the package. */
    private static void vote(Activity dashboard, String event, String contestant, String votePackage) throws Exception {
        tap(dashboard, event);
        Activity screen = follow();
        payVote(screen, contestant, votePackage, "1357", "Thank You");
        // Ok dismisses the thanks and finish closes the voting, so the next vote starts from the
        // dashboard again.
        tap(screen, "Ok");
        screen.finish();
    }

    /** On a voting screen: vote now, the contestant, the package, the PIN and the review, up to the outcome shown. */
    private static void payVote(Activity screen, String contestant, String votePackage, String pin, String outcome) throws Exception {
        voteUpToTheReview(screen, contestant, votePackage, pin);
        tap(screen, R.id.tranReviewActionBtn);
        // The outcome is the thanks or, with a wrong PIN, the PIN error, so one helper serves both
        // cases.
        await(screen, () -> seen(screen, outcome), outcome);
    }

    /** On a voting screen: vote now, the contestant, the package and the PIN, up to the review. */
    private static void voteUpToTheReview(Activity screen, String contestant, String votePackage, String pin) throws Exception {
        await(screen, () -> shows(screen, "Voting Closes In"), "voting open");
        tap(screen, R.id.btn_vote_now);
        await(screen, () -> shows(screen, contestant), "the contestants");
        // Climbs from the contestant's name to the ancestor row that holds ll_vote_candidate, the
        // part that takes the tap.
        View row = find(screen.getWindow().getDecorView(), contestant);
        while (row.findViewById(R.id.ll_vote_candidate) == null) {
            row = (View) row.getParent();
        }
        tap(row, R.id.ll_vote_candidate);
        settle(300);
        // The package is tapped by its label, such as "Rs 50" or "Free".
        tap(screen, votePackage);
        settle(200);
        tap(screen, R.id.btn_vote);
        enterPin(screen, pin);
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
    }
}
