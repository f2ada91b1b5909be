/*
 * Robolectric tests that pay internet bills for several providers by driving the app's screens
 * from the home screen's Internet tile, then check the user and account records on the shared
 * server from ServerTest. Each test signs a payer in, seeds any customer accounts through
 * InternetRoutes, opens the provider's screen, and goes through the form, the PIN and the review.
 * provider follows the started screen in the ordinary way. providerHost builds that screen under
 * its own controller, so a test can pause and resume it while a charge request is still pending.
 * review hands the confirm step to PaymentJobsTest so all providers confirm alike.
 */
package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.fragment;
import static com.velvivan.brividex.Screens.pinEnteredAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;
import android.content.Intent;

import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Internet.NTFiber.NTFiberFragment;
import com.velvivan.brividex.Views.Fragments.Internet.PokharaNet.PokharaBillPaymentFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import walletserver.BillRoutes;
import walletserver.InternetRoutes;
import walletserver.WalletServer;

/** Internet bills other than WorldLink, each chosen from the internet list and paid against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InternetJobsTest extends ServerTest {

    /**
     * The username lookup must name the customer before a package can be picked. The 900 plan
     * taken from a starting 1520.50 leaves 620.50. The unchanged balance in the no-payment test
     * shows that starting figure.
     */
    @Test
    public void techMindsPlanChosenForALookedUpUserIsPaidAndTheUserKeptAsRecent() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = InternetRoutes.addCustomer(server, "TECHMIND", "ram.net", "Ram Thapa", "900");
        // Two packages give the picker a real choice. The package is tapped by its label, and that
        // label is what the account must record as its plan.
        account.packages.put("M1", new String[]{"1 Month 20 Mbps", "900"});
        account.packages.put("M3", new String[]{"3 Months 20 Mbps", "2500"});
        Activity home = InsuranceEmiJobsTest.home();
        Activity screen = provider(home, "Tech", "TechMinds");
        type(screen, R.id.input_user_name, "ram.net");
        tap(screen, R.id.techmindskUserInputProceedBtn);
        // Picking a package depends on the lookup's reply, so the test waits for the customer's
        // name to appear rather than for a fixed delay.
        await(screen, () -> shows(screen, "Ram Thapa"), "the customer");
        tap(screen, R.id.input_available_package);
        tap(screen, "1 Month 20 Mbps");
        tap(screen, R.id.techmindsTabProceedBtn);
        enterPin(screen, "1357");
        review(screen);
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("620.50"), payer.balance);
        assertEquals("1 Month 20 Mbps", account.plan);
        // A signum of zero means the due of 900 was fully cleared by paying the 900 plan.
        assertEquals(0, account.due.signum());
        // Closing the screen and opening the provider again checks that the paid username is
        // offered as a recent entry, and that tapping it fills the username field.
        screen.finish();
        Activity again = provider(home, "Tech", "TechMinds");
        tap(again, "ram.net");
        assertEquals("ram.net", ((CustomMaterialInput) again.findViewById(R.id.input_user_name)).getEditText().getText().toString());
    }

    /**
     * This provider's form takes a free amount with no lookup step. 700 taken from 1520.50 leaves
     * 820.50, and the same 700 is added to the account's paid total.
     */
    @Test
    public void pokharaInternetAmountIsPaidToTheUsername() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = InternetRoutes.addCustomer(server, "POKINT", "hari01", "Hari Gurung", "700");
        Activity screen = provider(InsuranceEmiJobsTest.home(), "Pokhara", "Pokhara Internet");
        type(screen, R.id.input_user_name, "hari01");
        type(screen, R.id.input_amount, "700");
        tap(screen, R.id.internetFragmentProceedBtn);
        enterPin(screen, "1357");
        review(screen);
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("820.50"), payer.balance);
        assertEquals(new BigDecimal("700"), account.paid);
    }

    /**
     * No customer is seeded here: the service is charged by phone number. 1520.50 - 1000 = 520.50,
     * and the newest transaction, at index 0, must name the plan code and the number.
     */
    @Test
    public void ntAdslUnlimitedPlanIsPaidForThePhoneNumber() throws Exception {
        WalletServer.User payer = signedIn(server);
        Activity screen = provider(InsuranceEmiJobsTest.home(), "ADSL", "NT ADSL");
        // The plan option is tapped before the number is typed, and its code is what the
        // transaction description must contain.
        tap(screen, "Unlimited");
        type(screen, R.id.input_phone_number, "014412345");
        type(screen, R.id.input_amount, "1000");
        tap(screen, R.id.internetFragmentProceedBtn);
        enterPin(screen, "1357");
        review(screen);
        await(screen, () -> shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("520.50"), payer.balance);
        assertTrue(payer.transactions.get(0).get("Description").getAsString().contains("ADSLU top-up of 014412345"));
    }

    /**
     * Three stops on two providers, none of which may move money: an unknown username, a proceed
     * with no package chosen, and an amount below the allowed range.
     */
    @Test
    public void unknownUsersAnUnchosenPlanAndAmountsOutOfRangeStopBeforeAnyPayment() throws Exception {
        WalletServer.User payer = signedIn(server);
        InternetRoutes.addCustomer(server, "TECHMIND", "ram.net", "Ram Thapa", "900").packages.put("M1", new String[]{"1 Month", "900"});
        Activity home = InsuranceEmiJobsTest.home();
        Activity techMinds = provider(home, "Tech", "TechMinds");
        type(techMinds, R.id.input_user_name, "ghost.user");
        tap(techMinds, R.id.techmindskUserInputProceedBtn);
        await(techMinds, () -> seen(techMinds, "No TechMinds user ghost.user"), "the refusal");
        // The same screen is reused after the refusal, so retyping a known username must still
        // reach the customer.
        type(techMinds, R.id.input_user_name, "ram.net");
        tap(techMinds, R.id.techmindskUserInputProceedBtn);
        await(techMinds, () -> shows(techMinds, "Ram Thapa"), "the customer");
        tap(techMinds, R.id.techmindsTabProceedBtn);
        // Settling gives the toast time to be posted before it is read. The missing PIN field
        // shows the flow never reached the PIN step.
        settle(500);
        assertEquals("No amount to be paid", ShadowToast.getTextOfLatestToast());
        assertNull(techMinds.findViewById(R.id.walletPinEditText));
        techMinds.finish();
        Activity pokhara = provider(home, "Pokhara", "Pokhara Internet");
        type(pokhara, R.id.input_user_name, "nobody");
        type(pokhara, R.id.input_amount, "50");
        settle(500);
        // 50 is below the 100 minimum in the message, so the proceed button stays disabled and no
        // PIN field appears.
        assertTrue(shows(pokhara, "Amount must be between Rs. 100.0 and Rs. 40000.0"));
        assertFalse(pokhara.findViewById(R.id.internetFragmentProceedBtn).isEnabled());
        assertNull(pokhara.findViewById(R.id.walletPinEditText));
        // 500 is inside the range, so the form passes and the unknown username fails only on the
        // server, after the PIN and the review.
        type(pokhara, R.id.input_amount, "500");
        tap(pokhara, R.id.internetFragmentProceedBtn);
        enterPin(pokhara, "1357");
        review(pokhara);
        await(pokhara, () -> seen(pokhara, "POKINT has no customer nobody"), "the refusal");
        // The balance stays at the starting 1520.50 and no transaction is recorded, so the refusal
        // came before any debit.
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        assertTrue(payer.transactions.isEmpty());
    }

    @Test
    public void pokharaChargeAskedWhileTheAppIsAwayShowsItsReviewOnReturn() throws Exception {
        signedIn(server);
        InternetRoutes.addCustomer(server, "POKINT", "hari01", "Hari Gurung", "700");
        // The activity's controller is kept so the helper can pause and resume the screen around
        // the charge request.
        ActivityController<? extends Activity> app = providerHost(InsuranceEmiJobsTest.home(), "Pokhara", "Pokhara Internet");
        Activity screen = app.get();
        type(screen, R.id.input_user_name, "hari01");
        type(screen, R.id.input_amount, "700");
        tap(screen, R.id.internetFragmentProceedBtn);
        // The fragment is looked up here, and its progressDialog and presenter are passed as
        // lambdas. Their values are therefore read when the helper calls them, not at this point.
        PokharaBillPaymentFragment form = fragment(screen, PokharaBillPaymentFragment.class);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the charge; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the charge");
        // On return the review must appear with the typed amount, which shows that the reply
        // arriving while the app was away was still handled.
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null && shows(screen, "Rs 700"), "the review");
    }

    /**
     * The same away-and-back case for another provider, with no seeded customer and a user id
     * field instead of a username.
     */
    @Test
    public void ntFiberChargeAskedWhileTheAppIsAwayShowsItsReviewOnReturn() throws Exception {
        signedIn(server);
        ActivityController<? extends Activity> app = providerHost(InsuranceEmiJobsTest.home(), "Fiber", "NT Fiber");
        Activity screen = app.get();
        type(screen, R.id.input_user_id, "ftth.ram");
        type(screen, R.id.input_amount, "500");
        tap(screen, R.id.internetFragmentProceedBtn);
        NTFiberFragment form = fragment(screen, NTFiberFragment.class);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the charge; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the charge");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null && shows(screen, "Rs 500"), "the review");
    }

    /** Opens the provider's screen from home's Internet tile, found in the list by the search. */
    private static Activity provider(Activity home, String search, String name) throws Exception {
        // The search narrows the list so the provider's name is on screen before the tap. The wait
        // fails with the provider's name if it never appears.
        Activity listing = PaymentJobsTest.tile(home, "Internet");
        type(listing, R.id.et_search_internet, search);
        await(listing, () -> shows(listing, name), "the provider " + name);
        tap(listing, name);
        // The returned screen comes from Screens.follow. Unlike providerHost, the caller gets no
        // controller to pause it with.
        return follow();
    }

    /** The host of the provider's screen as provider opens it from home, to leave the app and return to it. */
    static ActivityController<? extends Activity> providerHost(Activity home, String search, String name) throws Exception {
        Activity listing = PaymentJobsTest.tile(home, "Internet");
        type(listing, R.id.et_search_internet, search);
        await(listing, () -> shows(listing, name), "the provider " + name);
        tap(listing, name);
        // A one-element array lets the lambda hand the found intent back out, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity returns null until the tap has started a screen, so runUntil
        // keeps polling until it returns one.
        Screens.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The activity class is resolved from the intent's component name. setup runs it through
        // create, start and resume, leaving a controller that can pause and resume it later.
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        // Gives the new screen time to load before the caller types into it.
        settle(800);
        return app;
    }

    /**
     * Delegates to PaymentJobsTest.review so every provider here confirms through the same step.
     */
    private static void review(Activity screen) throws Exception {
        PaymentJobsTest.review(screen);
    }
}
