/*
 * Drives the insurance-premium and showroom-EMI payment screens through Robolectric against the
 * WalletServer routes, then checks what the screens show and how the server's user and account
 * records change. Each test signs a user in, seeds policies or a showroom through
 * InsuranceEmiRoutes, and reaches the insurer's form from home through the Insurance tile or the
 * EMI search. The shared helpers always run in the same order: home, then the insurer list, then
 * the form, the PIN, the review and the receipt. Balances are checked against 1520.50, the amount
 * the refusal tests assert when nothing is paid.
 */
package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import static com.velvivan.brividex.Screens.type;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity;
import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view.SuryaInsuranceUserInputFragment;


import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import walletserver.InsuranceEmiRoutes;
import walletserver.WalletServer;

/** An NLG and a Jyoti insurance premium and a showroom EMI, each paid through its screens against the server stand-in; the insurers' review amounts. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceEmiJobsTest extends ServerTest {

    /**
     * Full NLG path: the policy is looked up by proforma number, the name and amount are shown,
     * the PIN is taken and the review is confirmed. The balance drops by the premium (1520.50 -
     * 1250 = 270.50) and the account's due reaches zero.
     */
    @Test
    public void nlgPremiumIsFetchedByProformaNumberAndPaidFromTheInsuranceList() throws Exception {
        WalletServer.User payer = signedIn(server);
        InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "1250");
        Activity screen = fromTheInsuranceTile(home(), "NLG", "NLG Insurance");
        type(screen, R.id.input_acceptance_number, "20451234");
        tap(screen, R.id.submitEmiData);
        // The lambda is polled until it holds, and the last argument names what is awaited.
        await(screen, () -> shows(screen, "Ram Prasad Koirala") && shows(screen, "Rs. 1250.00"), "the policy");
        tap(screen, "Proceed");
        enterPin(screen, "1357");
        // The review is only known to have come once tv_receive exists, so the tap on it waits for
        // that view.
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Deducted from"), "the receipt");
        assertEquals(new BigDecimal("270.50"), payer.balance);
        assertEquals(0, policy.due.signum());
    }

    /**
     * Covers a charge reply that arrives while the activity is paused. The controller is kept so
     * that pinEnteredAsTheAppIsLeft can step the lifecycle around the pending reply, watching the
     * dialog and presenter through suppliers.
     */
    @Test
    public void nlgPremiumsChargeAskedWhileTheAppIsAwayShowsOnReturn() throws Exception {
        // The helper returns the controller rather than the activity, because only the controller
        // can pause and resume it.
        ActivityController<InsurancePremiumPaymentActivity> app = nlgFromTheInsuranceTile();
        InsurancePremiumPaymentActivity screen = app.get();
        submitPolicy(screen, "20451234");
        await(screen, () -> shows(screen, "Ram Prasad Koirala"), "the policy");
        tap(screen, "Proceed");
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the charge; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> screen.progressDialog, () -> screen.presenter, "the charge's reply");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
    }

    /**
     * Same leave-and-return check for the policy look-up itself, with the tap and the pause
     * happening with no looper turn between them.
     */
    @Test
    public void nlgPolicyLookedUpWhileTheAppIsAwayShowsOnReturn() throws Exception {
        ActivityController<InsurancePremiumPaymentActivity> app = nlgFromTheInsuranceTile();
        InsurancePremiumPaymentActivity screen = app.get();
        type(screen, R.id.input_acceptance_number, "20451234");
        // the user asks for the policy and leaves the app before it comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, screen.findViewById(R.id.submitEmiData), "the submit button", () -> screen.presenter, "the policy");
        await(screen, () -> shows(screen, "Ram Prasad Koirala") && shows(screen, "Rs. 1250.00"), "the policy");
    }

    /**
     * Surya's form lives in another activity, launched from the insurer list, and is rebuilt under
     * a controller here so that it can be paused.
     */
    @Test
    public void suryaPolicyLookedUpWhileTheAppIsAwayShowsOnReturn() throws Exception {
        signedIn(server);
        InsuranceEmiRoutes.addPolicy(server, "SURYALIFE", "SL-7012", "Hari Karki", "860.40");
        fromTheInsuranceTile(home(), "Surya", "Surya Life Insurance");
        // The list started the form with an intent; its component class name is loaded by
        // reflection and built with that same intent, so the form gets its extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> app = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Activity screen = app.get();
        type(screen, R.id.input_policy_number, "SL-7012");
        tap(screen, R.id.input_birth_date);
        settle(500);
        tap(screen, "OK");
        settle(500);
        // The look-up button and presenter are fields of the fragment, not views of the activity,
        // so the fragment is fetched first.
        SuryaInsuranceUserInputFragment form = fragment(screen, SuryaInsuranceUserInputFragment.class);
        // the user asks for the policy and leaves the app before it comes (no turn of the looper between), and returns after
        tappedAsTheAppIsLeft(app, form.fab, "the look-up button", () -> form.presenter, "the policy");
        await(screen, () -> shows(screen, "Hari Karki"), "the policy");
    }

    /**
     * Two proformas for the same insured, each with its own vehicle, are looked up in separate
     * screens; each must show its own number and class, not the other's.
     */
    @Test
    public void twoNlgPoliciesShowTheirOwnVehicles() throws Exception {
        signedIn(server);
        InsuranceEmiRoutes.Account bike = InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "1250");
        bike.vehicleClass = "Motorcycle";
        bike.vehicleNo = "BA 12 PA 3456";
        InsuranceEmiRoutes.Account car = InsuranceEmiRoutes.addNlgPolicy(server, "20457788", "Ram Prasad Koirala", "9800");
        car.vehicleClass = "Private Car";
        car.vehicleNo = "BA 2 CHA 7788";
        // Each row holds the proforma number, the vehicle number expected on screen and the
        // vehicle class expected on screen.
        for (String[] policy : new String[][]{{"20451234", "BA 12 PA 3456", "Motorcycle"}, {"20457788", "BA 2 CHA 7788", "Private Car"}}) {
            Activity screen = fromTheInsuranceTile(home(), "NLG", "NLG Insurance");
            submitPolicy(screen, policy[0]);
            await(screen, () -> shows(screen, policy[1]) && shows(screen, policy[2]), "policy " + policy[0] + "'s vehicle");
        }
    }

    /**
     * Checks the review's Transaction Amount row for two insurers. Both amounts are under 1000, so
     * no thousands separator appears in "Rs. 250.00" or "Rs. 300.50".
     */
    @Test
    public void nlgAndReliablePremiumsShowTheirAmountsOnTheReview() throws Exception {
        signedIn(server);
        InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "250.00");
        InsuranceEmiRoutes.addPolicy(server, "RELIABLE", "RL-2290", "Mina Gurung", "300.50");
        // Columns: search query, listed name, policy number, and the amount text the review must
        // contain.
        String[][] insurers = {{"NLG", "NLG Insurance", "20451234", "Rs. 250.00"}, {"Reliable", "Reliable Life Insurance", "RL-2290", "Rs. 300.50"}};
        for (String[] insurer : insurers) {
            Activity screen = fromTheInsuranceTile(home(), insurer[0], insurer[1]);
            submitPolicy(screen, insurer[2]);
            // Waits for a visible Proceed button, not only an existing one, since the view can be
            // present before the policy arrives.
            await(screen, () -> screen.findViewById(R.id.btnProceed) != null && screen.findViewById(R.id.btnProceed).isShown(), insurer[1] + " policy");
            tap(screen, "Proceed");
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, insurer[1] + " review");
            // The amount sits beside the label in the same row, so the label's parent is taken and
            // all its texts are joined before searching for the amount.
            android.view.View row = (android.view.View) Screens.find(screen.getWindow().getDecorView(), "Transaction Amount").getParent();
            assertTrue(Screens.texts(row).toString(), String.join(" ", Screens.texts(row)).contains(insurer[3]));
        }
    }

    /**
     * Pays a Jyoti policy from the review. The total is shown with grouping ("Rs. 1,450.75"), and
     * the payer goes from 1520.50 to 69.75 while the account records 1450.75 as paid.
     */
    @Test
    public void jyotiPremiumShowsItsAmountOnTheReviewAndIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, "JYOTILIFE", "70451122", "Gita Thapa", "1450.75");
        Activity screen = jyotiUpToTheReview("70451122", "Gita Thapa");
        assertEquals("Rs. 1,450.75", ((TextView) screen.findViewById(R.id.tv_total_amount)).getText().toString());
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for Jyoti Life Insurance"), "the success screen");
        assertEquals(new BigDecimal("69.75"), payer.balance);
        assertEquals(0, policy.due.signum());
        assertEquals(new BigDecimal("1450.75"), policy.paid);
    }

    /**
     * Two renewal premiums are paid one after the other by the same payer, so the balance
     * compounds: 1520.50 - 1150.25 - 240.50 = 129.75, checked once after the loop.
     */
    @Test
    public void nepalLifeAndImeLifeRenewalPremiumsArePaidAtTheirReviewAmounts() throws Exception {
        WalletServer.User payer = signedIn(server);
        // Columns: query, listed name, product code, policy number, premium, and the grouped
        // review text.
        String[][] insurers = {{"Nepal Life", "Nepal Life Insurance", "NPLIFE", "NL-5521", "1150.25", "Rs. 1,150.25"},
                {"IME LIFE", "IME LIFE Renewal", "IMELIFER", "IL-3380", "240.50", "Rs. 240.50"}};
        for (String[] insurer : insurers) {
            InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, insurer[2], insurer[3], "Sita Rai", insurer[4]);
            Activity screen = fromTheInsuranceTile(home(), insurer[0], insurer[1]);
            submitPolicy(screen, insurer[3]);
            await(screen, () -> shows(screen, "Sita Rai"), insurer[1] + " policy");
            tap(screen, "Proceed");
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, insurer[1] + " review");
            android.view.View row = (android.view.View) Screens.find(screen.getWindow().getDecorView(), "Transaction Amount").getParent();
            assertTrue(Screens.texts(row).toString(), String.join(" ", Screens.texts(row)).contains(insurer[5]));
            tap(screen, R.id.tv_receive);
            // Payment is detected from the server account's due reaching zero rather than from a
            // screen.
            await(screen, () -> policy.due.signum() == 0, insurer[1] + " payment");
            assertEquals(new BigDecimal(insurer[4]), policy.paid);
            // The newest transaction is the last one in the list, and its Product must be this
            // insurer's code, so the two payments are not confused.
            assertEquals(insurer[2], payer.transactions.get(payer.transactions.size() - 1).get("Product").getAsString());
        }
        assertEquals(new BigDecimal("129.75"), payer.balance);
    }

    /**
     * Surya's own proceed button leads to the PIN and review. The review total "Rs. 860.40" is
     * paid, leaving 1520.50 - 860.40 = 660.10.
     */
    @Test
    public void suryaLifePremiumIsPaidAtItsReviewAmount() throws Exception {
        WalletServer.User payer = signedIn(server);
        InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, "SURYALIFE", "SL-7012", "Hari Karki", "860.40");
        Activity screen = suryaUpToTheLookUp("SL-7012");
        await(screen, () -> shows(screen, "Hari Karki"), "the policy");
        tap(screen, R.id.techmindsTabProceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        assertEquals("Rs. 860.40", ((TextView) screen.findViewById(R.id.tv_total_amount)).getText().toString());
        tap(screen, R.id.tv_receive);
        await(screen, () -> policy.due.signum() == 0, "the payment");
        assertEquals(new BigDecimal("660.10"), payer.balance);
        // The payment's Term field as sent to the server must be "10".
        assertEquals("10", policy.paidFor.get("Term").getAsString());
    }

    /**
     * EMI path: the search opens the EMI list, Syakar is chosen, and the form is filled for Rs.
     * 900. The payer ends at 1520.50 - 900 = 620.50, and the vehicle number typed on the form
     * reaches the server.
     */
    @Test
    public void showroomEmiIsPaidToTheLenderChosenFromTheEmiList() throws Exception {
        WalletServer.User payer = signedIn(server);
        InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addShowroom(server, "Durbarmarg Showroom", "GIBLNP");
        Activity screen = syakarLoanUpToThePin(home(), "Durbarmarg Showroom", "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Paid for Emi Payment"), "the success screen");
        assertEquals(new BigDecimal("620.50"), payer.balance);
        assertEquals(new BigDecimal("900"), loans.paid);
        assertEquals("BA 93 PA 1234", loans.paidFor.get("VehicleNumber").getAsString());
    }

    /**
     * Four refusals in one session: an empty proforma, an unknown proforma, a wrong PIN on the EMI
     * form, and a Jyoti policy settled between the review and the payment. None of them moves
     * money.
     */
    @Test
    public void unknownOrSettledPoliciesAndAWrongPinPayNothing() throws Exception {
        WalletServer.User payer = signedIn(server);
        Activity nlg = fromTheInsuranceTile(home(), "NLG", "NLG Insurance");
        // Submitting with the field empty shows a local validation message before any look-up.
        tap(nlg, R.id.submitEmiData);
        await(nlg, () -> shows(nlg, "Enter Valid Proforma Number"), "the missing number");
        type(nlg, R.id.input_acceptance_number, "99999999");
        tap(nlg, R.id.submitEmiData);
        // seen, not shows, is used for the server's refusal text, which may be shown transiently
        // rather than staying on the screen.
        await(nlg, () -> seen(nlg, "No premium due on proforma 99999999"), "the refusal");
        InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addShowroom(server, "Durbarmarg Showroom", "GIBLNP");
        Activity emi = syakarLoanUpToThePin(home(), "Durbarmarg Showroom", "9999");
        await(emi, () -> seen(emi, "The PIN is incorrect"), "the wrong PIN");
        settle(500);
        // After the wrong PIN no review screen was opened.
        assertEquals(null, emi.findViewById(R.id.tv_receive));
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        assertEquals(0, loans.paid.signum());
        InsuranceEmiRoutes.Account jyoti = InsuranceEmiRoutes.addPolicy(server, "JYOTILIFE", "70451122", "Gita Thapa", "1450.75");
        Activity review = jyotiUpToTheReview("70451122", "Gita Thapa");
        // settled at the insurer's counter after the look-up: the payment request is refused
        jyoti.due = BigDecimal.ZERO;
        tap(review, R.id.tv_receive);
        await(review, () -> seen(review, "No premium of Rs.1450.75 due on 70451122"), "the refused payment request");
        settle(500);
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        assertEquals(0, jyoti.paid.signum());
    }

    /**
     * Unknown numbers are refused by both life insurers and by Surya; Everest, which has no
     * policies seeded, is refused as soon as it is chosen from the list.
     */
    @Test
    public void unknownLifePoliciesAndAGeneralInsurerWithoutPoliciesAreRefused() throws Exception {
        WalletServer.User payer = signedIn(server);
        for (String[] insurer : new String[][]{{"Nepal Life", "Nepal Life Insurance"}, {"IME LIFE", "IME LIFE Renewal"}}) {
            Activity screen = fromTheInsuranceTile(home(), insurer[0], insurer[1]);
            submitPolicy(screen, "NL-0000");
            await(screen, () -> seen(screen, "No premium due on policy NL-0000"), insurer[1] + "'s refusal");
        }
        Activity surya = suryaUpToTheLookUp("SL-0000");
        await(surya, () -> seen(surya, "No premium due on policy SL-0000"), "Surya's refusal");
        Activity everest = fromTheInsuranceTile(home(), "Everest", "Everest Insurance");
        await(everest, () -> seen(everest, "No details of everestIns"), "Everest's refusal");
        assertEquals(new BigDecimal("1520.50"), payer.balance);
    }

    /** From the start: the Insurance tile, Jyoti Life Insurance searched, the insured's policy looked up by number and birth date (AD), proceed and the PIN, up to the review. */
    /** A signed-in user's NLG policy; NLG chosen on the screen that the Insurance tile opens, kept under the test's control to leave and return. */
    private ActivityController<InsurancePremiumPaymentActivity> nlgFromTheInsuranceTile() throws Exception {
        // Seeds the single NLG policy that every caller of this helper looks up. The insurer list
        // is built as an InsurancePremiumPaymentActivity from the intent the tile started, instead
        // of follow(), so the caller can pause and resume it.
        signedIn(server);
        InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "1250");
        Activity home = home();
        await(home, () -> shows(home, "Insurance"), "the pay menu");
        tap(home, "Insurance");
        ActivityController<InsurancePremiumPaymentActivity> app = Robolectric.buildActivity(
                InsurancePremiumPaymentActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        settle(800);
        type(app.get(), R.id.et_search_insurance, "NLG");
        settle(500);
        tap(app.get(), "NLG Insurance");
        settle(500);
        return app;
    }

    /**
     * Jyoti's form needs the date format switched to AD before the birth date is picked, and the
     * pickers are dismissed with OK. The method returns once tv_total_amount exists, which is the
     * review with the amount the caller then checks.
     */
    private static Activity jyotiUpToTheReview(String policyNumber, String insured) throws Exception {
        fromTheInsuranceTile(home(), "Jyoti", "Jyoti Life Insurance");
        Activity screen = follow();
        type(screen, R.id.input_policy_number, policyNumber);
        tap(screen, R.id.input_date_format);
        settle(500);
        tap(screen, "AD");
        settle(500);
        tap(screen, R.id.input_birth_date);
        settle(500);
        tap(screen, "OK");
        settle(500);
        tap(screen, R.id.fab);
        await(screen, () -> shows(screen, insured), "the policy");
        tap(screen, R.id.techmindsTabProceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_total_amount) != null, "the review");
        return screen;
    }

    /** From the start: the Insurance tile, Surya Life Insurance, the policy number and the insured's birth date looked up. */
    private static Activity suryaUpToTheLookUp(String policyNumber) throws Exception {
        // Mirrors the Jyoti steps without the date-format choice, and stops at the look-up tap, so
        // callers decide what to await, a policy or a refusal.
        fromTheInsuranceTile(home(), "Surya", "Surya Life Insurance");
        Activity screen = follow();
        type(screen, R.id.input_policy_number, policyNumber);
        tap(screen, R.id.input_birth_date);
        settle(500);
        tap(screen, "OK");
        settle(500);
        tap(screen, R.id.fab);
        return screen;
    }

    /** Starts the signed-in user's device at home; the verification prompt, shown once on a device, is skipped. */
    static Activity home() throws Exception {
        // The flag is read before the home screen opens, so the verification prompt is only
        // skipped when the device had not yet been marked as having shown it.
        boolean prompt = !BRIVIDEXApplication.sharedPreferences.getBoolean("isKYCDialogShown", false);
        Activity home = Screens.home();
        if (prompt) {
            HomeMenuJobsTest.skipVerification(home);
        }
        // the balance, then the rest of the page's replies (offers, interest) land
        await(home, () -> Screens.texts(home.findViewById(R.id.tv_balance_amt)).stream().anyMatch(line -> line.matches("[0-9,]+")), "the balance");
        settle(1500);
        return home;
    }

    /** From home: the Insurance tile's list, with the insurer searched by the query and tapped by its name. */
    static Activity fromTheInsuranceTile(Activity home, String query, String name) throws Exception {
        // The pay menu may not be drawn yet when home returns, so the Insurance label is awaited
        // before the tap.
        await(home, () -> shows(home, "Insurance"), "the pay menu");
        tap(home, "Insurance");
        Activity list = follow();
        settle(800);
        type(list, R.id.et_search_insurance, query);
        settle(500);
        tap(list, name);
        settle(500);
        return list;
    }

    /** Types the policy number, and the insured's birth date where the insurer asks it, and submits them. */
    static void submitPolicy(Activity screen, String number) throws Exception {
        // Insurers whose form has input_policy_type take the number there; the others take it in
        // the proforma field.
        type(screen, screen.findViewById(R.id.input_policy_type) != null ? R.id.input_policy_type : R.id.input_acceptance_number, number);
        // The birth date is only asked by some insurers. When the field exists, the picker's
        // default date is accepted with OK.
        if (screen.findViewById(R.id.input_date_of_birth) != null) {
            tap(screen, R.id.input_date_of_birth);
            settle(500);
            tap(screen, "OK");
        }
        tap(screen, R.id.submitEmiData);
    }

    /** Opens Syakar from the EMI list the search finds, picks the showroom, fills the loan of Rs. 900 and enters the PIN. */
    private static Activity syakarLoanUpToThePin(Activity home, String showroom, String pin) throws Exception {
        Activity listing = InstitutionalPaymentsTest.fromTheSearch(home, "emi", "EMI");
        tap(listing, "Syakar Investment");
        Activity screen = follow();
        settle(800);
        // the showroom, the owner's district and the vehicle type are picked from their lists, the district searched
        int[] fields = {R.id.input_showRoom, R.id.input_address, R.id.input_vechile_type};
        String[] choices = {showroom, "Lalitpur", "2 wheeler"};
        for (int i = 0; i < fields.length; i++) {
            tap(screen, fields[i]);
            settle(500);
            // The district list is filtered with "Lalit" first, so that "Lalitpur" is there to
            // tap.
            if (fields[i] == R.id.input_address) {
                type(screen, R.id.et_search_country, "Lalit");
                settle(500);
            }
            tap(screen, choices[i]);
            settle(500);
        }
        type(screen, R.id.input_name, "Hari Thapa");
        type(screen, R.id.input_vechileNumber, "BA 93 PA 1234");
        type(screen, R.id.input_amount, "900");
        // The form is submitted and the PIN is entered, but the review is not awaited, so the
        // wrong-PIN test can check for the refusal instead.
        tap(screen, R.id.fab);
        enterPin(screen, pin);
        return screen;
    }
}
