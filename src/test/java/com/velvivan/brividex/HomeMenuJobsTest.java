package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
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
import com.velvivan.brividex.Views.Fragments.AddMoneyV2.MobileOrInternetBankingFragment;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.adapter2.OfferListAdapter;
import walletserver.BillRoutes;
import walletserver.ShopRoutes;

/** The home screen's ways in: pay menu items tapped, offers, and the feature search, from a real start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HomeMenuJobsTest extends ServerTest {

    @Test
    public void flightsMobileAndInternetOpenByATapOnThePayMenu() throws Exception {
        Activity home = home();
        tap(home.getWindow().getDecorView(), "Flights");
        assertEquals(AirlineActivity.class, follow().getClass());
        tap(home.getWindow().getDecorView(), "Mobile");
        assertTrue(current(follow()) instanceof MobileRechargeFragmentNew);
        tap(home.getWindow().getDecorView(), "Internet");
        Activity internet = follow();
        assertEquals(R.layout.fragment_internet_listing, internet.getIntent().getIntExtra("fragmentId", 0));
        assertEquals("2003", internet.getIntent().getStringExtra("menuCode"));
    }

    @Test
    public void searchFindsElectricityAndDishHomeAndOpensThem() throws Exception {
        server.addElectricityBill("211", "Bharatpur", "012.34.567", "98765", "Hari Bahadur", "740.00");
        server.addElectricityBill("226", "Pokhara", "003.02.118", "45678", "Sita Gurung", "320.00");
        Activity home = home();
        home.findViewById(R.id.iv_search).performClick();
        Activity search = follow();
        await(search, () -> shows(search, "Dish Home"), "the features");
        ((TextView) search.findViewById(R.id.search_view)).setText("electricity");
        await(search, () -> !shows(search, "Dish Home"), "the filtered features");
        tap(search.getWindow().getDecorView(), "Electricity");
        Activity electricity = follow();
        // the branch picker lists the offices the server sent with the menu: those its bills name
        ((CustomMaterialInput) electricity.findViewById(R.id.input_branch)).getEditText().performClick();
        await(electricity, () -> shows(electricity, "Bharatpur") && shows(electricity, "Pokhara"), "the offices");
        ((TextView) search.findViewById(R.id.search_view)).setText("dish");
        await(search, () -> shows(search, "Dish Home") && !shows(search, "Electricity"), "the dish result");
        tap(search.getWindow().getDecorView(), "Dish Home");
        assertTrue(current(follow()) instanceof DishHomeFragment);
        ((TextView) search.findViewById(R.id.search_view)).setText("nosuchfeature");
        await(search, () -> !shows(search, "Dish Home") && !shows(search, "Electricity"), "no result");
    }

    @Test
    public void governmentPaymentAndEventTicketingOpenFromTheMenu() throws Exception {
        BillRoutes.addEvent(server, "LANTETOR", "EV42", "Jazz Night").packages.put("General", new String[]{"100", "500"});
        walletserver.AggregatorRoutes.addGovernmentOffice(server, "IRD", "Inland Revenue Department", "CIPSIRD");
        walletserver.AggregatorRoutes.addGovernmentOffice(server, "SSF", "Social Security Fund", "GOVTCIPS");
        Activity home = home();
        tap(home.getWindow().getDecorView(), "Government");
        Activity government = follow();
        assertEquals(GovernmentPaymentActivity.class, government.getClass());
        await(government, () -> shows(government, "Inland Revenue Department") && shows(government, "Social Security Fund"), "the providers");
        tap(home.getWindow().getDecorView(), "Event Ticketing");
        Activity events = follow();
        // the voting page's list first, so that its reply can't land on the events page
        await(events, () -> shows(events, "Lok Star"), "the votings");
        ((androidx.viewpager.widget.ViewPager) events.findViewById(R.id.vp_event_list)).setCurrentItem(1);
        await(events, () -> shows(events, "Jazz Night"), "the events on sale");
    }

    @Test
    public void giftCardOpensFromItsOffer() throws Exception {
        Activity home = home();
        RecyclerView offers = home.findViewById(R.id.offerTabRecyclerView);
        offers.scrollToPosition(0);
        await(home, () -> offer(offers, "2030") != null, "the gift card offer");
        offer(offers, "2030").findViewById(R.id.offerItemImgView).performClick();
        Activity gift = follow();
        assertTrue(current(gift) instanceof GiftCardFragment);
        assertEquals(home.getString(R.string.dashain_dakshina), gift.getIntent().getStringExtra("fragmentTitle"));
    }

    @Test
    public void eachTabOfTheBottomBarOpensItsPage() throws Exception {
        Activity home = home();
        View decor = home.getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager pages = home.findViewById(R.id.customerHomeFramgentContainer);
        String[][] tabs = {{"Remittance", "Remittance", "2"}, {"Banks", "My Banks", "3"}, {"History", "History", "4"}, {"Home", "Hi, Sita", "0"}};
        for (String[] tab : tabs) {
            assertTrue(tab[0] + " is not on the screen", Screens.find(decor, tab[0]).getGlobalVisibleRect(new android.graphics.Rect()));
            tap(decor, tab[0]);
            Screens.settle(300);
            assertEquals(tab[0], Integer.parseInt(tab[2]), pages.getCurrentItem());
            assertEquals(tab[1], ((TextView) home.findViewById(R.id.tv_profile_name)).getText().toString());
        }
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(decor, "QR");
        assertTrue(current(follow()) instanceof com.velvivan.brividex.Features.newqr.FragmentNewQr);
    }

    @Test
    public void everyOfferShowsItsBannerAndTheVotingOfferOpensItsVoting() throws Exception {
        Activity home = home();
        RecyclerView offers = home.findViewById(R.id.offerTabRecyclerView);
        String[] codes = {"2030", "2025", "2029", "2014", "2027", "2020", "2021"};
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            offers.scrollToPosition(i);
            await(home, () -> offer(offers, code) != null
                    && ((ImageView) offer(offers, code).findViewById(R.id.offerItemImgView)).getDrawable() != null, "the banner of " + code);
        }
        await(home, () -> offer(offers, "2014") != null, "the voting offer");
        offer(offers, "2014").findViewById(R.id.offerItemImgView).performClick();
        Activity voting = follow();
        await(voting, () -> shows(voting, "Rita Gurung"), "the voting's contestants");
    }

    @Test
    public void dematBrokerAndRemittanceOpenFromTheSearch() throws Exception {
        walletserver.AggregatorRoutes.addDematProvider(server, "Capital DP", "CAPDP", "13700", "Renewal", "500");
        // receiving a remittance is for verified users, whose status the menu reply brings
        signedIn(server).walletType = "102";
        Activity home = start();
        home.findViewById(R.id.iv_search).performClick();
        Activity search = follow();
        await(search, () -> shows(search, "Dish Home"), "the features");
        Activity demat = found(search, "demat", "Demat");
        await(demat, () -> shows(demat, "Capital DP"), "the demat providers");
        assertEquals(BrokerPaymentActivity.class, found(search, "broker", "Broker Payment").getClass());
        assertTrue(current(found(search, "remittance", "Receive Remittance")) instanceof ReceiveMoneyFromRemitFragment);
    }

    @Test
    public void loadMoneyOpensTheLoadScreenFromTheSearch() throws Exception {
        Activity home = home();
        home.findViewById(R.id.iv_search).performClick();
        Activity search = follow();
        await(search, () -> shows(search, "Dish Home"), "the features");
        // the add-money prompt opens e-Banking and closes
        assertTrue(found(search, "load", "Load Money").isFinishing());
        Activity load = follow();
        assertTrue(current(load) instanceof MobileOrInternetBankingFragment);
        assertTrue(Screens.describe(load), shows(load, "e-Banking") && shows(load, "Select your bank"));
    }

    @Test
    public void shoppingOpensTheShopPageWithItsTokenFromTheMenu() throws Exception {
        Activity home = home();
        tap(home.getWindow().getDecorView(), "Shopping");
        Activity shop = follow();
        WebView page = shop.findViewById(R.id.eCommerceWebView);
        await(shop, () -> shadowOf(page).getLastLoadedUrl() != null, "the shop page");
        assertEquals(server.url().replace("/api/", "/") + "?token=" + ShopRoutes.token(server, "9841000001") + "&locale=en",
                shadowOf(page).getLastLoadedUrl());
    }

    /** Types the query into the home search, taps the result with the name and follows the screen it opens. */
    private static Activity found(Activity search, String query, String name) throws Exception {
        ((TextView) search.findViewById(R.id.search_view)).setText(query);
        await(search, () -> shows(search, name), "the result " + name);
        tap(search.getWindow().getDecorView(), name);
        return follow();
    }

    /** Starts the app as a signed-in user's device does: splash, the menu request, the home screen with its menu. */
    private Activity home() throws Exception {
        signedIn(server);
        return start();
    }

    /** The start of the device where the user signed in before: splash, the menu request, the home screen. */
    private Activity start() throws Exception {
        Activity home = Screens.home();
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
        await(home, () -> shows(home, "Government") && shows(home, "Internet"), "the pay menu");
        return home;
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

    /** The screen in the host's transaction container. */
    private static Fragment current(Activity screen) {
        return ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
    }
}
