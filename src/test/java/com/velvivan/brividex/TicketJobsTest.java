package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.find;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.open;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvivan.brividex.Views.Activity.DynamicSearchListActivity;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Airline.FlightSearchHomeFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;
import com.velvivan.brividex.Views.Fragments.Movies.SeatFragment;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import walletserver.TicketRoutes;
import walletserver.WalletServer;

/** The ticket jobs (cable cars, movies, flights), each driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest extends ServerTest {

    @Test
    public void manakamanaReturnTicketsForTwoAdultsAndAChildAreBookedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("5000.00");
        TicketRoutes.CableCar car = TicketRoutes.cableCar(server, "MANCBC").fare("One Way", "ADULT", "Adult", "400")
                .fare("Two Way", "ADULT", "Adult", "700").fare("Two Way", "CHILD", "Child", "350");
        Activity screen = cableCarForm("Manakamana");
        countAndPay(screen, 2, 1);
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> shows(screen, "Rs 1750") && screen.findViewById(R.id.tv_full_name) != null, "the receipt");
        assertEquals(new BigDecimal("3250.00"), payer.balance);
        assertEquals(Collections.singletonList("Two Way: 2 x ADULT, 1 x CHILD for Rs.1750.00"), car.bookings);
    }

    @Test
    public void chandragiriReturnTicketsForTwoAdultsAndAChildAreBookedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("5000.00");
        TicketRoutes.CableCar car = TicketRoutes.cableCar(server, "CHTCBS").fare("One Way", "ADULT", "Adult", "600")
                .fare("Two Way", "ADULT", "Adult", "1000").fare("Two Way", "CHILD", "Child", "500");
        Activity screen = cableCarForm("Zenlatro");
        countAndPay(screen, 2, 1);
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> shows(screen, "Rs 2500") && screen.findViewById(R.id.tv_full_name) != null, "the receipt");
        assertEquals(new BigDecimal("2500.00"), payer.balance);
        assertEquals(Collections.singletonList("Two Way: 2 x ADULT, 1 x CHILD for Rs.2500.00"), car.bookings);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void oneWayNonRefundableFlightForAnAdultAndAChildIsSearchedChosenBookedAndPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("20000.00");
        payer.email = "sita@example.com";
        TicketRoutes.Flight flight = TicketRoutes.addFlight(server, "U4", "U4 601", "KTM", "PKR", "07:00", "07:25", "4000", "3000", "200", "500");
        flight.refundable = false;
        TicketRoutes.addFlight(server, "YT", "YT 675", "KTM", "BIR", "09:00", "09:45", "5000", "4000", "200", "500");
        Activity start = Screens.home();
        await(start, () -> shows(start, "Flights"), "the pay menu");
        tap(start.getWindow().getDecorView(), "Flights");
        Activity screen = follow();
        settle(800);
        FlightSearchHomeFragment home = (FlightSearchHomeFragment) current(screen);
        View search = home.fragments.get(0).getView();
        pickAirport(screen, search, R.id.et_flight_from, "Kathmandu");
        pickAirport(screen, search, R.id.et_flight_to, "Pokhara");
        search.findViewById(R.id.tv_total_traveller_count).performClick();
        settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_child_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        search.findViewById(R.id.et_departure_date).performClick();
        settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        search.findViewById(R.id.btn_continue).performClick();
        await(screen, () -> shows(screen, "07:00 - 07:25"), "the flights");
        assertFalse(shows(screen, "09:00 - 09:45"));
        tap(screen.getWindow().getDecorView(), "07:00 - 07:25");
        await(screen, () -> screen.findViewById(R.id.btn_book_flight) != null, "the flight details");
        assertTrue(shows(screen, "Non Refundable"));
        screen.findViewById(R.id.btn_book_flight).performClick();
        await(screen, () -> screen.findViewById(R.id.et_passengerName) != null, "the passenger form");
        ViewGroup form = screen.findViewById(R.id.rv_passengerDetail);
        ((TextView) form.getChildAt(1).findViewById(R.id.et_passengerName)).setText("Sita Sharma");
        ((TextView) form.getChildAt(2).findViewById(R.id.et_passengerName)).setText("Maya Sharma");
        form.findViewById(R.id.btn_continue).performClick();
        await(screen, () -> screen.findViewById(R.id.btn_buy_tickets) != null, "the booking preview");
        screen.findViewById(R.id.btn_buy_tickets).performClick();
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
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DATE, 1);
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        TicketRoutes.Show show = TicketRoutes.addShow(server, "QFX", "QFX Civil Mall", "Kalo Pothi", day + "T18:30:00", 400);
        show.genre = "Thriller";
        show.minutes = "135";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieHomeActivity.class)
                .putExtra("fragmentId", R.layout.activity_movie_home).putExtra("fragmentTitle", "Movies");
        Activity screen = Robolectric.buildActivity(MovieHomeActivity.class, intent).setup().get();
        await(screen, () -> shows(screen, "Kalo Pothi"), "the films");
        View tile = find(screen.getWindow().getDecorView(), "Kalo Pothi");
        while (tile.findViewById(R.id.iv_movieBanner) == null) {
            tile = (View) tile.getParent();
        }
        tile.findViewById(R.id.iv_movieBanner).performClick();
        await(screen, () -> current(screen) instanceof MovieDetailFragment, "the film");
        assertTrue(shows(screen, "Thriller"));
        ((MovieDetailFragment) current(screen)).tabLayoutMovieDates.getTabAt(1).select();
        await(screen, () -> shows(screen, "QFX Civil Mall"), "the cinemas");
        View time = screen.findViewById(R.id.ll_run_time_root);
        assertTrue("the show cannot be opened", time != null && time.hasOnClickListeners());
        time.performClick();
        await(screen, () -> current(screen) instanceof MovieDatePickerFragment
                && ((MovieDatePickerFragment) current(screen)).seatFragment != null, "the seats");
        settle(500);
        seat(screen, "A2").performClick();
        await(screen, () -> shows(screen, "Rs. 400.00"), "the first seat");
        seat(screen, "A3").performClick();
        await(screen, () -> shows(screen, "Rs. 800.00"), "the second seat");
        screen.findViewById(R.id.btnBuyNow).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> shows(screen, "Your movie ticket is booked"), "the ticket");
        assertEquals(Collections.singletonList("A2, A3 for Rs.800.00"), show.bookings);
        assertEquals(new BigDecimal("720.50"), payer.balance);
    }

    @Test
    public void cableCarBookingsWithoutTravellersOrAboveTheBalanceAreRefusedAndBookNothing() throws Exception {
        WalletServer.User payer = signedIn(server);
        TicketRoutes.CableCar car = TicketRoutes.cableCar(server, "MANCBC").fare("Two Way", "ADULT", "Adult", "700")
                .fare("Two Way", "CHILD", "Child", "350");
        Activity screen = cableCarForm("Manakamana");
        screen.findViewById(R.id.btn_continue).performClick();
        String noCount = screen.getString(R.string.err_travaller_count);
        await(screen, () -> shows(screen, noCount), "the missing travellers");
        assertEquals(null, screen.findViewById(R.id.tv_total_passenger));
        countAndPay(screen, 2, 1);
        await(screen, () -> shows(screen, "Insufficient balance: you have Rs.1520.50"), "the refusal");
        settle(500);
        assertEquals(null, screen.findViewById(R.id.tv_receive));
        assertTrue(car.bookings.isEmpty());
        assertEquals(new BigDecimal("1520.50"), payer.balance);
    }

    /** The ticket form of the cable car picked from the cable car listing. */
    private static Activity cableCarForm(String name) throws Exception {
        Activity listing = open(R.layout.fragment_cablecar_container, "Cable Car");
        tap(listing.getWindow().getDecorView(), name);
        Activity screen = follow();
        settle(800);
        return screen;
    }

    /** Counts the travellers on the traveller screen, checks the breakdown, goes on and enters the PIN. */
    private static void countAndPay(Activity screen, int adults, int children) throws Exception {
        ((CustomMaterialInput) screen.findViewById(R.id.input_traveller_number)).getEditText().performClick();
        await(screen, () -> shows(screen, "Child"), "the passenger types");
        plus(screen, "Adult", adults);
        plus(screen, "Child", children);
        top(screen, R.id.btnDone).performClick();
        settle(500);
        top(screen, R.id.btn_continue).performClick();
        await(screen, () -> screen.findViewById(R.id.tv_total_passenger) != null, "the passenger breakdown");
        assertEquals(String.valueOf(adults + children), ((TextView) screen.findViewById(R.id.tv_total_passenger)).getText().toString());
        top(screen, R.id.btn_continue).performClick();
        enterPin(screen, "1357");
    }

    private static void plus(Activity screen, String type, int count) throws Exception {
        View row = find(screen.getWindow().getDecorView(), type);
        while (row.findViewById(R.id.iv_plus) == null) {
            row = (View) row.getParent();
        }
        for (int i = 0; i < count; i++) {
            row.findViewById(R.id.iv_plus).performClick();
            settle(100);
        }
    }

    /** The view with the id on the screen added last (the one on top), where screens stack in one container. */
    private static View top(Activity activity, int id) {
        View container = activity.findViewById(id);
        while (container != null && container.getId() != R.id.transactionActivityFragmentContainer) {
            container = (View) container.getParent();
        }
        assertTrue("no " + activity.getResources().getResourceEntryName(id) + " on\n" + Screens.describe(activity), container != null);
        ViewGroup screens = (ViewGroup) container;
        return screens.getChildAt(screens.getChildCount() - 1).findViewById(id);
    }

    /** Picks the airport from the search list the field opens, and hands the pick back as the list does. */
    private static void pickAirport(Activity screen, View search, int field, String city) throws Exception {
        search.findViewById(field).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity list = Robolectric.buildActivity(DynamicSearchListActivity.class, request.intent).setup().get();
        settle(300);
        tap(list.getWindow().getDecorView(), city);
        shadowOf(screen).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle(200);
    }

    /** The screen in the host's transaction container. */
    private static androidx.fragment.app.Fragment current(Activity screen) {
        return ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    /** The seat with the id on the seat map of the show. */
    private static View seat(Activity screen, String id) {
        SeatFragment seats = ((MovieDatePickerFragment) current(screen)).seatFragment;
        ViewGroup map = seats.seatRecyclerview;
        for (int i = 0; i < map.getChildCount(); i++) {
            View seat = map.getChildAt(i).findViewById(R.id.seatParentLayout);
            if (seat != null && id.equals(seats.seatAdapter.seats.get((int) seat.getTag()).getSeatId())) {
                return seat;
            }
        }
        throw new AssertionError("no seat " + id + " on\n" + Screens.describe(screen));
    }
}
