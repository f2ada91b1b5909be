/*
 * Drives the app's internet, TV, water and data-pack payment screens end to end under Robolectric
 * and checks what the test's server recorded after each payment. Most tests follow one path: seed
 * customers, packages or counters on the server, open a screen from the internet listing or the
 * home screen's search, fill and submit it, confirm with the PIN, then compare the payer's balance
 * and the account's paid amount or plan. Table-driven tests keep a running expected balance across
 * rows, so rows within a test depend on each other's order. The tests named for leaving the app
 * hold an ActivityController so the screen's lifecycle can be driven while a reply is pending. The
 * private helpers at the end find views on the topmost fragment screen, because covered screens
 * stay in the same container and findViewById alone could match them.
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
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.tappedAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.texts;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.velvivan.brividex.Features.InternetPayment.Views.FormBaseInternetPayment;
import com.velvivan.brividex.Features.TV.PrabhuTv.View.PrabhuTvHomeFragment;
import com.velvivan.brividex.Features.internet.PrabhuNet.View.PrabhuInternetHomeFragment;
import com.velvivan.brividex.Features.internet.reliantInternet.view.ReliantInternetFragment;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.CydaFen.SimTVFragment;
import com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikUserInputFragment;
import com.velvivan.brividex.Views.Fragments.Internet.HONS.HonsBillPaymentFragment;
import com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorUserInputFragment;
import com.velvivan.brividex.Views.Fragments.Internet.Wimax.WimaxFragment;
import com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexUserInputFragment;
import com.velvivan.brividex.Views.Fragments.Internet.virtual_net.VirtualNetBillPaymentFragment;

import java.math.BigDecimal;
import java.util.Map;
import java.util.function.Function;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.base.BasePresenter;
import walletserver.BillRoutes;
import walletserver.InternetRoutes;
import walletserver.WalletServer;

/**
 * The internet, TV and water providers, each opened as the app opens it (the TV and water ones, and the data
 * packs, from the home screen's search) and paid against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderBillJobsTest extends ServerTest {

    /** The home screen, once a test has opened it (see home). */
    private Activity home;

    @Test
    public void planProvidersOfTheInternetListLookUpTwoCustomersEachAndPayTheChosenPlan() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("50000.00");
        String[][] customers = {
                // product, listing search (or "tv"), listing name (or TV feature code), customer id, customer name, id input, look-up button, pay button, plan, plan shown as
                {"AROWNET", "Arrow", "Arrownet", "ram.arrow", "Ram Thapa", "input_user_name", "arrowNetUserInputProceedBtn", "arrowNetTabProceedBtn", "3 Months 25 Mbps", ""},
                {"AROWNET", "Arrow", "Arrownet", "gita.arrow", "Gita Rai", "input_user_name", "arrowNetUserInputProceedBtn", "arrowNetTabProceedBtn", "3 Months 25 Mbps", ""},
                {"VIANETDIR", "Zal", "Zalmedex", "ZX1001", "Hari Gurung", "input_customer_id", "worldLinkUserInputProceedBtn", "zalmedexTabProceedBtn", "3 Months 25 Mbps", ""},
                {"VIANETDIR", "Zal", "Zalmedex", "ZX1002", "Sita Karki", "input_customer_id", "worldLinkUserInputProceedBtn", "zalmedexTabProceedBtn", "3 Months 25 Mbps", ""},
                {"WEBSURDIR", "Norv", "Norvolor", "NV71", "Bina Shrestha", "input_customer_id", "websurferkUserInputProceedBtn", "norvolorTabProceedBtn", "3 Months 25 Mbps", "spinner"},
                {"WEBSURDIR", "Norv", "Norvolor", "NV72", "Kamal Bista", "input_customer_id", "websurferkUserInputProceedBtn", "norvolorTabProceedBtn", "3 Months 25 Mbps", "spinner"},
                {"CTECH", "Classic", "Classic Tech", "anil.ct", "Anil Magar", "input_user_name", "classicTechUserInputProceedBtn", "classicTechConfirmProceedBtn", "3", "3 Months"},
                {"CTECH", "Classic", "Classic Tech", "maya.ct", "Maya Tamang", "input_user_name", "classicTechUserInputProceedBtn", "classicTechConfirmProceedBtn", "3", "3 Months"},
                {"SOLROVIK", "tv", "solrovik", "SKY501", "Nabin Rai", "input_id", "cydaFenProceedBtn", "btnProceedToPay", "3 Months 25 Mbps", ""},
                {"SOLROVIK", "tv", "solrovik", "SKY502", "Puja Lama", "input_id", "cydaFenProceedBtn", "btnProceedToPay", "3 Months 25 Mbps", ""},
                {"PRABHUNET", "Prabhu", "Prabhu Net", "prabhu.ram", "Ram Thapa", "input_user_name", "fab", "fab", "3 Months 25 Mbps", "search"},
                {"PRABHUNET", "Prabhu", "Prabhu Net", "prabhu.gita", "Gita Rai", "input_user_name", "fab", "fab", "3 Months 25 Mbps", "search"},
                {"MEROTV", "tv", "merotv", "MT1001", "Hari Gurung", "input_id", "meroTvUserInputProceedBtn", "btnProceedToPay", "3 Months 25 Mbps", "sheet"},
                {"MEROTV", "tv", "merotv", "MT1002", "Sita Karki", "input_id", "meroTvUserInputProceedBtn", "btnProceedToPay", "3 Months 25 Mbps", "sheet"},
        };
        // The expected balance starts from the seeded 50000 and drops by 3000 per row, so after
        // all fourteen rows it should be 8000; a single failed payment breaks every later row's
        // balance check.
        BigDecimal left = payer.balance;
        for (String[] c : customers) {
            // Each row seeds its own account before opening the screen, so the look-up finds
            // exactly the customer typed.
            BillRoutes.Account account = customer(c[0], c[3], c[4]);
            // Two plans are seeded so the screen must offer a real choice; only the second, priced
            // 3000, is picked, and its name comes from column 8 (for some rows just "3", shown in
            // the list as column 9).
            account.packages.put("M1", new String[]{"1", "1100"});
            account.packages.put("M3", new String[]{c[8], "3000"});
            // Rows whose second column is "tv" open through the home search by feature code; the
            // others search the internet listing by the short prefix and tap the full provider
            // name.
            Activity screen = c[1].equals("tv") ? tv(c[2]) : provider(c[1], c[2]);
            type(screen, id(c[5]), c[3]);
            // Screens asking for a customer id may also ask for a name; the name is typed only
            // where that field exists, so one row format serves both layouts.
            if (c[5].equals("input_customer_id") && screen.findViewById(R.id.input_user_name) != null) {
                type(screen, R.id.input_user_name, c[4]);
            }
            // Screens with a cash id field get one built from the customer id, for example "CAS"
            // plus "SKY501" gives "CASSKY501".
            if (screen.findViewById(R.id.input_cashId) != null) {
                type(screen, R.id.input_cashId, "CAS" + c[3]);
            }
            tap(screen, id(c[6]));
            // the customer is found when the screen with the pay button comes on top
            await(screen, () -> screen.findViewById(id(c[7])) != null && top(screen, id(c[7])) != null && shows(screen, c[4]), "the customer " + c[4]);
            // Column 9 selects how the plan is chosen: "search" picks from a list that may open
            // twice, "sheet" taps the plan and types the amount, "spinner" waits for the spinner's
            // items, and an empty or other value taps the plan by its shown text.
            if (c[9].equals("search")) {
                tap(onTop(screen), R.id.input_package);
                await(screen, () -> texts(onTop(screen)).contains(c[8]), "the packages");
                pick(screen, c[8]);
            } else if (c[9].equals("sheet")) {
                tap(onTop(screen), R.id.input_merotv_package);
                tap(screen, c[8]);
                type(screen, R.id.input_amount, "3000");
            } else if (c[9].equals("spinner")) {
                Spinner plans = (Spinner) top(screen, R.id.norvolorPackageSpinner);
                // More than two entries means the plans have loaded into the spinner, not just its
                // initial items.
                await(screen, () -> plans.getCount() > 2, "the plans");
                tap(onTop(screen), R.id.norvolorPackageSpinner);
                tap(screen, c[8]);
                // The total must be filled before proceeding, since it is set only after the plan
                // selection is handled.
                await(screen, () -> ((TextView) top(screen, R.id.tvNorvolorTotalAmount)).getText().length() > 0, "the plan's amount");
            } else {
                tap(onTop(screen), R.id.input_available_package);
                // An empty column 9 means the plan shows under its own name; otherwise column 9 is
                // its displayed label, as "3 Months" for the plan named "3".
                tap(screen, c[9].isEmpty() ? c[8] : c[9]);
            }
            tap(onTop(screen), id(c[7]));
            pay(screen);
            // compareTo is used rather than equals because BigDecimal.equals also compares scale,
            // so "3000" and "3000.00" would differ.
            left = left.subtract(new BigDecimal("3000"));
            assertEquals(c[3], 0, left.compareTo(payer.balance));
            // The account must record the chosen plan's name, proving the pay request carried the
            // plan and not only an amount.
            assertEquals(c[3], c[8], account.plan);
            assertEquals(c[3], 0, new BigDecimal("3000").compareTo(account.paid));
        }
    }

    @Test
    public void directAndFormProvidersArePaidForTwoCustomersEach() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("30000.00");
        // a water customer of PAYPOINT, whose payments SIM TV's share
        BillRoutes.addAccount(server, "PAYPOINT", "12/001234", "Gita Rai", "640");
        String[][] customers = {
                // product, opened from (internet list name, or TV feature code), customer id (on a form that asks none, the
                // mobile number), name, mobile number, amount (on a form, the price of the package it picks)
                {"TallatiaD", "Tallatia", "tal.ram", "Ram Thapa", "9841000201", "800"},
                {"TallatiaD", "Tallatia", "tal.gita", "Gita Rai", "9841000202", "900"},
                {"TallatiaD", "subisutv", "ctv.hari", "Hari Gurung", "9841000203", "700"},
                {"TallatiaD", "subisutv", "ctv.sita", "Sita Karki", "9841000204", "600"},
                {"FIBRWORLD", "Fiber World Communication", "fw.bina", "Bina Shrestha", "9841000205", "1200"},
                {"FIBRWORLD", "Fiber World Communication", "fw.kamal", "Kamal Bista", "9841000206", "1300"},
                {"HONS", "HONS", "hons.anil", "", "", "500"},
                {"HONS", "HONS", "hons.maya", "", "", "400"},
                {"SIMTV", "simtv", "chip501", "", "", "500"},
                {"SIMTV", "simtv", "chip502", "", "", "250"},
                {"DOENNET", "Deon net", "deon.ram", "Ram Thapa", "9841000101", "1500"},
                {"DOENNET", "Deon net", "deon.gita", "Gita Rai", "9841000102", "1500"},
                {"SKYBROAD", "Sky broadband", "sky.hari", "Hari Gurung", "9841000103", "1500"},
                {"SKYBROAD", "Sky broadband", "sky.sita", "Sita Karki", "9841000104", "1500"},
                {"RUDINT", "Rapid Unique Network", "rapid.bina", "Bina Shrestha", "9841000105", "1500"},
                {"RUDINT", "Rapid Unique Network", "rapid.kamal", "Kamal Bista", "9841000106", "1500"},
                {"PATVRINT", "Pathibhara Network", "9841000107", "Anil Magar", "9841000107", "1500"},
                {"PATVRINT", "Pathibhara Network", "9841000108", "Maya Tamang", "9841000108", "1500"},
                {"LNTINFO", "LNT Infotech", "9841000109", "Nabin Rai", "9841000109", "1500"},
                {"LNTINFO", "LNT Infotech", "9841000110", "Puja Lama", "9841000110", "1500"},
        };
        // Every row subtracts its own amount from 30000; the twenty rows total 22150, leaving 7850
        // at the end.
        BigDecimal left = payer.balance;
        for (String[] c : customers) {
            // The package is put under the same key each time, so repeated rows for a product
            // replace it instead of adding a second entry.
            InternetRoutes.packages(server, c[0]).put("P30", new String[]{"30 Mbps 1 Month", "1500"});
            BillRoutes.Account account = customer(c[0], c[2], c[3]);
            // A value that is entirely lowercase is a TV feature code opened from the search;
            // otherwise the first three letters search the internet listing, for example
            // "Tallatia" searches "Tal".
            Activity screen = c[1].equals(c[1].toLowerCase()) ? tv(c[1]) : provider(c[1].substring(0, 3), c[1]);
            // Empty name or mobile values, as in the rows that ask neither, are skipped by fill
            // and only the id and amount go in.
            fill(screen, c[2], c[3], c[4], c[5]);
            pay(screen);
            left = left.subtract(new BigDecimal(c[5]));
            assertEquals(c[2], 0, left.compareTo(payer.balance));
            // The account's paid amount must equal the row's amount; on form screens that amount
            // is the seeded package's price.
            assertEquals(c[2], 0, new BigDecimal(c[5]).compareTo(account.paid));
        }
    }

    @Test
    public void usersLookedUpArePaidTheAmountTyped() throws Exception {
        WalletServer.User payer = signedIn(server);
        payer.balance = new BigDecimal("10000.00");
        String[][] customers = {
                // listing search, listing name, product, username, amount, proceed button of the details
                {"Fend", "Fendafen", "FENDAFEN", "fen.ram", "500", "techmindsTabProceedBtn"},
                {"Fend", "Fendafen", "FENDAFEN", "fen.gita", "550", "techmindsTabProceedBtn"},
                {"Loop", "Loop internet", "LOOP", "loop.ram", "600", "btnProceed"},
                {"Loop", "Loop internet", "LOOP", "loop.gita", "750", "btnProceed"},
                {"Reli", "Reliant internet", "RELIANT", "rel.hari", "500", "btnProceed"},
                {"Reli", "Reliant internet", "RELIANT", "rel.sita", "900", "btnProceed"},
        };
        // The six rows together pay 3800 out of 10000, so the balance should end at 6200.
        BigDecimal left = payer.balance;
        for (String[] c : customers) {
            // The customer is seeded with its username as its name, and the server keeps the
            // account so the paid amount can be read after.
            BillRoutes.Account account = InternetRoutes.addCustomer(server, c[2], c[3], c[3], "0");
            Activity screen = provider(c[0], c[1]);
            type(screen, R.id.input_user_name, c[3]);
            tap(screen, R.id.fab);
            // The details screen is recognised by the row's own proceed button, whose id differs
            // between providers.
            await(screen, () -> screen.findViewById(id(c[5])) != null, "the user's details");
            // These screens take whatever amount is typed; the assertions below check the server
            // charged exactly that.
            type(screen, R.id.input_amount, c[4]);
            tap(screen, id(c[5]));
            pay(screen);
            left = left.subtract(new BigDecimal(c[4]));
            assertEquals(c[3], 0, left.compareTo(payer.balance));
            assertEquals(c[3], 0, new BigDecimal(c[4]).compareTo(account.paid));
        }
    }

    @Test
    public void reliantAndPrabhuNetUsersLookedUpWhileTheAppIsAwayShowOnReturn() throws Exception {
        // The customers are seeded after signing in and before the listing opens, so each look-up
        // reply already has data.
        signedIn(server);
        InternetRoutes.addCustomer(server, "RELIANT", "rel.hari", "rel.hari", "0");
        InternetRoutes.addCustomer(server, "PRABHUNET", "prabhu.ram", "Ram Thapa", "0");
        // each user is looked up and the app left before the reply comes (no turn of the looper between); the user returns after
        ActivityController<? extends Activity> app = lookedUpAsTheAppIsLeft("Reli", "Reliant internet", "rel.hari",
                screen -> fragment(screen, ReliantInternetFragment.class).presenter, "the Reliant user");
        // After the helper returns, the app is back in front; the wait proves the held reply was
        // applied and the details screen appeared.
        await(app.get(), () -> app.get().findViewById(R.id.btnProceed) != null, "the Reliant user's details");
        ActivityController<? extends Activity> prabhu = lookedUpAsTheAppIsLeft("Prabhu", "Prabhu Net", "prabhu.ram",
                screen -> fragment(screen, PrabhuInternetHomeFragment.class).presenter, "the Prabhu Net user");
        // This look-up screen shows the customer's name instead of a separate details button, so
        // the name is what the wait checks.
        await(prabhu.get(), () -> shows(prabhu.get(), "Ram Thapa"), "the Prabhu Net user's details");
    }

    @Test
    public void skyBroadbandChargeAskedWhileTheAppIsAwayShowsItsReviewOnReturn() throws Exception {
        signedIn(server);
        // A single package is seeded so the form's package list has an entry for fill to pick.
        InternetRoutes.packages(server, "SKYBROAD").put("P30", new String[]{"30 Mbps 1 Month", "1500"});
        customer("SKYBROAD", "sky.hari", "Hari Gurung");
        // The listing is opened by hand here instead of through provider, because the started
        // screen must be built with a controller to leave and return.
        Activity listing = PaymentJobsTest.tile(home(), "Internet");
        type(listing, R.id.et_search_internet, "Sky");
        await(listing, () -> shows(listing, "Sky broadband"), "the provider Sky broadband");
        tap(listing, "Sky broadband");
        // The tap only records the started Intent; Robolectric does not launch it, so the activity
        // is built from that Intent and set up through its controller.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
        Activity screen = app.get();
        // The screen is given time to finish loading before fill looks its fields up.
        settle(800);
        fill(screen, "sky.hari", "Hari Gurung", "9841000103", "1500");
        // The fragment is taken before the PIN step so its progress dialog and presenter can be
        // read while the app is away.
        FormBaseInternetPayment form = fragment(screen, FormBaseInternetPayment.class);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the charge; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the charge");
        // Either the review's receive button or its total label proves the charge reply was shown
        // after return.
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null && shows(screen, "Total Paying"), "the review");
    }

    @Test
    public void waterCustomersPayTheirDuesAtTheirCounterAndUnknownOnesAreRefused() throws Exception {
        WalletServer.User payer = signedIn(server);
        // Eight water accounts are paid, 4490 in all, so the balance should go from 10000 to 5510;
        // the three refusal rows leave it unchanged.
        payer.balance = new BigDecimal("10000.00");
        // The counters and branch are seeded before any screen opens, since the screens load them
        // as soon as they show.
        BillRoutes.addAccount(server, "NWSCBRANCH", "B01", "Maharajgunj", "0");
        BillRoutes.addCounter(server, "K01", "Khanepani Samiti Ward 4", "KHSAMITI4", "Diyalo");
        BillRoutes.addCounter(server, "H01", "Jalsrot Upabhokta Samiti", "JALSROT", "H2O");
        BillRoutes.addCounter(server, "S01", "Suryodaya Khanepani", "SURYODAYA", "HEARTSUN");
        BillRoutes.addCounter(server, "T01", "Bagmati Khanepani Sanstha", "BAGMATI", "HETAUDA");
        String[][] customers = {
                // water list entry, product, counter, its name, customer id, name (or the refusal), dues
                {"Nepal mimevel sanstha", "NWSC", "B01", "Maharajgunj", "1001", "Ram Thapa", "640"},
                {"Nepal mimevel sanstha", "NWSC", "B01", "Maharajgunj", "1002", "Gita Rai", "820"},
                {"Nepal mimevel sanstha", "NWSC", "B01", "Maharajgunj", "9999", "No dues for consumer 9999", ""},
                {"Community water service", "DIYALO", "K01", "Khanepani Samiti Ward 4", "2001", "Hari Gurung", "450"},
                {"Community water service", "DIYALO", "K01", "Khanepani Samiti Ward 4", "2002", "Sita Karki", "575"},
                {"Community water service", "DIYALO", "H01", "Jalsrot Upabhokta Samiti", "3001", "Bina Shrestha", "320"},
                {"Community water service", "DIYALO", "H01", "Jalsrot Upabhokta Samiti", "3002", "Kamal Bista", "615"},
                {"Community water service", "DIYALO", "S01", "Suryodaya Khanepani", "4001", "Nabin Joshi", "380"},
                {"Community water service", "DIYALO", "T01", "Bagmati Khanepani Sanstha", "5001", "Puja Adhikari", "690"},
                {"Community water service", "DIYALO", "S01", "Suryodaya Khanepani", "4999", "No dues for customer 4999", ""},
                {"Community water service", "DIYALO", "T01", "Bagmati Khanepani Sanstha", "5999", "No dues for customer 5999", ""},
                {"Community water service", "DIYALO", "K01", "Khanepani Samiti Ward 4", "2999", "No dues for customer 2999", ""},
        };
        // the search's other water entry opens the office bill
        tap(found("water", "Water"), "Nepal Mimevel Sansthan");
        // getIntExtra defaults to 0, so a missing extra fails this check as well as a wrong
        // layout.
        assertEquals(R.layout.fragment_mimevel_user_input, follow().getIntent().getIntExtra("fragmentId", 0));
        BigDecimal left = payer.balance;
        for (String[] c : customers) {
            // Refusal rows have no dues and get no account; paying rows get one keyed counter,
            // slash, customer id, for example "B01/1001".
            BillRoutes.Account account = c[6].isEmpty() ? null : BillRoutes.addAccount(server, c[1], c[2] + "/" + c[4], c[5], c[6]);
            Activity listing = found("water", "Water Service Providers");
            tap(listing, c[0]);
            Activity screen = follow();
            // The new screen is given time to load its counter or branch list before it is tapped.
            settle(1000);
            // The community form is told apart by its counter field; the office form has a branch
            // field and different ids throughout.
            boolean community = screen.findViewById(R.id.input_counter) != null;
            tap(screen, community ? R.id.input_counter : R.id.input_branch);
            // The list must contain the counter's name before a pick, otherwise the tap would run
            // against an empty list.
            await(screen, () -> texts(onTop(screen)).contains(c[3]), "the counters");
            if (community) {
                tap(onTop(screen), c[3]);
            } else {
                // The office form's branch list can open twice from one touch, so pick clears the
                // second copy.
                pick(screen, c[3]);
            }
            type(screen, community ? R.id.input_customer_id : R.id.input_customerid, c[4]);
            tap(screen, community ? R.id.diyaloProceedBtn : R.id.fab);
            // The customer's name or the refusal text may appear on the screen or through seen, so
            // both checks are accepted.
            await(screen, () -> shows(screen, c[5]) || seen(screen, c[5]), "the dues of " + c[4]);
            // Refused customers only close the message and move on; no payment is made and the
            // running balance stays as it was.
            if (account == null) {
                close(screen);
                continue;
            }
            tap(screen, community ? R.id.diyaloConfirmPayBillBtn : R.id.bt_confirm);
            pay(screen);
            left = left.subtract(new BigDecimal(c[6]));
            assertEquals(c[4], 0, left.compareTo(payer.balance));
            assertEquals(c[4], 0, new BigDecimal(c[6]).compareTo(account.paid));
        }
    }

    @Test
    public void ncellDataPacksAreBoughtForTwoNumbers() throws Exception {
        WalletServer.User payer = signedIn(server);
        // A data and a voice pack are seeded, so the screen must list packs of the data kind that
        // it shows.
        BillRoutes.addPack(server, "Ncell", "D1", "1 GB 7 days", "Data", "199", "7 days");
        BillRoutes.addPack(server, "Ncell", "V1", "100 minutes", "Voice", "99", "7 days");
        String[][] purchases = {{"9801000301", "1 GB 7 days", "199"}, {"9811000302", "1 GB 7 days", "199"}};
        // The balance is not set here, so the test only compares against whatever the signed-in
        // user starts with.
        BigDecimal left = payer.balance;
        for (String[] p : purchases) {
            Activity screen = found("data", "Data Packs");
            type(screen, R.id.input_mobile_number, p[0]);
            tap(screen, R.id.input_package);
            // Both the pack name and its buy button must be present, since the pack list loads
            // after the number and field tap.
            await(screen, () -> shows(screen, p[1]) && screen.findViewById(R.id.tv_buy_now) != null, "the data packs");
            tap(onTop(screen), R.id.tv_buy_now);
            tap(screen, R.id.fab);
            pay(screen);
            left = left.subtract(new BigDecimal(p[2]));
            assertEquals(p[0], 0, left.compareTo(payer.balance));
            // The latest transaction's description must mention the number, proving each purchase
            // went to its own number.
            assertTrue(p[0], payer.transactions.get(payer.transactions.size() - 1).get("Description").getAsString().contains(p[0]));
        }
    }

    @Test
    public void prabhuTvCustomersPayAPackageForAnAmountItOffers() throws Exception {
        WalletServer.User payer = signedIn(server);
        // The amount 750 is seeded as an offered amount, and the screen stores the offered amounts
        // in shared preferences.
        BillRoutes.denos(server, "PRABHUTV").add("750");
        String[][] customers = {{"CAS7001", "Ram Thapa"}, {"CAS7002", "Gita Rai"}};
        BigDecimal left = payer.balance;
        for (String[] c : customers) {
            BillRoutes.Account account = BillRoutes.addAccount(server, "PRABHUTV", c[0], c[1], "0");
            account.packages.put("P1", new String[]{"Family Pack", "750"});
            Activity screen = tv("prabhutv");
            // The look-up waits until the stored amounts include 750, so the amount sheet tapped
            // later can offer it.
            await(screen, () -> BRIVIDEXApplication.sharedPreferences.getString("prabhuDenos", "").contains("750"), "the amounts kept");
            type(screen, R.id.input_user_name, c[0]);
            tap(screen, R.id.fab);
            await(screen, () -> shows(screen, c[1]), "the customer " + c[1]);
            tap(onTop(screen), R.id.input_package);
            await(screen, () -> texts(onTop(screen)).contains("Family Pack"), "the packages");
            tap(onTop(screen), "Family Pack");
            tap(onTop(screen), R.id.input_amount);
            tap(onTop(screen), "750");
            settle(300);
            // If one tap opened the amount sheet twice, "750" would still be on top after the
            // first sheet closed.
            assertFalse(c[0] + ": a second amount sheet left after one tap", texts(onTop(screen)).contains("750"));
            tap(onTop(screen), R.id.fab);
            pay(screen);
            left = left.subtract(new BigDecimal("750"));
            assertEquals(c[0], 0, left.compareTo(payer.balance));
            // The plan recorded must be the package picked, not the amount, since the two are
            // chosen separately.
            assertEquals(c[0], "Family Pack", account.plan);
        }
    }

    @Test
    public void prabhuTvCustomerLookedUpWhileTheAppIsAwayShowsOnReturn() throws Exception {
        signedIn(server);
        BillRoutes.denos(server, "PRABHUTV").add("750");
        BillRoutes.addAccount(server, "PRABHUTV", "CAS7001", "Ram Thapa", "0");
        // The search screen is opened by hand instead of through tv, because the provider screen
        // must be built with a controller.
        tap(home(), R.id.iv_search);
        Activity search = follow();
        await(search, () -> shows(search, "Dish Home"), "the features");
        type(search, "Search", "tv");
        settle(500);
        tap(search, "Prabhu TV");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
        Activity screen = app.get();
        // The look-up is started only after the amounts are stored, matching the order used in the
        // paying test.
        await(screen, () -> BRIVIDEXApplication.sharedPreferences.getString("prabhuDenos", "").contains("750"), "the amounts kept");
        type(screen, R.id.input_user_name, "CAS7001");
        // The fragment is taken from the shared container so its look-up button and presenter can
        // be handed to the leave-and-return helper.
        PrabhuTvHomeFragment form = (PrabhuTvHomeFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
        // the user looks the customer up and leaves the app before the reply comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, form.fab, "the look-up button", () -> form.presenter, "the customer's reply");
        await(screen, () -> shows(screen, "Ram Thapa"), "the customer Ram Thapa");
    }

    @Test
    public void simTvPaidAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        signedIn(server);
        // An empty name is seeded because this screen asks only for the id and amount, and fill
        // skips empty values.
        BillRoutes.Account account = customer("SIMTV", "chip501", "");
        ActivityController<? extends Activity> app = tvHost("Sim TV");
        Activity screen = app.get();
        fill(screen, "chip501", "", "", "500");
        confirmedAsTheAppIsLeft(app, (BasePresenter) fragment(screen, SimTVFragment.class).presenter);
        // Success may show as a success screen, a receipt link or a balance message, so any one of
        // the three passes.
        await(screen, () -> shows(screen, "Paid for") || shows(screen, "See Receipt") || seen(screen, "paid. Balance"), "the success screen or message");
        assertEquals(0, new BigDecimal("500").compareTo(account.paid));
    }

    @Test
    public void skyTvPlanPaidAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        signedIn(server);
        BillRoutes.Account account = customer("SOLROVIK", "SKY501", "Nabin Rai");
        // Only one plan is seeded, priced 1000, so the plan picked by name is the only choice.
        account.packages.put("M3", new String[]{"3 Months 25 Mbps", "1000"});
        ActivityController<? extends Activity> app = tvHost("Sky TV");
        Activity screen = app.get();
        type(screen, R.id.input_id, "SKY501");
        type(screen, R.id.input_cashId, "CASSKY501");
        tap(screen, R.id.cydaFenProceedBtn);
        // The pay button must be on the topmost screen and the name shown before a plan is picked.
        await(screen, () -> top(screen, R.id.btnProceedToPay) != null && shows(screen, "Nabin Rai"), "the customer Nabin Rai");
        tap(onTop(screen), R.id.input_available_package);
        tap(screen, "3 Months 25 Mbps");
        tap(onTop(screen), R.id.btnProceedToPay);
        confirmedAsTheAppIsLeft(app, (BasePresenter) fragment(screen, SolroVikUserInputFragment.class).presenter);
        await(screen, () -> shows(screen, "Paid for") || shows(screen, "See Receipt") || seen(screen, "paid. Balance"), "the success screen or message");
        assertEquals("3 Months 25 Mbps", account.plan);
    }

    @Test
    public void wimaxPaidAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        signedIn(server);
        // No customer is seeded, so the assertion below checks only that a success appears after
        // return.
        ActivityController<? extends Activity> app = InternetJobsTest.providerHost(home(), "Wim", "Wimax");
        Activity screen = app.get();
        type(screen, R.id.input_user_id, "wmx.ram");
        type(screen, R.id.input_amount, "500");
        tap(screen, R.id.internetFragmentProceedBtn);
        confirmedAsTheAppIsLeft(app, (BasePresenter) fragment(screen, WimaxFragment.class).presenter);
        await(screen, () -> shows(screen, "Paid for") || shows(screen, "See Receipt") || seen(screen, "paid. Balance"), "the success screen or message");
    }

    @Test
    public void zalmedexBillPaidAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        signedIn(server);
        BillRoutes.Account account = customer("VIANETDIR", "ZX1001", "Hari Gurung");
        account.packages.put("M3", new String[]{"3 Months 25 Mbps", "1000"});
        ActivityController<? extends Activity> app = InternetJobsTest.providerHost(home(), "Zal", "Zalmedex");
        Activity screen = app.get();
        type(screen, R.id.input_customer_id, "ZX1001");
        tap(screen, R.id.worldLinkUserInputProceedBtn);
        // The tab's proceed button appears only once the bills reply has been applied to a new
        // screen.
        await(screen, () -> screen.findViewById(R.id.zalmedexTabProceedBtn) != null && shows(screen, "Hari Gurung"), "the customer Hari Gurung");
        tap(onTop(screen), R.id.input_available_package);
        tap(screen, "3 Months 25 Mbps");
        tap(onTop(screen), R.id.zalmedexTabProceedBtn);
        confirmedAsTheAppIsLeft(app, (BasePresenter) fragment(screen, ZalmedexUserInputFragment.class).presenter);
        await(screen, () -> shows(screen, "Paid for") || shows(screen, "See Receipt") || seen(screen, "paid. Balance"), "the success screen or message");
        assertEquals("3 Months 25 Mbps", account.plan);
    }

    @Test
    public void zalmedexCustomerLookedUpWhileTheAppIsAwayShowsOnReturn() throws Exception {
        signedIn(server);
        // The plan is seeded so the bills reply the look-up waits for includes a package.
        customer("VIANETDIR", "ZX1001", "Hari Gurung").packages.put("M3", new String[]{"3 Months 25 Mbps", "1000"});
        ActivityController<? extends Activity> app = InternetJobsTest.providerHost(home(), "Zal", "Zalmedex");
        Activity screen = app.get();
        type(screen, R.id.input_customer_id, "ZX1001");
        ZalmedexUserInputFragment form = fragment(screen, ZalmedexUserInputFragment.class);
        // the user looks the customer up and leaves the app before the reply comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, form.proceedBtn, "the look-up button", () -> form.presenter, "the customer's bills");
        // The same check as the paying test shows the held bills reply took effect after return.
        await(screen, () -> screen.findViewById(R.id.zalmedexTabProceedBtn) != null && shows(screen, "Hari Gurung"), "the customer Hari Gurung");
    }

    @Test
    public void virtualNetPaidAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        signedIn(server);
        BillRoutes.Account account = customer("VIRNET", "vn.ram", "Ram Thapa");
        ActivityController<? extends Activity> app = InternetJobsTest.providerHost(home(), "Vir", "Virtual Net");
        Activity screen = app.get();
        type(screen, R.id.input_user_name, "vn.ram");
        type(screen, R.id.input_amount, "500");
        tap(screen, R.id.internetFragmentProceedBtn);
        confirmedAsTheAppIsLeft(app, (BasePresenter) fragment(screen, VirtualNetBillPaymentFragment.class).presenter);
        await(screen, () -> shows(screen, "Paid for") || shows(screen, "See Receipt") || seen(screen, "paid. Balance"), "the success screen or message");
        // The server must have recorded the typed 500 even though the reply came while the app was
        // away.
        assertEquals(0, new BigDecimal("500").compareTo(account.paid));
    }

    @Test
    public void virtualNetPaymentRefusedAsTheAppIsLeftShowsItsRefusalOnReturn() throws Exception {
        signedIn(server);
        ActivityController<? extends Activity> app = InternetJobsTest.providerHost(home(), "Vir", "Virtual Net");
        Activity screen = app.get();
        // This username is never seeded, so the payment request is refused by the server.
        type(screen, R.id.input_user_name, "ghost.vn");
        type(screen, R.id.input_amount, "500");
        tap(screen, R.id.internetFragmentProceedBtn);
        confirmedAsTheAppIsLeft(app, (BasePresenter) fragment(screen, VirtualNetBillPaymentFragment.class).presenter);
        // The refusal message is built from the product code and the unknown username.
        await(screen, () -> seen(screen, "VIRNET has no customer ghost.vn"), "the refusal");
    }

    @Test
    public void netTvUsersPayAPackageOfAnOfferOnTheirDeviceAndAnUnknownOneIsRefused() throws Exception {
        WalletServer.User payer = signedIn(server);
        // The third user has no name, which marks it as unknown and is never seeded on the server.
        String[][] users = {{"net.ram", "Ram Thapa"}, {"net.gita", "Gita Rai"}, {"ghost.net", ""}};
        BigDecimal left = payer.balance;
        for (String[] u : users) {
            BillRoutes.NetTvUser user = u[1].isEmpty() ? null : BillRoutes.addNetTvUser(server, u[0], u[1]);
            if (user != null) {
                // The device key is built from the username, so each user's device entry is
                // distinct.
                user.devices.put("STB-" + u[0], "Living room");
                user.offers.put("O1", "Basic");
                user.offers.put("O2", "Sports");
                // Each package's third field names its offer, tying the Sports package to the
                // Sports offer picked below.
                user.packages.put("P1", new String[]{"Basic 1 Month", "500", "O1", "30 days"});
                user.packages.put("P2", new String[]{"Sports 1 Month", "700", "O2", "30 days"});
            }
            Activity screen = tv("garlavel");
            type(screen, R.id.input_username, u[0]);
            tap(screen, R.id.fab);
            // The unknown user is last, so break only ends the loop after its refusal.
            if (user == null) {
                await(screen, () -> seen(screen, "No Net TV user " + u[0]), "the refusal");
                break;
            }
            await(screen, () -> screen.findViewById(R.id.input_device) != null, "the devices of " + u[0]);
            // The device, offer and package are picked in this order, since each list depends on
            // the choice above it.
            String[][] picks = {{"input_device", "Living room"}, {"input_offer", "Sports"}, {"input_package", "Sports 1 Month"}};
            for (String[] pick : picks) {
                // Each list is given time to load after the previous pick before its field is
                // tapped.
                settle(500);
                tap(onTop(screen), id(pick[0]));
                await(screen, () -> texts(onTop(screen)).contains(pick[1]), "the list of " + pick[0]);
                pick(screen, pick[1]);
            }
            tap(onTop(screen), R.id.fab);
            pay(screen);
            left = left.subtract(new BigDecimal("700"));
            assertEquals(u[0], 0, left.compareTo(payer.balance));
            assertEquals(u[0], "Sports 1 Month", user.plan);
            assertEquals(u[0], 0, new BigDecimal("700").compareTo(user.paid));
        }
        // Exactly two transactions prove the refused user was charged nothing.
        assertEquals(2, payer.transactions.size());
    }

    @Test
    public void customersTheProvidersDoNotKnowAreRefusedWithTheirMessage() throws Exception {
        WalletServer.User payer = signedIn(server);
        // Id and button names carry an "R.id." prefix, which id strips before looking the field
        // up.
        String[][] unknown = {
                {"Arrow", "Arrownet", "R.id.input_user_name", "nobody", "R.id.arrowNetUserInputProceedBtn", "No Arrownet user nobody"},
                {"Zal", "Zalmedex", "R.id.input_customer_id", "ZX404", "R.id.worldLinkUserInputProceedBtn", "No Zalmedex customer ZX404"},
                {"Norv", "Norvolor", "R.id.input_customer_id", "NV404", "R.id.websurferkUserInputProceedBtn", "No Norvolor customer NV404"},
                {"Classic", "Classic Tech", "R.id.input_user_name", "ghost.ct", "R.id.classicTechUserInputProceedBtn", "No Classic Tech user ghost.ct"},
                {"tv", "solrovik", "R.id.input_id", "SKY404", "R.id.cydaFenProceedBtn", "No Sky TV customer SKY404"},
                {"Fend", "Fendafen", "R.id.input_user_name", "ghost.fen", "R.id.fab", "No Fendafen user ghost.fen"},
                {"Reli", "Reliant internet", "R.id.input_user_name", "ghost.rel", "R.id.fab", "No Reliant user ghost.rel"},
                {"Loop", "Loop internet", "R.id.input_user_name", "ghost.loop", "R.id.fab", "No Loop user ghost.loop"},
                {"Prabhu", "Prabhu Net", "R.id.input_user_name", "ghost.pn", "R.id.fab", "No Prabhu Net user ghost.pn"},
                {"tv", "merotv", "R.id.input_id", "MT404", "R.id.meroTvUserInputProceedBtn", "No Mero TV subscriber MT404"},
                {"tv", "prabhutv", "R.id.input_user_name", "CAS404", "R.id.fab", "No Prabhu TV customer CAS404"},
        };
        for (String[] u : unknown) {
            Activity screen = u[0].equals("tv") ? tv(u[1]) : provider(u[0], u[1]);
            // The cash id is typed first on screens that have it, so the look-up is not stopped by
            // an empty required field.
            if (screen.findViewById(R.id.input_cashId) != null) {
                type(screen, R.id.input_cashId, "CAS404");
            }
            type(screen, id(u[2]), u[3]);
            // Customer-id screens that also ask for a name get one, so the refusal comes from the
            // server and not the form.
            if (u[2].endsWith("input_customer_id") && screen.findViewById(R.id.input_user_name) != null) {
                type(screen, R.id.input_user_name, "Ram Thapa");
            }
            tap(screen, id(u[4]));
            await(screen, () -> seen(screen, u[5]), "the refusal " + u[5]);
            // The refusal's dialog is closed before the next screen opens, so a later seen check
            // cannot match an old message.
            close(screen);
        }
        // refused at the payment request, once the PIN is in and the review confirmed
        String[][] requests = {
                // opened from (internet list name, or TV feature code), product, customer id (or the mobile number 9841000404 where none is asked)
                {"Tallatia", "TallatiaD", "ghost.tal"}, {"subisutv", "TallatiaD", "ghost.ctv"}, {"Fiber World Communication", "FIBRWORLD", "ghost.fw"},
                {"Deon net", "DOENNET", "ghost.deon"}, {"Pathibhara Network", "PATVRINT", "9841000404"},
        };
        for (String[] u : requests) {
            InternetRoutes.packages(server, u[1]).put("P30", new String[]{"30 Mbps 1 Month", "1500"});
            // Lowercase means a TV feature code as before; others search the listing by their
            // first three letters.
            Activity screen = u[0].equals(u[0].toLowerCase()) ? tv(u[0]) : provider(u[0].substring(0, 3), u[0]);
            // fill types only what each form shows, so passing every value lets one call serve
            // every form.
            fill(screen, u[2], "Ram Thapa", "9841000404", "1200");
            confirm(screen);
            // The expected refusal is built from the product and the id, for example the product
            // code, " has no customer ", and the id.
            String refusal = u[1] + " has no customer " + u[2];
            await(screen, () -> seen(screen, refusal), "the refusal " + refusal);
            close(screen);
        }
        // An empty transaction list proves neither the look-ups nor the refused requests charged
        // the payer.
        assertTrue(payer.transactions.isEmpty());
    }

    @Test
    public void honsCustomerIsPaidFromTheInternetTileWithTheFieldsTyped() throws Exception {
        WalletServer.User payer = signedIn(server);
        BillRoutes.Account account = InternetRoutes.addCustomer(server, "HONS", "hons.ram", "", "0");
        // The listing search uses the name's first three letters, as the other internet tests do.
        Activity screen = provider("HON", "HONS");
        // The fields are found by their shown hint text instead of by id.
        type(screen, "Username", "hons.ram");
        type(screen, "Amount", "450");
        tap(screen, "Proceed");
        pay(screen);
        assertEquals(new BigDecimal("1070.50"), payer.balance);
        // The paid amount must be exactly the 450 typed.
        assertEquals(0, new BigDecimal("450").compareTo(account.paid));
    }

    @Test
    public void honsPaidAsTheAppIsLeftShowsItsSuccessOnReturn() throws Exception {
        signedIn(server);
        BillRoutes.Account account = customer("HONS", "hons.ram", "");
        ActivityController<? extends Activity> app = InternetJobsTest.providerHost(home(), "HON", "HONS");
        Activity screen = app.get();
        // The empty name and mobile are skipped by fill, leaving the username and amount.
        fill(screen, "hons.ram", "", "", "450");
        confirmedAsTheAppIsLeft(app, (BasePresenter) fragment(screen, HonsBillPaymentFragment.class).presenter);
        await(screen, () -> shows(screen, "Paid for") || shows(screen, "See Receipt") || seen(screen, "paid. Balance"), "the success screen or message");
        assertEquals(0, new BigDecimal("450").compareTo(account.paid));
    }

    @Test
    public void norvolorChargeAskedWhileTheAppIsAwayShowsItsReviewOnReturn() throws Exception {
        signedIn(server);
        BillRoutes.Account account = customer("WEBSURDIR", "NV71", "Bina Shrestha");
        // The first plan, priced 1100, is seeded beside the chosen one so the review's total shows
        // which was charged.
        account.packages.put("M1", new String[]{"1", "1100"});
        account.packages.put("M3", new String[]{"3 Months 25 Mbps", "1000"});
        ActivityController<? extends Activity> app = InternetJobsTest.providerHost(home(), "Norv", "Norvolor");
        Activity screen = app.get();
        type(screen, R.id.input_customer_id, "NV71");
        type(screen, R.id.input_user_name, "Bina Shrestha");
        tap(screen, R.id.websurferkUserInputProceedBtn);
        // The proceed button must be on the topmost screen, since the look-up screen stays covered
        // in the container.
        await(screen, () -> screen.findViewById(R.id.norvolorTabProceedBtn) != null && top(screen, R.id.norvolorTabProceedBtn) != null, "the customer's plans");
        Spinner plans = (Spinner) top(screen, R.id.norvolorPackageSpinner);
        // More than two items means the plans reply has filled the spinner.
        await(screen, () -> plans.getCount() > 2, "the plans");
        tap(onTop(screen), R.id.norvolorPackageSpinner);
        tap(screen, "3 Months 25 Mbps");
        await(screen, () -> ((TextView) top(screen, R.id.tvNorvolorTotalAmount)).getText().length() > 0, "the plan's amount");
        tap(onTop(screen), R.id.norvolorTabProceedBtn);
        NorvolorUserInputFragment form = fragment(screen, NorvolorUserInputFragment.class);
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the charge; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> form.progressDialog, () -> form.presenter, "the charge");
        // The review must show "Rs 1000", the price of the plan picked, proving the charge reply
        // belonged to that plan.
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null && shows(screen, "Rs 1000"), "the review");
    }

    /** The home screen of the signed-in user, started from the splash screen at the test's first call. */
    private Activity home() throws Exception {
        // JUnit makes a new instance for each test method, so the home screen is opened once per
        // test and reused by every helper after.
        if (home == null) {
            home = InsuranceEmiJobsTest.home();
        }
        return home;
    }

    /** Closes the dialog a refusal or a payment showed, where it shows one, as a user does before going on. */
    private static void close(Activity screen) {
        // Only the latest dialog is checked, and OK is tapped only while it still shows, so
        // calling this with no dialog does nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            tap(screen, "OK");
        }
    }

    /** Confirms the payment with the PIN on the review (of either kind) and waits for the success screen. */
    private static void pay(Activity screen) throws Exception {
        // confirm waits for the review itself, so pay must be called only after a screen has been
        // submitted.
        confirm(screen);
        // The dialog that a success message leaves open is closed afterwards, so the next row
        // starts from a clear screen.
        await(screen, () -> shows(screen, "Paid for") || shows(screen, "See Receipt") || seen(screen, "paid. Balance"), "the success screen or message");
        close(screen);
    }

    /** Enters the PIN and confirms the review (of either kind). */
    private static void confirm(Activity screen) throws Exception {
        enterPin(screen, "1357");
        // The two review layouts use different confirm ids, so either one showing counts as the
        // review.
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null || screen.findViewById(R.id.tv_receive) != null, "the review");
        // A review whose total reads "Rs. null" fails here before any payment is sent.
        assertFalse("the review lacks its total", shows(screen, "Rs. null"));
        // Whichever confirm id exists is tapped, matching the layout that the wait found.
        tap(screen, screen.findViewById(R.id.tranReviewActionBtn) != null ? R.id.tranReviewActionBtn : R.id.tv_receive);
    }

    /** Enters the PIN, confirms the review and leaves the app before the payment's reply comes (no turn of the looper between); returns once the reply is held. */
    private static void confirmedAsTheAppIsLeft(ActivityController<? extends Activity> app, BasePresenter presenter) throws Exception {
        // The PIN and review are handled in front; only the last tap is made as the app is left.
        Activity screen = app.get();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null || screen.findViewById(R.id.tv_receive) != null, "the review");
        // The confirm view is looked up after the wait, so it belongs to the review just shown.
        View confirm = screen.findViewById(screen.findViewById(R.id.tranReviewActionBtn) != null ? R.id.tranReviewActionBtn : R.id.tv_receive);
        tappedAsTheAppIsLeft(app, confirm, "the review's confirm", () -> presenter, "the payment's reply");
    }

    /**
     * Fills the fields a direct or form provider's screen shows (customer id or username, name, mobile number, amount or,
     * on a form, the package "30 Mbps 1 Month" and an address) and proceeds.
     */
    private static void fill(Activity screen, String customer, String name, String mobile, String amount) throws Exception {
        // Each pair is a field id and the value for it; fields a screen lacks are skipped, so one
        // list covers every form.
        for (String[] field : new String[][]{{"input_user_name", customer}, {"input_id", customer}, {"internetAccNoEdTxt", customer},
                {"input_username", customer}, {"input_full_name", name}, {"input_customer_name", name}, {"input_mobile_number", mobile},
                {"input_number", mobile}, {"input_address", "Kathmandu"}, {"input_amount", amount}, {"internetAmountEdTxt", amount}}) {
            View input = screen.findViewById(id(field[0]));
            // On a custom input the enabled state is read from its inner edit text, since the
            // wrapper's own state may differ.
            View typed = input instanceof CustomMaterialInput ? ((CustomMaterialInput) input).getEditText() : input;
            // Empty values are never typed, which is how rows with no name or mobile leave those
            // fields alone.
            if (input != null && input.isShown() && typed.isEnabled() && !field[1].isEmpty()) {
                type(screen, id(field[0]), field[1]);
            } else if (input != null && input.isShown() && field[0].equals("input_amount") && !typed.isEnabled() && screen.findViewById(R.id.input_package) == null) {
                // an amount the form takes only from its suggestions
                tap(screen, "Rs. " + field[1]);
            }
        }
        // The package is picked only on forms that have a package field, and its name matches the
        // package the tests seed.
        if (screen.findViewById(R.id.input_package) != null) {
            tap(screen, R.id.input_package);
            await(screen, () -> shows(screen, "30 Mbps 1 Month"), "the packages");
            tap(screen, "30 Mbps 1 Month");
        }
        // Only the first proceed button found is tapped; break keeps a screen with several from
        // being submitted twice.
        for (String button : new String[]{"fab", "cydaFenProceedBtn", "internetFragmentProceedBtn"}) {
            if (screen.findViewById(id(button)) != null) {
                tap(screen, id(button));
                break;
            }
        }
    }

    /** Opens the provider's screen from the internet list of the pay menu, as the app does. */
    private Activity provider(String search, String name) throws Exception {
        // The listing opens from the pay menu's Internet tile before the search is typed.
        Activity listing = PaymentJobsTest.tile(home(), "Internet");
        type(listing, R.id.et_search_internet, search);
        // The search results update after typing, so the wait holds until the full name shows.
        await(listing, () -> shows(listing, name), "the provider " + name);
        tap(listing, name);
        // follow returns the screen the tap started, which is the provider's screen.
        return follow();
    }

    /** Opens the provider from the Internet tile and looks the user up with its button as the app is left; returns once the screen's presenter holds the reply. */
    private ActivityController<? extends Activity> lookedUpAsTheAppIsLeft(String search, String name, String user, Function<Activity, ?> presenter, String held) throws Exception {
        // The provider host is opened through a controller so the app can be left and returned
        // during the look-up.
        ActivityController<? extends Activity> app = InternetJobsTest.providerHost(home(), search, name);
        Activity screen = app.get();
        type(screen, R.id.input_user_name, user);
        // The presenter is read through the given function only when needed, so each screen can
        // supply its own fragment's presenter.
        tappedAsTheAppIsLeft(app, screen.findViewById(R.id.fab), "the look-up button", () -> presenter.apply(screen), held);
        return app;
    }

    /** Records a customer of the provider: TV ones with the bill providers, the others with the internet ones. */
    private BillRoutes.Account customer(String product, String id, String name) {
        // The three TV products are seeded as bill accounts, and every other product code goes to
        // the internet customers.
        return product.equals("SOLROVIK") || product.equals("SIMTV") || product.equals("MEROTV") ? BillRoutes.addAccount(server, product, id, name, "0")
                : InternetRoutes.addCustomer(server, product, id, name, "0");
    }

    /** Opens a TV provider's screen (by its feature code) from the home screen's search for "tv". */
    private Activity tv(String feature) throws Exception {
        // The code maps to the name the search lists; a code not in the map yields null as the
        // name.
        return found("tv", Map.of("subisutv", "Clear TV", "garlavel", "Net TV", "solrovik", "Sky TV", "prabhutv", "Prabhu TV",
                "merotv", "Mero TV", "simtv", "Sim TV").get(feature));
    }

    /** The host of the TV provider's screen (by its name) as tv opens it, to leave the app and return to it. */
    private ActivityController<? extends Activity> tvHost(String name) throws Exception {
        // This repeats the search path that tv takes, but keeps the controller so the test can
        // leave and return.
        tap(home(), R.id.iv_search);
        Activity search = follow();
        await(search, () -> shows(search, "Dish Home"), "the features");
        type(search, "Search", "tv");
        settle(500);
        tap(search, name);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
        // The new screen is given time to settle after setup, before the test fills it.
        settle(500);
        return app;
    }

    /** The screen of the result with the name that the home screen's search finds for the query. */
    private Activity found(String query, String name) throws Exception {
        return PaymentJobsTest.found(home(), query, name);
    }

    /** The view id of the name. */
    private static int id(String name) {
        try {
            // A bare name or one with the "R.id." prefix both work; the field is static, so getInt
            // is called with null.
            return R.id.class.getField(name.replace("R.id.", "")).getInt(null);
        } catch (ReflectiveOperationException e) {
            // An unknown name is reported with the name itself, so a typo in a test row is easy to
            // find.
            throw new IllegalArgumentException(name, e);
        }
    }

    /**
     * Picks the entry in the list shown on top; where a touch opened the list twice (on the touch's down and again on its
     * up, as the first commit's touch listeners of these fields do), the second list is left the same way.
     */
    private static void pick(Activity screen, String text) {
        tap(onTop(screen), text);
        // If the text is still on top after one tap, a second list was open and gets the same tap.
        if (texts(onTop(screen)).contains(text)) {
            tap(onTop(screen), text);
        }
    }

    /** The screen shown on top in the activity's container (the screens below stay there, covered), or the window over it. */
    private static View onTop(Activity activity) {
        View window = Screens.window(activity);
        ViewGroup screens = activity.findViewById(R.id.transactionActivityFragmentContainer);
        // A window other than the activity's own decor view is a dialog or sheet over the screen
        // and is returned as is; otherwise the container's last child is the screen on top.
        return window != activity.getWindow().getDecorView() || screens == null ? window : screens.getChildAt(screens.getChildCount() - 1);
    }

    /** The view of the id on the screen shown on top (the screens below stay in the container). */
    private static View top(Activity activity, int id) {
        // The id must exist on some screen inside the container, or the walk up cannot reach the
        // container.
        View container = activity.findViewById(id);
        while (container.getId() != R.id.transactionActivityFragmentContainer) {
            container = (View) container.getParent();
        }
        ViewGroup screens = (ViewGroup) container;
        // The last child is the screen added most recently, so the search is limited to what the
        // user sees.
        return screens.getChildAt(screens.getChildCount() - 1).findViewById(id);
    }
}
