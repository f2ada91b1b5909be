package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.find;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.openedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.activity.ManakamanaActivity;
import com.velvivan.brividex.Views.Activity.DynamicSearchListActivity;
import com.velvivan.brividex.Views.Fragments.Movies.HallInWebViewFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieHomeFragment;
import com.velvivan.brividex.Views.Fragments.Movies.SeatFragment;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import walletserver.TicketRoutes;
import walletserver.WalletServer;

/** The ticket jobs (cable cars, movies, flights), each driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest extends ServerTest {

    @Test
    public void manakamanaReturnTicketsForTwoAdultsAndAChildAreBookedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        // The balance is raised because the 1750 booking costs more than the 1520.50 the refusal
        // test shows as the starting balance.
        payer.balance = new BigDecimal("5000.00");
        // countAndPay never chooses a trip, so the form's preset two-way fares apply, as the
        // booking line shows: 2 × 700 + 350 = 1750.
        TicketRoutes.CableCar car = TicketRoutes.cableCar(server, "MANCBC").fare("One Way", "ADULT", "Adult", "400")
                .fare("Two Way", "ADULT", "Adult", "700").fare("Two Way", "CHILD", "Child", "350");
        Activity screen = cableCarForm("Manakamana Cable Car");
        countAndPay(screen, 2, 1);
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        // The receipt prints the short total, "Rs 1750", and 5000 − 1750 leaves 3250.
        await(screen, () -> shows(screen, "Rs 1750") && screen.findViewById(R.id.tv_full_name) != null, "the receipt");
        assertEquals(new BigDecimal("3250.00"), payer.balance);
        assertEquals(Collections.singletonList("Two Way: 2 x ADULT, 1 x CHILD for Rs.1750.00"), car.bookings);
    }

    @Test
    public void manakamanaFaresLoadedWhileTheAppIsAwayShowOnReturn() throws Exception {
        signedIn(server);
        // Only two-way fares exist here; the Child row appearing later shows that they reached the
        // form.
        TicketRoutes.cableCar(server, "MANCBC").fare("Two Way", "ADULT", "Adult", "700").fare("Two Way", "CHILD", "Child", "350");
        Activity search = TicketEventJobsTest.search();
        type(search, "Search", "cable");
        await(search, () -> shows(search, "Manakamana Cable Car"), "the result Manakamana Cable Car");
        tap(search, "Manakamana Cable Car");
        // the cable car listing, which opens the ticket form and closes
        follow();
        // A one-element array lets the lambda below store the intent it finds.
        Intent[] next = new Intent[1];
        // Polls until the listing has started the form and keeps that intent, so the test can
        // build the form itself with its controller.
        assertTrue("no ticket form", Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // the user leaves the app before the form's fares load (no turn of the looper between), and returns after
        Activity screen = openedAsTheAppIsLeft(ManakamanaActivity.class, next[0], form -> form.presenter, "the fares' reply").get();
        // After the return, the Child row in the traveller list shows that the fares that arrived
        // while away were applied.
        settle(800);
        tap(screen, R.id.input_traveller_number);
        await(screen, () -> shows(screen, "Child"), "the passenger types");
    }

    @Test
    public void chandragiriReturnTicketsForTwoAdultsAndAChildAreBookedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("5000.00");
        TicketRoutes.CableCar car = TicketRoutes.cableCar(server, "CHTCBS").fare("One Way", "ADULT", "Adult", "600")
                .fare("Two Way", "ADULT", "Adult", "1000").fare("Two Way", "CHILD", "Child", "500");
        Activity screen = cableCarForm("Chandragiri Cable Car");
        countAndPay(screen, 2, 1);
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Rs 2500") && screen.findViewById(R.id.tv_full_name) != null, "the receipt");
        assertEquals(new BigDecimal("2500.00"), payer.balance);
        assertEquals(Collections.singletonList("Two Way: 2 x ADULT, 1 x CHILD for Rs.2500.00"), car.bookings);
    }

    @Test
    public void oneWayNonRefundableFlightForAnAdultAndAChildIsSearchedChosenBookedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        // 20000 covers the 8400 ticket; 20000 − 8400 = 11600.
        payer.balance = new BigDecimal("20000.00");
        payer.email = "sita@example.com";
        TicketRoutes.Flight flight = TicketRoutes.addFlight(server, "U4", "U4 601", "KTM", "PKR", "07:00", "07:25", "4000", "3000", "200", "500");
        // This flight is not refundable, which is checked on both the details and the ticket.
        flight.refundable = false;
        // The second flight goes to another airport and must not be listed for Kathmandu to
        // Pokhara.
        TicketRoutes.addFlight(server, "YT", "YT 675", "KTM", "BIR", "09:00", "09:45", "5000", "4000", "200", "500");
        Activity start = home();
        tap(start, "Flights");
        Activity screen = follow();
        settle(800);
        pickAirport(screen, R.id.et_flight_from, "Kathmandu");
        pickAirport(screen, R.id.et_flight_to, "Pokhara");
        tap(screen, R.id.tv_total_traveller_count);
        // One child is added to the preset travellers, giving the two passenger entries named
        // below.
        tap(screen, R.id.iv_child_add);
        tap(screen, "Done");
        tap(screen, R.id.et_departure_date);
        // OK keeps the picker's preset date, which the booking line below expects to be today.
        tap(screen, "OK");
        tap(screen, "Continue");
        await(screen, () -> shows(screen, "07:00 - 07:25"), "the flights");
        assertFalse(shows(screen, "09:00 - 09:45"));
        tap(screen, "07:00 - 07:25");
        await(screen, () -> shows(screen, "Book flight"), "the flight details");
        assertTrue(shows(screen, "Non Refundable"));
        tap(screen, "Book flight");
        await(screen, () -> screen.findViewById(R.id.et_passengerName) != null, "the passenger form");
        ViewGroup form = screen.findViewById(R.id.rv_passengerDetail);
        // Rows 1 and 2 of the passenger list hold the two passengers' name fields.
        type(form.getChildAt(1), "Passenger name", "Sita Sharma");
        type(form.getChildAt(2), "Passenger name", "Maya Sharma");
        tap(form, "Continue");
        await(screen, () -> shows(screen, "Buy ticket"), "the booking preview");
        tap(screen, "Buy ticket");
        enterPin(screen, "1357");
        await(screen, () -> shows(screen, "8400.0 NPR") && shows(screen, "Kathmandu - Pokhara"), "the ticket");
        assertTrue(shows(screen, "Non Refundable"));
        String today = new java.text.SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.US).format(new java.util.Date());
        assertEquals(Collections.singletonList(today + ": Mr Sita Sharma, Mr Maya Sharma for Rs.8400.00"), flight.bookings);
        assertEquals(new BigDecimal("11600.00"), payer.balance);
    }

    @Test
    public void movieSeatsOfTomorrowsShowAreChosenBookedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        // The show is dated tomorrow because seatMap taps the film's "Tomorrow" tab.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DATE, 1);
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        // Each seat costs 400, so two seats cost 800, which leaves 1520.50 − 800 = 720.50.
        TicketRoutes.Show show = TicketRoutes.addShow(server, "QFX", "QFX Civil Mall", "Kalo Pothi", day + "T18:30:00", 400);
        show.genre = "Thriller";
        show.minutes = "135";
        tap(home(), "Movies");
        Activity screen = follow();
        film(screen, "Kalo Pothi");
        assertTrue(shows(screen, "Thriller"));
        seatMap(screen, "QFX Civil Mall");
        // Buy now only shows once a seat has been picked.
        assertFalse("Buy now shows with no seat picked", shows(screen, "Buy now"));
        tap(seat(screen, "A2"), R.id.seatParentLayout);
        // The total grows by one seat's price per tap: 400 and then 800.
        await(screen, () -> shows(screen, "Rs. 400.00"), "the first seat");
        tap(seat(screen, "A3"), R.id.seatParentLayout);
        await(screen, () -> shows(screen, "Rs. 800.00"), "the second seat");
        tap(screen, "Buy now");
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        tap(screen, R.id.tranReviewActionBtn);
        await(screen, () -> shows(screen, "Your movie ticket is booked"), "the ticket");
        assertEquals(Collections.singletonList("A2, A3 for Rs.800.00"), show.bookings);
        assertEquals(new BigDecimal("720.50"), payer.balance);
    }

    @Test
    public void seatsHeldAreFreedWhenTheSeatMapIsLeftAndATappedCinemaHallOpensItsBookingPage() throws Exception {
        signedIn(server);
        // 86,400,000 ms is one day, so this is tomorrow's date, like the Calendar in the test
        // above.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        TicketRoutes.Show show = TicketRoutes.addShow(server, "QFX", "QFX Civil Mall", "Kalo Pothi", day + "T18:30:00", 400);
        // A second cinema's show lets the test check that the QFX page lists only its own show.
        TicketRoutes.addShow(server, "FCUBE", "FCube Cinemas", "Kalo Pothi", day + "T20:00:00", 350);
        tap(home(), "Movies");
        Activity screen = follow();
        film(screen, "Kalo Pothi");
        seatMap(screen, "QFX Civil Mall");
        tap(seat(screen, "A2"), R.id.seatParentLayout);
        await(screen, () -> shows(screen, "Rs. 400.00"), "the first seat");
        tap(seat(screen, "A3"), R.id.seatParentLayout);
        await(screen, () -> shows(screen, "Rs. 800.00"), "the second seat");
        assertEquals("held:", show.seats.get("A3").substring(0, 5));
        // the tab tapped last (the film's day) holds the key focus here and takes the first Back
        Screens.back(screen);
        Screens.back(screen);
        await(screen, () -> "Normal".equals(show.seats.get("A2")) && "Normal".equals(show.seats.get("A3")), "the seats freed");
        // The third Back returns to the films on show.
        Screens.back(screen);
        await(screen, () -> current(screen) instanceof MovieHomeFragment, "the films on show");
        tap(screen, "Cinema Halls");
        await(screen, () -> shows(screen, "QFX Civil Mall") && shows(screen, "FCube Cinemas"), "the halls");
        // the pager slides to the halls' page; a hall opens its booking page at the stand-in
        settle(500);
        View hall = find(screen.getWindow().getDecorView(), "QFX Civil Mall");
        // Climbs from the hall's name to the tile that holds the banner, the part that takes the
        // tap.
        while (hall.findViewById(R.id.iv_movieBanner) == null) {
            hall = (View) hall.getParent();
        }
        tap(hall, R.id.iv_movieBanner);
        await(screen, () -> current(screen) instanceof HallInWebViewFragment && shows(screen, "Movie ticket booking"), "the hall's booking page");
        WebView page = ((HallInWebViewFragment) current(screen)).mWebview;
        assertEquals(server.url() + "Cinema/QFX", shadowOf(page).getLastLoadedUrl());
        String html = new String(new java.net.URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("QFX Civil Mall") && html.contains("Kalo Pothi") && !html.contains("FCube"));
    }

    @Test
    public void cableCarBookingsWithoutTravellersOrAboveTheBalanceAreRefusedAndBookNothing() throws Exception {
        WalletServer.User payer = signedIn(server);
        TicketRoutes.CableCar car = TicketRoutes.cableCar(server, "MANCBC").fare("Two Way", "ADULT", "Adult", "700")
                .fare("Two Way", "CHILD", "Child", "350");
        Activity screen = cableCarForm("Manakamana Cable Car");
        // with no traveller counted the form's proceed button stays off
        assertFalse(top(screen).findViewById(R.id.btn_continue).isEnabled());
        // With Continue disabled, the passenger breakdown is never reached.
        assertEquals(null, screen.findViewById(R.id.tv_total_passenger));
        countAndPay(screen, 2, 1);
        // 2 × 700 + 350 = 1750 is more than 1520.50, so the payment is refused and the message
        // shows the balance.
        await(screen, () -> shows(screen, "Insufficient balance: you have Rs.1520.50"), "the refusal");
        settle(500);
        // After a pause, there is still no review, nothing is booked and the balance is unchanged.
        assertEquals(null, screen.findViewById(R.id.tv_receive));
        assertTrue(car.bookings.isEmpty());
        assertEquals(new BigDecimal("1520.50"), payer.balance);
    }

    /** The home screen of the signed-in user's device (splash, the menu request, home), its verification prompt skipped. */
    static Activity home() throws Exception {
        Activity home = Screens.home();
        // "Internet" on the pay menu is taken as the sign that the menu request has finished;
        // skipVerification then removes the prompt.
        await(home, () -> shows(home, "Internet"), "the pay menu");
        HomeMenuJobsTest.skipVerification(home);
        return home;
    }

    /** The ticket form of the cable car found by the home search for "cable". */
    private static Activity cableCarForm(String name) throws Exception {
        // Each call opens a fresh search from home.
        return TicketEventJobsTest.cableCar(TicketEventJobsTest.search(), name);
    }

    /** Counts the travellers on the traveller screen, checks the breakdown, goes on and enters the PIN. */
    private static void countAndPay(Activity screen, int adults, int children) throws Exception {
        tap(screen, R.id.input_traveller_number);
        await(screen, () -> shows(screen, "Child"), "the passenger types");
        plus(screen, "Adult", adults);
        plus(screen, "Child", children);
        tap(top(screen), R.id.btnDone);
        settle(500);
        tap(top(screen), R.id.btn_continue);
        await(screen, () -> screen.findViewById(R.id.tv_total_passenger) != null, "the passenger breakdown");
        // The breakdown's total is adults plus children; 2 and 1 show "3".
        assertEquals(String.valueOf(adults + children), ((TextView) screen.findViewById(R.id.tv_total_passenger)).getText().toString());
        tap(top(screen), R.id.btn_continue);
        enterPin(screen, "1357");
    }

    /** Taps the plus of the traveller row of the type count times (the rows are drawn anew after each tap). */
    static void plus(Activity screen, String type, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // The row is found again on each pass because each tap redraws the rows, then climbed
            // to the ancestor that holds the plus.
            View row = find(top(screen), type);
            while (row.findViewById(R.id.iv_plus) == null) {
                row = (View) row.getParent();
            }
            tap(row, R.id.iv_plus);
            settle(100);
        }
    }

    /** From the films on show to the film's page. */
    private static void film(Activity screen, String film) throws Exception {
        await(screen, () -> shows(screen, film), "the films");
        View tile = find(screen.getWindow().getDecorView(), film);
        while (tile.findViewById(R.id.iv_movieBanner) == null) {
            tile = (View) tile.getParent();
        }
        tap(tile, R.id.iv_movieBanner);
        // Waits until the film's detail fragment has replaced the list in the container.
        await(screen, () -> current(screen) instanceof MovieDetailFragment, "the film");
    }

    /** From the film's page, its show tomorrow at the cinema, to the seat map. */
    private static void seatMap(Activity screen, String cinema) throws Exception {
        // The "Tomorrow" tab lists tomorrow's shows, which is why the tests date their shows
        // tomorrow.
        tap(screen, "Tomorrow");
        await(screen, () -> shows(screen, cinema), "the cinemas");
        // findViewById returns the first show row, which opens that show's seats.
        tap(screen, R.id.ll_run_time_root);
        await(screen, () -> current(screen) instanceof MovieDatePickerFragment
                && ((MovieDatePickerFragment) current(screen)).seatFragment != null, "the seats");
        settle(500);
    }

    /** The screen added last (the one on top), where screens stack in one container. */
    static View top(Activity activity) {
        ViewGroup screens = activity.findViewById(R.id.transactionActivityFragmentContainer);
        // With an empty container, getChildAt(-1) returns null.
        return screens.getChildAt(screens.getChildCount() - 1);
    }

    /** Picks the airport from the search list the field opens, and hands the pick back as the list does. */
    private static void pickAirport(Activity screen, int field, String city) throws Exception {
        tap(screen, field);
        // Robolectric records a for-result start instead of launching it, so the list is built
        // from the recorded intent and its result is handed back through receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity list = Robolectric.buildActivity(DynamicSearchListActivity.class, request.intent).setup().get();
        settle(300);
        tap(list, city);
        shadowOf(screen).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle(200);
    }

    /** The screen in the host's transaction container. */
    private static androidx.fragment.app.Fragment current(Activity screen) {
        // findFragmentById returns null when the container holds no fragment.
        return ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    /** The seat with the id on the seat map of the show. */
    private static View seat(Activity screen, String id) {
        SeatFragment seats = ((MovieDatePickerFragment) current(screen)).seatFragment;
        ViewGroup map = seats.seatRecyclerview;
        // Only the rows laid out in the recycler are searched; each seat's tag is its adapter
        // position, which indexes the adapter's seat list.
        for (int i = 0; i < map.getChildCount(); i++) {
            View seat = map.getChildAt(i).findViewById(R.id.seatParentLayout);
            if (seat != null && id.equals(seats.seatAdapter.seats.get((int) seat.getTag()).getSeatId())) {
                return seat;
            }
        }
        // A missing seat fails with a description of what is on screen.
        throw new AssertionError("no seat " + id + " on\n" + Screens.describe(screen));
    }
}
