package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ReceiveMoneyFromRemitFragment;
import com.velvivan.brividex.Features.brokerPayment.activity.BrokerPaymentActivity;
import com.velvivan.brividex.Features.TV.dishhome.DishHomeFragment;
import com.velvivan.brividex.Features.giftcard.view.fragment.GiftCardFragment;
import com.velvivan.brividex.Features.governmentPayment.activity.GovernmentPaymentActivity;
import com.velvivan.brividex.Views.Activity.AirlineActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.MobileOrInternetBankingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.base.BasePresenter;
import app.ui.adapter2.OfferListAdapter;
import walletserver.BillRoutes;
import walletserver.ShopRoutes;
import walletserver.WalletServer;

/** The home screen's ways in: pay menu items tapped, offers, and the feature search, from a real start. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobsTest extends ServerTest {

    @Test
    public void flightsMobileAndInternetOpenByATapOnThePayMenu() throws Exception {
        Activity home = home();
        tap(home, "Flights");
        assertEquals(AirlineActivity.class, follow().getClass());
        tap(home, "Mobile");
        assertTrue(current(follow()) instanceof MobileRechargeFragmentNew);
        tap(home, "Internet");
        Activity internet = follow();
        assertEquals(R.layout.fragment_internet_listing, internet.getIntent().getIntExtra("fragmentId", 0));
        assertEquals("2003", internet.getIntent().getStringExtra("menuCode"));
    }

    @Test
    public void searchFindsElectricityAndDishHomeAndOpensThem() throws Exception {
        server.addElectricityBill("211", "Bharatpur", "012.34.567", "98765", "Hari Bahadur", "740.00");
        server.addElectricityBill("226", "Pokhara", "003.02.118", "45678", "Sita Gurung", "320.00");
        Activity search = search(home());
        type(search, "Search", "electricity");
        await(search, () -> !shows(search, "Dish Home"), "the filtered features");
        tap(search, "Electricity");
        Activity electricity = follow();
        // the branch picker lists the offices the server sent with the menu: those its bills name
        tap(electricity, R.id.input_branch);
        await(electricity, () -> seen(electricity, "Bharatpur") && seen(electricity, "Pokhara"), "the offices");
        type(search, "Search", "dish");
        await(search, () -> shows(search, "Dish Home") && !shows(search, "Electricity"), "the dish result");
        tap(search, "Dish Home");
        assertTrue(current(follow()) instanceof DishHomeFragment);
        type(search, "Search", "nosuchfeature");
        await(search, () -> shows(search, "No result found") && !shows(search, "Dish Home") && !shows(search, "Electricity"), "no result");
    }

    @Test
    public void governmentPaymentAndEventTicketingOpenFromTheMenu() throws Exception {
        BillRoutes.addEvent(server, "LANTETOR", "EV42", "Jazz Night").packages.put("General", new String[]{"100", "500"});
        walletserver.AggregatorRoutes.addGovernmentOffice(server, "IRD", "Inland Revenue Department", "CIPSIRD");
        walletserver.AggregatorRoutes.addGovernmentOffice(server, "SSF", "Social Security Fund", "GOVTCIPS");
        Activity home = home();
        tap(home, "Government");
        Activity government = follow();
        assertEquals(GovernmentPaymentActivity.class, government.getClass());
        await(government, () -> shows(government, "Inland Revenue Department") && shows(government, "Social Security Fund"), "the providers");
        tap(home, "Event Ticketing");
        Activity events = follow();
        // the voting page's list first, so that its reply can't land on the events page
        await(events, () -> shows(events, "Lok Star"), "the votings");
        tap(events, "Events");
        await(events, () -> shows(events, "Jazz Night"), "the events on sale");
    }

    @Test
    public void giftCardOpensFromItsOffer() throws Exception {
        Activity home = home();
        tap(waitForOffer(home.findViewById(R.id.offerTabRecyclerView), "2030"), R.id.offerItemImgView);
        Activity gift = follow();
        assertTrue(current(gift) instanceof GiftCardFragment);
        assertEquals(home.getString(R.string.dashain_dakshina), gift.getIntent().getStringExtra("fragmentTitle"));
    }

    @Test
    public void giftCardConfirmedWhileTheAppIsAwayShowsItsReviewOnReturnAndReachesTheReceiver() throws Exception {
        WalletServer.User receiver = server.addUser("9841000002", "Ram Thapa", "Secret#456", "0.00");
        Activity home = home();
        tap(waitForOffer(home.findViewById(R.id.offerTabRecyclerView), "2030"), R.id.offerItemImgView);
        ActivityController<TransactionWithLaterPinRequestActivity> app = Robolectric.buildActivity(
                TransactionWithLaterPinRequestActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity gift = app.get();
        GiftCardFragment card = (GiftCardFragment) current(gift);
        type(gift, "Receiver mobile number", receiver.msisdn);
        tap(gift, R.id.fab);
        // the user types the PIN and leaves the app as it is taken (no turn of the looper between), and returns after
        await(gift, () -> gift.findViewById(R.id.walletPinEditText) != null, "the PIN screen");
        EditText pin = gift.findViewById(R.id.walletPinEditText);
        Screens.reach(pin, "the PIN field");
        pin.setText("1357");
        app.pause();
        await(gift, () -> !((BasePresenter) card.presenter).disposables.tasks.isEmpty(), "the reply held while away");
        app.stop();
        app.restart().resume();
        await(gift, () -> shows(gift, "Review your Transaction") && shows(gift, "Ram Thapa"), "the review");
        tap(gift, "Confirm");
        await(gift, () -> receiver.balance.signum() > 0, "the gift card sent");
        assertEquals(0, new java.math.BigDecimal("100").compareTo(receiver.balance));
    }

    @Test
    public void eachTabOfTheBottomBarOpensItsPage() throws Exception {
        Activity home = home();
        androidx.viewpager.widget.ViewPager pages = home.findViewById(R.id.customerHomeFramgentContainer);
        String[][] tabs = {{"Remittance", "Remittance", "2"}, {"Banks", "My Banks", "3"}, {"History", "History", "4"}, {"Home", "Hi, Sita", "0"}};
        for (String[] tab : tabs) {
            tap(home, tab[0]);
            Screens.settle(300);
            assertEquals(tab[0], Integer.parseInt(tab[2]), pages.getCurrentItem());
            assertEquals(tab[1], ((TextView) home.findViewById(R.id.tv_profile_name)).getText().toString());
        }
        assertTrue(current(Screens.qrTab(home)) instanceof com.velvivan.brividex.Features.newqr.FragmentNewQr);
    }

    @Test
    public void theExitDialogsCancelKeepsTheAppAndItsOkClosesIt() throws Exception {
        Activity home = home();
        // the host refuses the app's exit, so that the test run goes on, and tells its status
        int[] exit = {-1};
        SecurityManager host = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Screens.back(home);
            tap(home, "Cancel");
            assertEquals(-1, exit[0]);
            assertFalse(home.isFinishing());
            Screens.back(home);
            try {
                tap(home, "Ok");
                Screens.settle(100);
            } catch (SecurityException refused) {
                // the exit the host refused
            }
        } finally {
            System.setSecurityManager(host);
        }
        assertEquals(0, exit[0]);
    }

    @Test
    public void everyOfferShowsItsBannerAndTheVotingOfferOpensItsVoting() throws Exception {
        Activity home = home();
        RecyclerView offers = home.findViewById(R.id.offerTabRecyclerView);
        // the offers lie below the pay menu: the page scrolls down to them
        Screens.reach(offers, "the offers");
        java.util.Set<String> seen = new java.util.TreeSet<>();
        // a swipe to the left brings the next offer; the offers also turn by themselves on the real clock, back to the
        // first after the last
        for (long end = java.time.Instant.now().toEpochMilli() + 120_000; seen.size() < 7 && java.time.Instant.now().toEpochMilli() < end; ) {
            seen.addAll(banners(offers));
            Screens.swipe(offers, -offers.getWidth() / 2);
        }
        assertEquals("[2014, 2020, 2021, 2025, 2027, 2029, 2030]", seen.toString());
        tap(waitForOffer(offers, "2014"), R.id.offerItemImgView);
        Activity voting = follow();
        // the voting opens its contestants by itself when its details land within 200 ms; else the user taps Vote now
        await(voting, () -> shows(voting, "Rita Gurung") || shows(voting, "Voting Closes In"), "the voting");
        Screens.settle(500);
        if (!shows(voting, "Rita Gurung")) {
            tap(voting, "Vote now");
        }
        await(voting, () -> shows(voting, "Rita Gurung"), "the voting's contestants");
    }

    @Test
    public void theOffersKeepOneTurningTimerAfterTheFingerprintLockReloadsHome() throws Exception {
        org.robolectric.shadows.ShadowFingerprintManager fingerprints = org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        Activity home = home();
        // the lock turned on in the profile's security options reloads home's menu, which binds its offers again
        tap(home, "Hi, Sita");
        Activity profile = follow();
        Screens.settle(500);
        tap(profile, "Security options");
        Activity security = follow();
        Screens.settle(500);
        long turning = timers();
        tap(security, "Fingerprint lock");
        Screens.enterPin(security, "1357");
        await(security, () -> BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled_fingerprint", false), "the fingerprint lock turned on");
        // each bind starts a timer that turns the offers every 3.5 s; the one before, still turning them, must stop
        await(home, () -> timers() == turning, "as many timers turning the offers as before (" + turning + ", not " + timers() + ")");
    }

    /** The live threads of java.util.Timer (named Timer-n), one for each timer that turns a row of offers. */
    private static long timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
    }

    @Test
    public void dematBrokerAndRemittanceOpenFromTheSearch() throws Exception {
        walletserver.AggregatorRoutes.addDematProvider(server, "Capital DP", "CAPDP", "13700", "Renewal", "500");
        // receiving a remittance is for verified users, whose status the menu reply brings
        signedIn(server).walletType = "102";
        Activity search = search(start());
        Activity demat = found(search, "demat", "Demat");
        await(demat, () -> shows(demat, "Capital DP"), "the demat providers");
        assertEquals(BrokerPaymentActivity.class, found(search, "broker", "Broker Payment").getClass());
        assertTrue(current(found(search, "remittance", "Receive Remittance")) instanceof ReceiveMoneyFromRemitFragment);
    }

    @Test
    public void loadMoneyOpensTheLoadScreenFromTheSearch() throws Exception {
        Activity search = search(home());
        // the add-money prompt opens e-Banking and closes
        assertTrue(found(search, "load", "Load Money").isFinishing());
        Activity load = follow();
        assertTrue(current(load) instanceof MobileOrInternetBankingFragment);
        assertTrue(Screens.describe(load), shows(load, "e-Banking") && shows(load, "Select your bank"));
    }

    @Test
    public void shoppingOpensTheShopPageWithItsTokenFromTheMenu() throws Exception {
        Activity home = home();
        tap(home, "Shopping");
        Activity shop = follow();
        WebView page = shop.findViewById(R.id.eCommerceWebView);
        await(shop, () -> shadowOf(page).getLastLoadedUrl() != null, "the shop page");
        assertEquals(server.url().replace("/api/", "/") + "?token=" + ShopRoutes.token(server, "9841000001") + "&locale=en",
                shadowOf(page).getLastLoadedUrl());
    }

    /** Types the query into the home search, taps the result with the name and follows the screen it opens. */
    private static Activity found(Activity search, String query, String name) throws Exception {
        type(search, "Search", query);
        await(search, () -> shows(search, name), "the result " + name);
        tap(search, name);
        return follow();
    }

    /** The home screen's search, opened by its icon. */
    private static Activity search(Activity home) throws Exception {
        tap(home, R.id.iv_search);
        Activity search = follow();
        await(search, () -> shows(search, "Dish Home"), "the features");
        return search;
    }

    /** Starts the app as a signed-in user's device does: splash, the menu request, the home screen with its menu. */
    private Activity home() throws Exception {
        signedIn(server);
        Activity home = start();
        skipVerification(home);
        return home;
    }

    /** The start of the device where the user signed in before: splash, the menu request, the home screen. */
    private Activity start() throws Exception {
        Activity home = Screens.home();
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
        await(home, () -> shows(home, "Government") && shows(home, "Internet"), "the pay menu");
        return home;
    }

    /** Skips the verification prompt that an unverified user's home shows once, as the user would. */
    static void skipVerification(Activity home) throws Exception {
        await(home, () -> Screens.texts(Screens.window(home)).contains("Skip verification"), "the verification prompt");
        tap(home, "Skip verification");
        Screens.settle(300);
    }

    /** The shown offer that opens the code, if any (the offers scroll by themselves). */
    static View offer(RecyclerView offers, String code) {
        for (int i = 0; i < offers.getChildCount(); i++) {
            int position = offers.getChildAdapterPosition(offers.getChildAt(i));
            if (position >= 0 && code.equals(((OfferListAdapter) offers.getAdapter()).offers.get(position).getExtraText())) {
                return offers.getChildAt(i);
            }
        }
        return null;
    }

    /** Brings the offer with the code into view as a user does: home scrolled down to the offers, waited on until it turns up. */
    static View waitForOffer(RecyclerView offers, String code) throws Exception {
        // the offers turn by themselves through each in turn, one every 3.5 s of the real clock (a Timer's thread): a user
        // waits for the one they want, the page kept scrolled down to them (it goes back up as its replies land)
        // (seen once, the offer is taken at once: a second look lets the offers turn on)
        long end = java.time.Instant.now().toEpochMilli() + 120_000;
        boolean shown;
        do {
            try {
                Screens.reach(offers, "the offers");
            } catch (AssertionError pageStillMoving) {
                Screens.settle(500);
            }
            shown = banners(offers).contains(code);
        } while (!shown && java.time.Instant.now().toEpochMilli() < end);
        assertTrue("no banner of " + code, shown);
        return offer(offers, code);
    }

    /** The codes of the offers whose banner shows (more than half of it in the window). */
    private static java.util.List<String> banners(RecyclerView offers) throws InterruptedException {
        Screens.settle(300);
        java.util.List<String> shown = new java.util.ArrayList<>();
        android.graphics.Rect part = new android.graphics.Rect();
        for (int i = 0; i < offers.getChildCount(); i++) {
            View offer = offers.getChildAt(i);
            int position = offers.getChildAdapterPosition(offer);
            if (position >= 0 && ((ImageView) offer.findViewById(R.id.offerItemImgView)).getDrawable() != null
                    && offer.getGlobalVisibleRect(part) && part.width() > offer.getWidth() / 2) {
                shown.add(((OfferListAdapter) offers.getAdapter()).offers.get(position).getExtraText());
            }
        }
        return shown;
    }

    /** The screen in the host's transaction container. */
    private static Fragment current(Activity screen) {
        return ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
    }
}
