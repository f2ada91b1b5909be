package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.open;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.settle;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brividex.helpers.TransactionConstants.FlowStep;
import app.ui.util.FeatureHelper;
import walletserver.InsuranceEmiRoutes;
import walletserver.WalletServer;

/** An NLG and a Jyoti insurance premium and a showroom EMI, each paid through its screens against the server stand-in; the insurers' review amounts. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceEmiJobsTest extends ServerTest {

    @Test
    public void nlgPremiumIsFetchedByProformaNumberAndPaidFromTheInsuranceList() throws Exception {
        WalletServer.User payer = signedIn(server);
        InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "1250");
        Activity screen = nlgScreen();
        type(screen, R.id.input_acceptance_number, "20451234");
        screen.findViewById(R.id.submitEmiData).performClick();
        await(screen, () -> shows(screen, "Ram Prasad Koirala") && shows(screen, "Rs. 1250.00"), "the policy");
        screen.findViewById(R.id.btnProceed).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> shows(screen, "Deducted from"), "the receipt");
        assertEquals(new BigDecimal("270.50"), payer.balance);
        assertEquals(0, policy.due.signum());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void twoNlgPoliciesShowTheirOwnVehicles() throws Exception {
        signedIn(server);
        InsuranceEmiRoutes.Account bike = InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "1250");
        bike.vehicleClass = "Motorcycle";
        bike.vehicleNo = "BA 12 PA 3456";
        InsuranceEmiRoutes.Account car = InsuranceEmiRoutes.addNlgPolicy(server, "20457788", "Ram Prasad Koirala", "9800");
        car.vehicleClass = "Private Car";
        car.vehicleNo = "BA 2 CHA 7788";
        Activity home = Screens.home();
        for (String[] policy : new String[][]{{"20451234", "BA 12 PA 3456", "Motorcycle"}, {"20457788", "BA 2 CHA 7788", "Private Car"}}) {
            Activity screen = fromTheInsuranceTile(home, "NLG", "NLG Insurance");
            submitPolicy(screen, policy[0]);
            await(screen, () -> shows(screen, policy[1]) && shows(screen, policy[2]), "policy " + policy[0] + "'s vehicle");
            screen.finish();
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void nlgAndReliablePremiumsShowTheirAmountsOnTheReview() throws Exception {
        signedIn(server);
        InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "250.00");
        InsuranceEmiRoutes.addPolicy(server, "RELIABLE", "RL-2290", "Mina Gurung", "300.50");
        Activity home = Screens.home();
        String[][] insurers = {{"NLG", "NLG Insurance", "20451234", "Rs. 250.00"}, {"Reliable", "Reliable Life Insurance", "RL-2290", "Rs. 300.50"}};
        for (String[] insurer : insurers) {
            Activity screen = fromTheInsuranceTile(home, insurer[0], insurer[1]);
            submitPolicy(screen, insurer[2]);
            await(screen, () -> screen.findViewById(R.id.btnProceed) != null && screen.findViewById(R.id.btnProceed).isShown(), insurer[1] + " policy");
            screen.findViewById(R.id.btnProceed).performClick();
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, insurer[1] + " review");
            android.view.View row = (android.view.View) Screens.find(screen.getWindow().getDecorView(), "Transaction Amount").getParent();
            assertTrue(Screens.texts(row).toString(), String.join(" ", Screens.texts(row)).contains(insurer[3]));
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void jyotiPremiumShowsItsAmountOnTheReviewAndIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, "JYOTILIFE", "70451122", "Gita Thapa", "1450.75");
        Activity screen = jyotiUpToTheReview("70451122", "Gita Thapa");
        assertEquals("Rs. 1,450.75", ((TextView) screen.findViewById(R.id.tv_total_amount)).getText().toString());
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> shows(screen, "Paid for Jyoti Life Insurance"), "the success screen");
        assertEquals(new BigDecimal("69.75"), payer.balance);
        assertEquals(0, policy.due.signum());
        assertEquals(new BigDecimal("1450.75"), policy.paid);
    }

    @Test
    public void showroomEmiIsPaidToTheLenderChosenFromTheEmiList() throws Exception {
        WalletServer.User payer = signedIn(server);
        InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addShowroom(server, "Durbarmarg Showroom", "GIBLNP");
        Activity screen = syakarLoanUpToThePin("Durbarmarg Showroom", "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> shows(screen, "Paid for Emi Payment"), "the success screen");
        assertEquals(new BigDecimal("620.50"), payer.balance);
        assertEquals(new BigDecimal("900"), loans.paid);
        assertEquals("BA 93 PA 1234", loans.paidFor.get("VehicleNumber").getAsString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void unknownOrSettledPoliciesAndAWrongPinPayNothing() throws Exception {
        WalletServer.User payer = signedIn(server);
        Activity nlg = nlgScreen();
        nlg.findViewById(R.id.submitEmiData).performClick();
        await(nlg, () -> shows(nlg, "Enter Valid Proforma Number"), "the missing number");
        type(nlg, R.id.input_acceptance_number, "99999999");
        nlg.findViewById(R.id.submitEmiData).performClick();
        await(nlg, () -> seen(nlg, "No premium due on proforma 99999999"), "the refusal");
        InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addShowroom(server, "Durbarmarg Showroom", "GIBLNP");
        Activity emi = syakarLoanUpToThePin("Durbarmarg Showroom", "9999");
        await(emi, () -> seen(emi, "The PIN is incorrect"), "the wrong PIN");
        settle(500);
        assertEquals(null, emi.findViewById(R.id.tv_receive));
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        assertEquals(0, loans.paid.signum());
        InsuranceEmiRoutes.Account jyoti = InsuranceEmiRoutes.addPolicy(server, "JYOTILIFE", "70451122", "Gita Thapa", "1450.75");
        Activity review = jyotiUpToTheReview("70451122", "Gita Thapa");
        // settled at the insurer's counter after the look-up: the payment request is refused
        jyoti.due = BigDecimal.ZERO;
        review.findViewById(R.id.tv_receive).performClick();
        await(review, () -> seen(review, "No premium of Rs.1450.75 due on 70451122"), "the refused payment request");
        settle(500);
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        assertEquals(0, jyoti.paid.signum());
    }

    /** From the start: the Insurance tile, Jyoti Life Insurance searched, the insured's policy looked up by number and birth date (AD), proceed and the PIN, up to the review. */
    private static Activity jyotiUpToTheReview(String policyNumber, String insured) throws Exception {
        fromTheInsuranceTile(Screens.home(), "Jyoti", "Jyoti Life Insurance");
        Activity screen = follow();
        type(screen, R.id.input_policy_number, policyNumber);
        ((CustomMaterialInput) screen.findViewById(R.id.input_date_format)).getEditText().performClick();
        settle(500);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "AD");
        settle(500);
        ((CustomMaterialInput) screen.findViewById(R.id.input_birth_date)).getEditText().performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle(500);
        screen.findViewById(R.id.fab).performClick();
        await(screen, () -> shows(screen, insured), "the policy");
        screen.findViewById(R.id.techmindsTabProceedBtn).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_total_amount) != null, "the review");
        return screen;
    }

    /** The NLG proforma screen, chosen from the insurance list the home screen opens. */
    private static Activity nlgScreen() throws Exception {
        Intent intent = FeatureHelper.createLaunchIntent(RuntimeEnvironment.getApplication(), FlowStep.INSURANCE);
        Activity screen = Robolectric.buildActivity(InsurancePremiumPaymentActivity.class, intent).setup().get();
        choose(screen, "NLG", "NLG Insurance");
        return screen;
    }

    /** From home: the Insurance tile's list, with the insurer chosen. */
    private static Activity fromTheInsuranceTile(Activity home, String query, String name) throws Exception {
        await(home, () -> Screens.find(home.getWindow().getDecorView(), "Insurance") != null, "the pay menu");
        tap(home.getWindow().getDecorView(), "Insurance");
        Activity list = follow();
        choose(list, query, name);
        return list;
    }

    /** On the insurance list, the insurer searched by the query and tapped by its name. */
    static void choose(Activity list, String query, String name) throws Exception {
        settle(800);
        ((TextView) list.findViewById(R.id.et_search_insurance)).setText(query);
        settle(500);
        tap(list.getWindow().getDecorView(), name);
        settle(500);
    }

    /** Types the policy number, and the insured's birth date where the insurer asks it, and submits them. */
    static void submitPolicy(Activity screen, String number) {
        type(screen, screen.findViewById(R.id.input_policy_type) != null ? R.id.input_policy_type : R.id.input_acceptance_number, number);
        if (screen.findViewById(R.id.input_date_of_birth) != null) {
            type(screen, R.id.input_date_of_birth, "1980-04-12");
        }
        screen.findViewById(R.id.submitEmiData).performClick();
    }

    /** Opens Syakar from the EMI list, picks the showroom, fills the loan of Rs. 900 and enters the PIN. */
    private static Activity syakarLoanUpToThePin(String showroom, String pin) throws Exception {
        Activity listing = open(R.layout.fragment_emi_payment_listing, FeatureHelper.getTitleForLayout(R.layout.fragment_emi_payment_listing));
        tap(listing.getWindow().getDecorView(), "Syakar Investment");
        Activity screen = follow();
        settle(800);
        // the showroom, the owner's district and the vehicle type are picked from their lists, the district searched
        int[] fields = {R.id.input_showRoom, R.id.input_address, R.id.input_vechile_type};
        String[] choices = {showroom, "Lalitpur", "2 wheeler"};
        for (int i = 0; i < fields.length; i++) {
            ((CustomMaterialInput) screen.findViewById(fields[i])).getEditText().performClick();
            settle(500);
            if (fields[i] == R.id.input_address) {
                ((TextView) screen.findViewById(R.id.et_search_country)).setText("Lalit");
                settle(500);
            }
            tap(screen.getWindow().getDecorView(), choices[i]);
            settle(500);
        }
        type(screen, R.id.input_name, "Hari Thapa");
        type(screen, R.id.input_vechileNumber, "BA 93 PA 1234");
        type(screen, R.id.input_amount, "900");
        screen.findViewById(R.id.fab).performClick();
        enterPin(screen, pin);
        return screen;
    }
}
