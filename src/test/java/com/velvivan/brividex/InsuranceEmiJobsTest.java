package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;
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

/** An NLG insurance premium paid and the insurers' review amounts, through the screens against the server stand-in; the showroom EMI form. */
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
    public void nlgAndReliablePremiumsShowTheirAmountsOnTheReview() throws Exception {
        signedIn(server);
        InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "250.00");
        InsuranceEmiRoutes.addPolicy(server, "RELIABLE", "RL-2290", "Mina Gurung", "300.50");
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity home = follow();
        String[][] insurers = {{"NLG", "NLG Insurance", "20451234", "Rs. 250.00"}, {"Reliable", "Reliable Life Insurance", "RL-2290", "Rs. 300.50"}};
        for (String[] insurer : insurers) {
            await(home, () -> Screens.find(home.getWindow().getDecorView(), "Insurance") != null, "the pay menu");
            tap(home.getWindow().getDecorView(), "Insurance");
            Activity screen = follow();
            settle(800);
            ((TextView) screen.findViewById(R.id.et_search_insurance)).setText(insurer[0]);
            settle(500);
            tap(screen.getWindow().getDecorView(), insurer[1]);
            settle(500);
            type(screen, screen.findViewById(R.id.input_policy_type) != null ? R.id.input_policy_type : R.id.input_acceptance_number, insurer[2]);
            if (screen.findViewById(R.id.input_date_of_birth) != null) {
                type(screen, R.id.input_date_of_birth, "1980-04-12");
            }
            screen.findViewById(R.id.submitEmiData).performClick();
            await(screen, () -> screen.findViewById(R.id.btnProceed) != null && screen.findViewById(R.id.btnProceed).isShown(), insurer[1] + " policy");
            screen.findViewById(R.id.btnProceed).performClick();
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, insurer[1] + " review");
            android.view.View row = (android.view.View) Screens.find(screen.getWindow().getDecorView(), "Transaction Amount").getParent();
            assertTrue(Screens.texts(row).toString(), String.join(" ", Screens.texts(row)).contains(insurer[3]));
        }
    }

    @Test
    public void showroomEmiFormKeepsItsButtonOffOnceFilled() throws Exception {
        signedIn(server);
        InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addShowroom(server, "Durbarmarg Showroom");
        Activity screen = syakarLoanForm("Durbarmarg Showroom");
        // the first commit's form never reports the address and the vehicle type valid (README, Known limits)
        assertFalse(screen.findViewById(R.id.fab).isEnabled());
        assertEquals(0, loans.paid.signum());
    }

    @Test
    public void unknownPolicyNumbersAndAWrongPinPayNothing() throws Exception {
        WalletServer.User payer = signedIn(server);
        Activity nlg = nlgScreen();
        nlg.findViewById(R.id.submitEmiData).performClick();
        await(nlg, () -> shows(nlg, "Enter Valid Proforma Number"), "the missing number");
        type(nlg, R.id.input_acceptance_number, "99999999");
        nlg.findViewById(R.id.submitEmiData).performClick();
        await(nlg, () -> seen(nlg, "No premium due on proforma 99999999"), "the refusal");
        InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addNlgPolicy(server, "20451234", "Ram Prasad Koirala", "1250");
        Activity paid = nlgScreen();
        type(paid, R.id.input_acceptance_number, "20451234");
        paid.findViewById(R.id.submitEmiData).performClick();
        await(paid, () -> shows(paid, "Ram Prasad Koirala"), "the policy");
        paid.findViewById(R.id.btnProceed).performClick();
        enterPin(paid, "9999");
        await(paid, () -> seen(paid, "The PIN is incorrect"), "the wrong PIN");
        assertEquals(new BigDecimal("1520.50"), payer.balance);
        assertEquals(new BigDecimal("1250"), policy.due);
    }

    /** The NLG proforma screen, chosen from the insurance list the home screen opens. */
    private static Activity nlgScreen() throws Exception {
        Intent intent = FeatureHelper.createLaunchIntent(RuntimeEnvironment.getApplication(), FlowStep.INSURANCE);
        Activity screen = Robolectric.buildActivity(InsurancePremiumPaymentActivity.class, intent).setup().get();
        settle(800);
        ((TextView) screen.findViewById(R.id.et_search_insurance)).setText("NLG");
        settle(500);
        tap(screen.getWindow().getDecorView(), "NLG Insurance");
        settle(500);
        return screen;
    }

    /** Opens Syakar from the EMI list, picks the showroom and fills the loan of Rs. 900. */
    private static Activity syakarLoanForm(String showroom) throws Exception {
        Activity listing = open(R.layout.fragment_emi_payment_listing, FeatureHelper.getTitleForLayout(R.layout.fragment_emi_payment_listing));
        tap(listing.getWindow().getDecorView(), "Syakar Investment");
        Activity screen = follow();
        settle(800);
        ((CustomMaterialInput) screen.findViewById(R.id.input_showRoom)).getEditText().performClick();
        settle(500);
        tap(screen.getWindow().getDecorView(), showroom);
        settle(500);
        type(screen, R.id.input_name, "Hari Thapa");
        type(screen, R.id.input_address, "Lalitpur");
        type(screen, R.id.input_vechileNumber, "BA 93 PA 1234");
        type(screen, R.id.input_vechile_type, "2 wheeler");
        type(screen, R.id.input_amount, "900");
        return screen;
    }
}
