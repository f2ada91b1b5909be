/*
 * Robolectric tests that drive the app's payment screens end to end against an in-process
 * WalletServer. Each test signs a user in, registers lenders, card issuers, brokers, offices,
 * insurers, merchants or reward products on the server through the route helpers, then taps and
 * types through the screens with the Screens helpers. It then checks what the server recorded and
 * the payer's balance. The private helpers chain the usual paths from a home screen (the search, a
 * pay-menu tile, the Government office list), each returning the activity that follow() yields
 * next. The tests where the app is left build the activity through an ActivityController, so the
 * helpers can pause and resume it while a presenter's reply is held. Every balance asserted on a
 * payer fits one signed-in balance of 1520.50, e.g. 1520.50 − 3 × 300 = 620.50.
 */
package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.fragment;
import static com.velvivan.brividex.Screens.pinEnteredAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.openedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.tappedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.firebase.messaging.RemoteMessage;
import com.velvivan.brividex.FCM.MyFirebaseMessagingService;
import com.velvivan.brividex.Features.brokerPayment.activity.BrokerPaymentActivity;
import com.velvivan.brividex.Features.credicard.activity.CreditCardPaymentActivity;
import com.velvivan.brividex.Features.governmentPayment.activity.GovernmentPaymentActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.MerchantDeals.MerchantDealsDetailsActivity;
import com.velvivan.brividex.Views.Fragments.Deals.FragmentStartPaymentToMerchantFromDeals;
import com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIUserInputFragment;

import walletserver.AggregatorRoutes;
import walletserver.InsuranceEmiRoutes;
import walletserver.MerchantRoutes;
import walletserver.RewardRoutes;
import walletserver.WalletServer;

/** Institutional payments (government, cards, brokers, demat, insurers, EMI lenders, deals, rewards) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionalPaymentsTest extends ServerTest {

    @Test
    public void hulasMawAndJagadambaEmisArePaidToTheirLenders() throws Exception {
        // server is inherited from ServerTest; the returned user is read after the loop, so all
        // three lenders' payments come out of this one account.
        WalletServer.User payer = signedIn(server);
        // Each row holds the name shown in the EMI list, the code given to the server and a third
        // value, passed to addLender as code, name, third value.
        String[][] lenders = {{"Hulas", "HULAS", "NIBL"}, {"MAW Investment", "MAW", "KBL"}, {"Jagdamba Credit", "JCIPL", "SBL"}};
        for (String[] lender : lenders) {
            // A fresh Account per lender, so loans.paid checked below counts only this lender's
            // payment.
            InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addLender(server, lender[1], lender[0], lender[2]);
            // The EMI listing is reached from a new home screen on each pass, so every lender
            // starts from the same path.
            Activity listing = fromTheSearch(InsuranceEmiJobsTest.home(), "emi", "EMI");
            tap(listing, lender[0]);
            Activity screen = follow();
            settle(500);
            // an empty form keeps its submit off and says what to fill in
            assertTrue(!screen.findViewById(R.id.submitEmiData).isEnabled());
            // Screens.describe(screen) is the assertion's message, printed only when the prompt is
            // missing.
            assertTrue(Screens.describe(screen), shows(screen, "Enter the vehicle owner's name"));
            // The same customer id typed by loanSubmitted, CUS12345, is then awaited on the
            // receipt and checked in the request the server kept.
            loanSubmitted(screen);
            enterPin(screen, "1357");
            // The review counts as reached once its confirm button exists after the PIN.
            await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, lender[0] + " review");
            tap(screen, R.id.tranReviewActionBtn);
            // Both the receipt text and the server's record are awaited, so a screen that only
            // shows the id cannot pass the wait.
            await(screen, () -> shows(screen, "CUS12345") && loans.paid.signum() > 0, lender[0] + " receipt");
            assertEquals(new BigDecimal("300"), loans.paid);
            assertEquals("CUS12345", loans.paidFor.get("CustomerId").getAsString());
        }
        // Three payments of 300 take 900 from the one payer: 1520.50 − 900 = 620.50.
        assertEquals(new BigDecimal("620.50"), payer.balance);
    }

    @Test
    public void mawEmiPaidAsTheAppIsLeftShowsItsReceiptOnReturn() throws Exception {
        signedIn(server);
        InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addLender(server, "MAW", "MAW Investment", "KBL");
        Activity listing = fromTheSearch(InsuranceEmiJobsTest.home(), "emi", "EMI");
        tap(listing, "MAW Investment");
        // The one-element array lets the runUntil lambda store the intent it polls for, since a
        // lambda can capture only effectively final locals.
        Intent[] next = new Intent[1];
        Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The started activity is built by hand from the intent's class name rather than with
        // follow(), because its controller is needed below to leave and return to the app.
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        Activity screen = app.get();
        settle(500);
        loanSubmitted(screen);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        // The form fragment is fetched before the confirm tap so its presenter can be handed over
        // as the one whose reply is held.
        MAWEMIUserInputFragment form = fragment(screen, MAWEMIUserInputFragment.class);
        // the payment is confirmed and the user leaves the app before its reply comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, screen.findViewById(R.id.tranReviewActionBtn), "the review's confirm", () -> form.presenter, "the payment's reply");
        await(screen, () -> shows(screen, "Paid for MAW Investment"), "the receipt");
        // Only one lender is registered here, so paid is this single payment of 300.
        assertEquals(new BigDecimal("300"), loans.paid);
    }

    /** Fills a lender's EMI form (customer CUS12345 Hari Thapa of Lalitpur, a bike GA 1 PA 22, Rs. 300) and submits it. */
    private static void loanSubmitted(Activity screen) throws Exception {
        type(screen, R.id.input_customer_id, "CUS12345");
        type(screen, R.id.input_customer_name, "Hari Thapa");
        // The address is not typed: tapping the field opens a search where "Lalit" is typed and
        // the Lalitpur match picked; the vehicle type below is likewise picked from a list.
        tap(screen, R.id.input_customer_address);
        // Each settle after a tap gives the opened list time to come up before the next type or
        // tap looks for its text.
        settle(500);
        type(screen, R.id.et_search_country, "Lalit");
        settle(500);
        tap(screen, "Lalitpur");
        settle(500);
        tap(screen, R.id.input_vehicle_type);
        settle(500);
        tap(screen, "Bike");
        settle(500);
        type(screen, R.id.input_vehicle_number, "GA 1 PA 22");
        type(screen, R.id.input_amount, "300");
        // Only the submit is tapped here; callers enter the PIN and confirm the review.
        tap(screen, R.id.submitEmiData);
    }

    @Test
    public void twoCreditCardBillsArePaidOnceEach() throws Exception {
        WalletServer.User payer = signedIn(server);
        // Nabil Visa gets "4111" as its last value and Global Card an empty one; the RefIds
        // checked below show that value put before the typed card number.
        AggregatorRoutes.Institution visa = AggregatorRoutes.addInstitution(server, "CCARD", "NABILCC", "Nabil Visa", "4111");
        AggregatorRoutes.Institution plain = AggregatorRoutes.addInstitution(server, "CCARD", "GLOBALCC", "Global Card", "");
        // Each payCard starts from its own home screen, so the second bill takes the same path as
        // the first.
        payCard(InsuranceEmiJobsTest.home(), "Nabil Visa", "22334455", "250", visa);
        payCard(InsuranceEmiJobsTest.home(), "Global Card", "5500112233", "400", plain);
        // Exactly one payment per issuer, though two bills are paid in a row.
        assertEquals(1, visa.payments.size());
        // "4111" + "22334455" = "411122334455".
        assertEquals("411122334455", visa.payments.get(0).get("RefId").getAsString());
        assertEquals(new BigDecimal("400"), plain.paid);
        // With the empty value, the RefId is the typed number alone.
        assertEquals("5500112233", plain.payments.get(0).get("RefId").getAsString());
        // 1520.50 − 250 − 400 = 870.50.
        assertEquals(new BigDecimal("870.50"), payer.balance);
    }

    @Test
    public void theCardTypesAskedAsTheAppIsLeftShowOnReturn() throws Exception {
        signedIn(server);
        AggregatorRoutes.addInstitution(server, "CCARD", "NABILCC", "Nabil Visa", "4111");
        // the user leaves the app as the card screen opens, before its card types come (no turn of the looper between), and returns after
        Activity screen = tileOpenedAsTheAppIsLeft("Credit Card", CreditCardPaymentActivity.class, cards -> cards.presenter, "the card types");
        await(screen, () -> shows(screen, "Nabil Visa"), "the card types");
    }

    @Test
    public void brokerPaymentFromTheSearchShowsItsTotalAndIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        // The broker is registered with an empty last value, like the plain card above.
        AggregatorRoutes.Institution broker = AggregatorRoutes.addInstitution(server, "BROKER", "NABILSTOCK", "Nabil Stock", "");
        // The broker list is reached through the search rather than a tile.
        Activity list = fromTheSearch(InsuranceEmiJobsTest.home(), "broker", "Broker Payment");
        await(list, () -> shows(list, "Nabil Stock"), "the brokers");
        tap(list, "Nabil Stock");
        Activity screen = follow();
        settle(800);
        type(screen, R.id.input_customer_id, "123456");
        type(screen, R.id.input_full_name, "Ram Bahadur");
        type(screen, R.id.input_mobile_number, "9841234567");
        type(screen, R.id.input_amount, "1500");
        // The fab submits the broker form; the PIN follows.
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        // No view may show the literal text "null", so a review field rendered from a missing
        // value fails here.
        assertEquals(false, shows(screen, "null"));
        tap(screen, R.id.tv_receive);
        // The payment counts once the server has recorded a positive amount for the broker.
        await(screen, () -> broker.paid.signum() > 0, "the payment");
        assertEquals(new BigDecimal("1500"), broker.paid);
        // The customer id typed into the form reaches the server as the payment's Remarks.
        assertEquals("123456", broker.payments.get(0).get("Remarks").getAsString());
        // 1520.50 − 1500 = 20.50.
        assertEquals(new BigDecimal("20.50"), payer.balance);
    }

    @Test
    public void theBrokersAskedAsTheAppIsLeftShowOnReturn() throws Exception {
        signedIn(server);
        AggregatorRoutes.addInstitution(server, "BROKER", "NABILSTOCK", "Nabil Stock", "");
        // The search is driven here by hand rather than through fromTheSearch, because that helper
        // follows the opened activity while this test needs its intent for openedAsTheAppIsLeft.
        Activity search = searchOpened(InsuranceEmiJobsTest.home());
        type(search, R.id.search_view, "broker");
        await(search, () -> shows(search, "Broker Payment"), "the result Broker Payment");
        tap(search, "Broker Payment");
        // the user leaves the app as the broker list opens, before the brokers come (no turn of the looper between), and returns after
        Activity screen = openedAsTheAppIsLeft(BrokerPaymentActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                brokers -> brokers.presenter, "the brokers").get();
        // After the return, the broker the server holds must appear in the list.
        await(screen, () -> shows(screen, "Nabil Stock"), "the brokers");
    }

    @Test
    public void dematFromTheSearchListsTheProvidersAndOpensTheChosenOnesForm() throws Exception {
        signedIn(server);
        // The third value, 13700, is what the opened form must show inside the text ": 13700]";
        // "Renewal" is the service later picked.
        AggregatorRoutes.addDematProvider(server, "Capital DP", "CAPDP", "13700", "Renewal", "500");
        Activity listing = fromTheSearch(InsuranceEmiJobsTest.home(), "demat", "Demat");
        await(listing, () -> shows(listing, "Capital DP"), "the providers");
        tap(listing, "Capital DP");
        Activity screen = follow();
        settle(500);
        // Screens.describe(screen) is the message shown if the provider's 13700 is not on the
        // form.
        assertTrue(Screens.describe(screen), shows(screen, ": 13700]"));
        // the form filled, its submit below the seven fields is reached and tapped
        type(screen, "Client ID", "1301");
        tap(screen, R.id.input_services);
        settle(300);
        tap(screen, "Renewal");
        settle(300);
        tap(screen, R.id.input_duration);
        settle(300);
        tap(screen, "1 Year");
        settle(300);
        type(screen, "Full name", "Mina Gurung");
        type(screen, "Mobile number", "9841000001");
        tap(screen, R.id.fab);
    }

    @Test
    public void ajodSagarmathaAndReliablePremiumsAreFetchedAndPaidFromTheInsuranceList() throws Exception {
        WalletServer.User payer = signedIn(server);
        // Each row is the insurer's listed name, its code and the policy number registered on the
        // server.
        String[][] insurers = {{"Ajod Insurance", "AJOD", "AJ-7781"}, {"Sagarmatha Insurance", "SAGARMATHA", "DN-4410"}, {"Reliable Life Insurance", "RELIABLE", "RL-2290"}};
        for (String[] insurer : insurers) {
            // Each policy is due 300 for Mina Gurung; its due is watched to tell when it is paid.
            InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, insurer[1], insurer[2], "Mina Gurung", "300");
            // The first word of the name is the tile's search term, e.g. "Sagarmatha
            // Insurance".split(" ")[0] is "Sagarmatha".
            Activity screen = InsuranceEmiJobsTest.fromTheInsuranceTile(InsuranceEmiJobsTest.home(), insurer[0].split(" ")[0], insurer[0]);
            InsuranceEmiJobsTest.submitPolicy(screen, insurer[2]);
            // The fetched policy shows its holder's name as registered above before Proceed is
            // tapped.
            await(screen, () -> shows(screen, "Mina Gurung"), insurer[0] + " policy");
            tap(screen, "Proceed");
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, insurer[0] + " review");
            tap(screen, R.id.tv_receive);
            // A policy counts as paid once the server's due has fallen to zero.
            await(screen, () -> policy.due.signum() == 0, insurer[0] + " payment");
        }
        // Three premiums of 300: 1520.50 − 900 = 620.50.
        assertEquals(new BigDecimal("620.50"), payer.balance);
    }

    @Test
    public void aRewardIsRedeemedAndOneBeyondThePointsIsRefused() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        RewardRoutes.addProduct(server, "MUG", "Coffee Mug", 300);
        RewardRoutes.addProduct(server, "BAG", "Travel Bag", 900);
        // With 500 points the Travel Bag at 900 is beyond them and the Coffee Mug at 300 fits,
        // leaving 500 − 300 = 200.
        RewardRoutes.setCredits(server, user, 500);
        Activity home = Screens.home();
        Activity screen = rewardsFromTheirOffer(home);
        await(screen, () -> shows(screen, "Travel Bag") && shows(screen, "500 Available Points"), "the products and points");
        tap(screen, "Travel Bag");
        settle(500);
        tap(screen, R.id.btn_redeem_now);
        settle(800);
        // seen is used because the refusal message need not stay on screen; describe gives the
        // failure message.
        assertTrue(Screens.describe(screen), seen(screen, "You don't have enough points for this reward"));
        // No PIN field, so the refusal came before the PIN step.
        assertEquals(null, screen.findViewById(R.id.walletPinEditText));
        // Back from the product's detail to the product list.
        screen.onBackPressed();
        await(screen, () -> Screens.find(screen.getWindow().getDecorView(), "Coffee Mug") != null, "the products again");
        tap(screen, "Coffee Mug");
        settle(500);
        tap(screen, R.id.btn_redeem_now);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        tap(screen, R.id.tranReviewActionBtn);
        await(screen, () -> seen(screen, "Coffee Mug redeemed"), "the redemption");
        // The server's credits drop by the mug's 300 to 200.
        assertEquals(200, RewardRoutes.credits(server, user));
        // Rewards reopened from the same home screen must now show the lower balance.
        Activity again = rewardsFromTheirOffer(home);
        await(again, () -> shows(again, "200 Available Points"), "the points left");
    }

    /** Opens the rewards from their offer on the home screen (code 2025). */
    private static Activity rewardsFromTheirOffer(Activity home) throws Exception {
        androidx.recyclerview.widget.RecyclerView offers = home.findViewById(R.id.offerTabRecyclerView);
        // Waits for the offer "2025" among home's offers and taps its image.
        tap(HomeMenuJobsTest.waitForOffer(offers, "2025"), R.id.offerItemImgView);
        return follow();
    }

    @Test
    public void aTaxVoucherAndATrafficFineArePaidAndAnUnknownVoucherIsRefused() throws Exception {
        WalletServer.User payer = signedIn(server);
        AggregatorRoutes.Institution tax = AggregatorRoutes.addGovernmentOffice(server, "IRD", "Inland Revenue", "CIPSIRD");
        // An office's vouchers map a voucher number to its amount; the assert below expects each
        // paid voucher to leave the map.
        tax.vouchers.put("TX-5512", new BigDecimal("450"));
        AggregatorRoutes.Institution traffic = AggregatorRoutes.addGovernmentOffice(server, "TRAFFIC", "Traffic Fine", "GOVTCIPS");
        traffic.vouchers.put("TF-0091", new BigDecimal("500"));
        // TX-9999 is not in the map, so confirming its review must bring the refusal instead of a
        // payment.
        Activity refused = governmentPaymentUpToTheReview("Inland Revenue", "TX-9999", "450");
        tap(refused, R.id.tv_receive);
        await(refused, () -> seen(refused, "Unknown voucher TX-9999"), "the refusal");
        Activity paid = governmentPaymentUpToTheReview("Inland Revenue", "TX-5512", "450");
        tap(paid, R.id.tv_receive);
        await(paid, () -> tax.paid.signum() > 0, "the tax payment");
        Activity fine = governmentPaymentUpToTheReview("Traffic Fine", "TF-0091", "500");
        tap(fine, R.id.tv_receive);
        await(fine, () -> traffic.paid.signum() > 0, "the fine payment");
        // The sum is 0 only if both TX-5512 and TF-0091 were removed by their payments.
        assertEquals(0, tax.vouchers.size() + traffic.vouchers.size());
        // 1520.50 − 450 − 500 = 570.50; the refused voucher took nothing.
        assertEquals(new BigDecimal("570.50"), payer.balance);
    }

    @Test
    public void aGovernmentVoucherLeftEmptyKeepsTheButtonOffAndAFilledOneIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        AggregatorRoutes.Institution tax = AggregatorRoutes.addGovernmentOffice(server, "IRD", "Inland Revenue", "CIPSIRD");
        tax.vouchers.put("TX-5512", new BigDecimal("450"));
        Activity screen = office(InsuranceEmiJobsTest.home(), "Inland Revenue");
        // Only the amount is typed at first, so the fab's state depends on the voucher alone.
        type(screen, R.id.input_amount, "450");
        assertFalse("the button is on with no voucher", screen.findViewById(R.id.fab).isEnabled());
        type(screen, R.id.input_voucher_number, "TX-5512");
        // Typing the voucher turns the fab on.
        assertTrue("the button is off with the voucher", screen.findViewById(R.id.fab).isEnabled());
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> tax.paid.signum() > 0, "the payment");
        // 1520.50 − 450 = 1070.50.
        assertEquals(new BigDecimal("1070.50"), payer.balance);
    }

    @Test
    public void theOfficesAskedAsTheAppIsLeftShowOnReturn() throws Exception {
        signedIn(server);
        AggregatorRoutes.addGovernmentOffice(server, "IRD", "Inland Revenue", "CIPSIRD");
        // the user leaves the app as the office list opens, before the offices come (no turn of the looper between), and returns after
        Activity screen = tileOpenedAsTheAppIsLeft("Government", GovernmentPaymentActivity.class, offices -> offices.presenter, "the offices");
        await(screen, () -> shows(screen, "Inland Revenue"), "the offices");
    }

    /** From home, the pay menu's tile tapped and the app left as its screen opens; returned to once the screen's first reply is held. */
    private static <T extends Activity> Activity tileOpenedAsTheAppIsLeft(String tile, Class<T> type, Function<T, ?> presenter, String held) throws Exception {
        // A fresh home screen, whose pay menu must show the tile's name before it is tapped.
        Activity home = InsuranceEmiJobsTest.home();
        await(home, () -> shows(home, tile), "the pay menu");
        tap(home, tile);
        // The intent the tile started is handed over rather than followed, so the helper can hold
        // the reply; get() gives the controller's activity.
        return openedAsTheAppIsLeft(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), presenter, held).get();
    }

    /** From home: the Government tile (code 2037) and the office chosen from its list. */
    private static Activity office(Activity home, String office) throws Exception {
        await(home, () -> shows(home, "Government"), "the pay menu");
        tap(home, "Government");
        // follow() returns the office list the tile started, then the form the chosen office
        // starts.
        Activity list = follow();
        await(list, () -> shows(list, office), "the offices");
        tap(list, office);
        Activity screen = follow();
        settle(800);
        return screen;
    }

    /** Opens the office from home's Government tile, fills the voucher and pays up to the review. */
    private static Activity governmentPaymentUpToTheReview(String office, String voucher, String amount) throws Exception {
        Activity screen = office(InsuranceEmiJobsTest.home(), office);
        // The voucher goes in before the amount; the caller taps tv_receive to confirm.
        type(screen, R.id.input_voucher_number, voucher);
        type(screen, R.id.input_amount, amount);
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        // The office's name labels the wait, telling apart the three reviews one test reaches.
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, office + " review");
        return screen;
    }

    @Test
    public void aMerchantsDealsAreListedWhereADealRowOpensThem() throws Exception {
        signedIn(server);
        // Two deals for merchant M-204, the second with an amount of "0".
        MerchantRoutes.addDeal(server, "M-204", "Himalayan Java", "D1", "Two lattes for one", "350");
        MerchantRoutes.addDeal(server, "M-204", "Himalayan Java", "D2", "Free cookie", "0");
        // An empty dealId opens the merchant's deals list with isFromBanner false.
        Activity screen = himalayanJava("").get();
        await(screen, () -> shows(screen, "Two lattes for one") && shows(screen, "Free cookie"), "the deals");
    }

    @Test
    public void aDealsChargeAskedWhileTheAppIsAwayShowsItsReviewOnReturn() throws Exception {
        signedIn(server);
        // Only this deal test also registers the merchant, with its number, before the charge is
        // asked.
        MerchantRoutes.addMerchant(server, "M-204", "9801000204", "Himalayan Java");
        MerchantRoutes.addDeal(server, "M-204", "Himalayan Java", "D1", "Two lattes for one", "350");
        // "D1" makes isFromBanner true and opens that one deal.
        Activity deal = himalayanJava("D1").get();
        await(deal, () -> shows(deal, "Two lattes for one at Himalayan Java"), "the deal");
        // The camera permission is granted before "Redeem in store" opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(deal, "Redeem in store");
        settle(1500);
        // the host has no Play services, which the scanner says in a dialog over it that a user of such a device closes
        tap(deal, "OK");
        tap(deal, "Enter manually");
        // As in the MAW test, the controller is built by hand so the app can be left while the
        // charge is asked.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
        Activity screen = app.get();
        settle(500);
        // The deal's "350" comes prefilled in the amount field as "350.00".
        assertEquals("350.00", ((EditText) screen.findViewById(R.id.et_amount)).getText().toString());
        tap(screen, R.id.btnStartMerchantPayment);
        // The fragment is fetched so its progress dialog and presenter can be handed to the helper
        // that holds the charge's reply.
        FragmentStartPaymentToMerchantFromDeals form = fragment(screen, FragmentStartPaymentToMerchantFromDeals.class);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the charge; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the charge");
        // The review must show the deal's amount as "Rs 350.00".
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null && shows(screen, "Rs 350.00"), "the review");
    }

    /**
     * Opens Himalayan Java's (merchant M-204's) deals as a row of the deals list (DealsListAdapter) opens a merchant, or,
     * given one of its deals, that deal as the deal's banner (BannerDealClickListener) does.
     */
    private static ActivityController<MerchantDealsDetailsActivity> himalayanJava(String dealId) {
        // Merchant id and store name are fixed; isFromBanner is true only for a non-empty dealId,
        // e.g. "D1" gives true and "" gives false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDealsDetailsActivity.class)
                .putExtra("fragmentId", R.layout.fragment_nearby_deals).putExtra("fragmentTitle", "Deals")
                .putExtra("merchantId", "M-204").putExtra("storeName", "Himalayan Java").putExtra("isFromBanner", !dealId.isEmpty()).putExtra("dealId", dealId);
        // setup() runs the activity up to resumed and returns its controller; callers take the
        // activity with get().
        return Robolectric.buildActivity(MerchantDealsDetailsActivity.class, intent).setup();
    }

    @Test
    public void anEmployersRequestOpenedFromItsPushIsAccepted() throws Exception {
        WalletServer.User user = signedIn(server);
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        // The enrolment record is kept so its ActionStatus can be read once the request is
        // accepted.
        com.google.gson.JsonObject enrolment = MerchantRoutes.addEmployeeRequest(server, "9801234567", "Everest Bakery", user.msisdn);
        // the push the server sends the employee; its Accept opens the home screen, which opens the request
        Map<String, String> push = new HashMap<>();
        push.put("notification_type", "3");
        push.put("title", "Employee request");
        push.put("body", "Everest Bakery requested you to add as an employee");
        push.put("extra", "{\"Module\":\"MerchantEmployee\",\"Data\":{\"MerchantName\":\"Everest Bakery\",\"Msisdn\":\"9801234567\"}}");
        // The map is wrapped in a RemoteMessage and handed to the messaging service as a delivered
        // push.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push, null));
        // The notification the service posted is fetched by its id, 199, from the shadow
        // NotificationManager.
        Notification posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(199);
        // The first action's pending intent, Accept, is replayed as the intent that starts the
        // home screen.
        Robolectric.buildActivity(CustomerHomeScreenActivity.class, shadowOf(posted.actions[0].actionIntent).getSavedIntent()).setup();
        // follow() returns the request screen the home screen opens.
        Activity screen = follow();
        await(screen, () -> shows(screen, "Everest Bakery has requested you to add as an employee."), "the request");
        tap(screen, R.id.request_accept);
        enterPin(screen, "1357");
        // Acceptance is read from the server's record, not the screen.
        await(screen, () -> "accepted".equals(enrolment.get("ActionStatus").getAsString()), "the acceptance");
    }

    @Test
    public void imeGeneralPremiumIsPaidByItsDebitNoteFromTheFormItsChoicesFill() throws Exception {
        WalletServer.User payer = signedIn(server);
        // Policy DN2045 for Kiran Shah, due 300, is what the debit note pays.
        InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, "IGIPP", "DN2045", "Kiran Shah", "300");
        Activity screen = InsuranceEmiJobsTest.fromTheInsuranceTile(InsuranceEmiJobsTest.home(), "IME", "IME General Insurance");
        settle(500);
        // The arrays run in parallel: fields[i] is tapped, then choices[i] is picked from the list
        // it opens.
        int[] fields = {R.id.input_policy_type, R.id.input_insurance_type, R.id.input_issuing_branch, R.id.input_number_type};
        String[] choices = {"RENEW", "MOTOR", "KTM", "Debit note number"};
        for (int i = 0; i < fields.length; i++) {
            tap(screen, fields[i]);
            settle(500);
            tap(screen, choices[i]);
            settle(500);
        }
        type(screen, R.id.input_number, "DN2045");
        type(screen, R.id.input_customer_name, "Kiran Shah");
        type(screen, R.id.input_amount, "300");
        tap(screen, R.id.submitInsuranceData);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> policy.due.signum() == 0, "the payment");
        // 1520.50 − 300 = 1220.50.
        assertEquals(new BigDecimal("1220.50"), payer.balance);
    }

    @Test
    public void everestNecoNepalAndLumbiniGeneralPremiumsArePaidFromTheFormsTheirChoicesFill() throws Exception {
        WalletServer.User payer = signedIn(server);
        // the insurer searched and its name, its code, the number, the premium and the form's choices, in order
        String[][] insurers = {{"Everest", "Everest Insurance", "EVEREST", "EV-1045", "300", "RENEW", "MOTOR", "KTM", "Debit note number"},
                {"NECO", "NECO Insurance", "NECO", "NC-20451", "250", "RENEW", "MOTOR", "KTM", "Policy number"},
                {"Nepal Ins", "Nepal Insurance", "NIPP", "482910", "400", "RENEW", "MOTOR", "KTM", "Bill number"},
                {"Lumbini", "Lumbini General Insurance", "LGIPP", "2045177", "350", "Renewal", "Motor", "Kathmandu"}};
        // Field i − 5 takes choice i, e.g. insurer[5] goes to input_policy_type.
        int[] fields = {R.id.input_policy_type, R.id.input_insurance_type, R.id.input_issuing_branch, R.id.input_number_type};
        for (String[] insurer : insurers) {
            InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, insurer[2], insurer[3], "Kiran Shah", insurer[4]);
            Activity screen = InsuranceEmiJobsTest.fromTheInsuranceTile(InsuranceEmiJobsTest.home(), insurer[0], insurer[1]);
            settle(500);
            // Only the Lumbini form has input_number_type_value, so its number goes there and it
            // submits with the fab instead of submitInsuranceData.
            boolean lumbini = screen.findViewById(R.id.input_number_type_value) != null;
            // Lumbini's row has 8 entries, so three choices are picked; the other rows have 9 and
            // pick four.
            for (int i = 5; i < insurer.length; i++) {
                tap(screen, fields[i - 5]);
                settle(500);
                tap(screen, insurer[i]);
                settle(500);
            }
            type(screen, lumbini ? R.id.input_number_type_value : R.id.input_number, insurer[3]);
            type(screen, R.id.input_customer_name, "Kiran Shah");
            type(screen, R.id.input_amount, insurer[4]);
            tap(screen, lumbini ? R.id.fab : R.id.submitInsuranceData);
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, insurer[1] + " review");
            tap(screen, R.id.tv_receive);
            await(screen, () -> policy.due.signum() == 0, insurer[1] + " payment");
        }
        // 300 + 250 + 400 + 350 = 1300, and 1520.50 − 1300 = 220.50.
        assertEquals(new BigDecimal("220.50"), payer.balance);
    }

    /** Pays a card bill from the card payment screen the Credit Card tile opens (code 2032). */
    private static void payCard(Activity home, String card, String number, String amount, AggregatorRoutes.Institution issuer) throws Exception {
        await(home, () -> shows(home, "Credit Card"), "the pay menu");
        tap(home, "Credit Card");
        Activity list = follow();
        settle(800);
        // The screen defaults to the list; it is replaced by the input screen in whichever branch
        // is taken.
        Activity screen = list;
        // A list still open means the card is tapped in it; a finishing list has already handed
        // over to the input screen.
        if (!list.isFinishing()) {
            tap(list, card);
            screen = follow();
            settle(800);
        } else {
            // with a card paid before, the list closes and the input screen opens at once; the card type is picked there
            screen = follow();
            settle(800);
            tap(screen, R.id.input_card_type);
            settle(500);
            tap(screen, card);
            settle(500);
        }
        // A final copy of screen, which both branches reassign, so the lambdas below can capture
        // it.
        Activity form = screen;
        type(form, R.id.input_card_number, number);
        type(form, R.id.input_full_name, "Sita Sharma");
        type(form, R.id.input_amount, amount);
        tap(form, R.id.fab);
        enterPin(form, "1357");
        await(form, () -> form.findViewById(R.id.tv_receive) != null, card + " review");
        tap(form, R.id.tv_receive);
        await(form, () -> issuer.paid.signum() > 0, card + " payment");
        // The extra settle gives a late error dialog time to show before checking that "Unknown
        // payment request" was never seen.
        settle(1500);
        assertEquals(false, seen(form, "Unknown payment request"));
        // Each issuer has its own Institution, so paid equals this one bill.
        assertEquals(new BigDecimal(amount), issuer.paid);
    }

    /** From home: the search icon, the query typed and the feature with the name tapped; the screen it opens. */
    static Activity fromTheSearch(Activity home, String query, String name) throws Exception {
        Activity search = searchOpened(home);
        type(search, R.id.search_view, query);
        // The result is awaited by its name before being tapped.
        await(search, () -> shows(search, name), "the result " + name);
        tap(search, name);
        // Returns the screen the chosen feature starts.
        return follow();
    }

    /** From home: the search icon tapped; the search, once it lists the features (a query typed before would be lost). */
    private static Activity searchOpened(Activity home) throws Exception {
        tap(home, R.id.iv_search);
        Activity search = follow();
        // The search counts as ready once its feature list's adapter holds at least one item.
        await(search, () -> ((RecyclerView) search.findViewById(R.id.rv_feature_list)).getAdapter().getItemCount() > 0, "the features");
        return search;
    }
}
