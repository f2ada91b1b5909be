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

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velvivan.brividex.Features.brokerPayment.activity.BrokerPaymentActivity;
import com.velvivan.brividex.Features.credicard.activity.CreditCardPaymentActivity;
import com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity;
import com.velvivan.brividex.Features.governmentPayment.activity.GovernmentPaymentActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.brividex.helpers.TransactionConstants.FlowStep;
import app.brividex.helpers.TransactionConstants.FlowStep.FlowVariant;
import app.ui.util.FeatureHelper;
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
        WalletServer.User payer = signedIn(server);
        String[][] lenders = {{"Hulas", "HULAS", "NIBL"}, {"MAW Investment", "MAW", "KBL"}, {"Jagdamba Credit", "JCIPL", "SBL"}};
        for (String[] lender : lenders) {
            InsuranceEmiRoutes.Account loans = InsuranceEmiRoutes.addLender(server, lender[1], lender[0], lender[2]);
            Activity listing = open(R.layout.fragment_emi_payment_listing, FeatureHelper.getTitleForLayout(R.layout.fragment_emi_payment_listing));
            tap(listing.getWindow().getDecorView(), lender[0]);
            Activity screen = follow();
            settle(500);
            screen.findViewById(R.id.submitEmiData).performClick();
            settle(300);
            assertTrue(Screens.describe(screen), shows(screen, "Enter the vehicle owner's name"));
            type(screen, R.id.input_customer_id, "CUS12345");
            type(screen, R.id.input_customer_name, "Hari Thapa");
            type(screen, R.id.input_customer_address, "Kaski");
            type(screen, R.id.input_vehicle_type, "Bike");
            type(screen, R.id.input_vehicle_number, "GA 1 PA 22");
            type(screen, R.id.input_amount, "300");
            screen.findViewById(R.id.submitEmiData).performClick();
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, lender[0] + " review");
            screen.findViewById(R.id.tranReviewActionBtn).performClick();
            await(screen, () -> shows(screen, "CUS12345") && loans.paid.signum() > 0, lender[0] + " receipt");
            assertEquals(new BigDecimal("300"), loans.paid);
            assertEquals("CUS12345", loans.paidFor.get("CustomerId").getAsString());
        }
        assertEquals(new BigDecimal("620.50"), payer.balance);
    }

    @Test
    public void twoCreditCardBillsArePaidOnceEach() throws Exception {
        WalletServer.User payer = signedIn(server);
        AggregatorRoutes.Institution visa = AggregatorRoutes.addInstitution(server, "CCARD", "NABILCC", "Nabil Visa", "4111");
        AggregatorRoutes.Institution plain = AggregatorRoutes.addInstitution(server, "CCARD", "GLOBALCC", "Global Card", "");
        payCard("Nabil Visa", "22334455", "250", visa);
        payCard("Global Card", "5500112233", "400", plain);
        assertEquals(1, visa.payments.size());
        assertEquals("411122334455", visa.payments.get(0).get("RefId").getAsString());
        assertEquals(new BigDecimal("400"), plain.paid);
        assertEquals("5500112233", plain.payments.get(0).get("RefId").getAsString());
        assertEquals(new BigDecimal("870.50"), payer.balance);
    }

    @Test
    public void brokerPaymentFromTheStockbrokerLinkShowsItsTotalAndIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        AggregatorRoutes.Institution broker = AggregatorRoutes.addInstitution(server, "BROKER", "NABILSTOCK", "Nabil Stock", "");
        Intent intent = FeatureHelper.createLaunchIntent(RuntimeEnvironment.getApplication(), FlowStep.STOCKBROKER);
        Activity list = Robolectric.buildActivity(BrokerPaymentActivity.class, intent).setup().get();
        settle(800);
        tap(list.getWindow().getDecorView(), "Nabil Stock");
        Activity screen = follow();
        settle(800);
        type(screen, R.id.input_customer_id, "123456");
        type(screen, R.id.input_full_name, "Ram Bahadur");
        type(screen, R.id.input_mobile_number, "9841234567");
        type(screen, R.id.input_amount, "1500");
        screen.findViewById(R.id.fab).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        assertEquals(false, shows(screen, "null"));
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> broker.paid.signum() > 0, "the payment");
        assertEquals(new BigDecimal("1500"), broker.paid);
        assertEquals("123456", broker.payments.get(0).get("Remarks").getAsString());
        assertEquals(new BigDecimal("20.50"), payer.balance);
    }

    @Test
    public void dematLinkListsTheProvidersAndOpensTheChosenOnesForm() throws Exception {
        signedIn(server);
        AggregatorRoutes.addDematProvider(server, "Capital DP", "CAPDP", "13700", "Renewal", "500");
        Activity listing = open(FeatureHelper.getLayoutForService(FlowStep.DEMAT, FlowVariant.DEFAULT), "Demat");
        await(listing, () -> shows(listing, "Capital DP"), "the providers");
        tap(listing.getWindow().getDecorView(), "Capital DP");
        Activity screen = follow();
        settle(500);
        assertEquals("13700", ((CustomMaterialInput) screen.findViewById(R.id.input_dp_id)).getEditText().getText().toString());
    }

    @Test
    public void ajodSagarmathaAndReliablePremiumsAreFetchedAndPaidFromTheInsuranceList() throws Exception {
        WalletServer.User payer = signedIn(server);
        String[][] insurers = {{"Ajod Insurance", "AJOD", "AJ-7781"}, {"Sagarmatha Insurance", "SAGARMATHA", "DN-4410"}, {"Reliable Life Insurance", "RELIABLE", "RL-2290"}};
        for (String[] insurer : insurers) {
            InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, insurer[1], insurer[2], "Mina Gurung", "300");
            Intent intent = FeatureHelper.createLaunchIntent(RuntimeEnvironment.getApplication(), FlowStep.INSURANCE);
            Activity screen = Robolectric.buildActivity(InsurancePremiumPaymentActivity.class, intent).setup().get();
            InsuranceEmiJobsTest.choose(screen, insurer[0].split(" ")[0], insurer[0]);
            InsuranceEmiJobsTest.submitPolicy(screen, insurer[2]);
            await(screen, () -> shows(screen, "Mina Gurung"), insurer[0] + " policy");
            screen.findViewById(R.id.btnProceed).performClick();
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, insurer[0] + " review");
            screen.findViewById(R.id.tv_receive).performClick();
            await(screen, () -> policy.due.signum() == 0, insurer[0] + " payment");
        }
        assertEquals(new BigDecimal("620.50"), payer.balance);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void aRewardIsRedeemedAndOneBeyondThePointsIsRefused() throws Exception {
        WalletServer.User user = signedIn(server);
        user.walletType = "102";
        RewardRoutes.addProduct(server, "MUG", "Coffee Mug", 300);
        RewardRoutes.addProduct(server, "BAG", "Travel Bag", 900);
        RewardRoutes.setCredits(server, user, 500);
        Activity home = Screens.home();
        Activity screen = rewardsFromTheirOffer(home);
        await(screen, () -> shows(screen, "Travel Bag") && shows(screen, "500 Available Points"), "the products and points");
        tap(screen.getWindow().getDecorView(), "Travel Bag");
        settle(500);
        screen.findViewById(R.id.btn_redeem_now).performClick();
        settle(800);
        assertTrue(Screens.describe(screen), seen(screen, "You don't have enough points for this reward"));
        assertEquals(null, screen.findViewById(R.id.walletPinEditText));
        screen.onBackPressed();
        await(screen, () -> Screens.find(screen.getWindow().getDecorView(), "Coffee Mug") != null, "the products again");
        tap(screen.getWindow().getDecorView(), "Coffee Mug");
        settle(500);
        screen.findViewById(R.id.btn_redeem_now).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> seen(screen, "Coffee Mug redeemed"), "the redemption");
        assertEquals(200, RewardRoutes.credits(server, user));
        Activity again = rewardsFromTheirOffer(home);
        await(again, () -> shows(again, "200 Available Points"), "the points left");
    }

    /** Opens the rewards from their offer on the home screen (code 2025). */
    private static Activity rewardsFromTheirOffer(Activity home) throws Exception {
        androidx.recyclerview.widget.RecyclerView offers = home.findViewById(R.id.offerTabRecyclerView);
        await(home, () -> HomeMenuJobsTest.offer(offers, "2025") != null, "the reward offer");
        HomeMenuJobsTest.offer(offers, "2025").findViewById(R.id.offerItemImgView).performClick();
        return follow();
    }

    @Test
    public void aTaxVoucherAndATrafficFineArePaidAndAnUnknownVoucherIsRefused() throws Exception {
        WalletServer.User payer = signedIn(server);
        AggregatorRoutes.Institution tax = AggregatorRoutes.addGovernmentOffice(server, "IRD", "Inland Revenue", "CIPSIRD");
        tax.vouchers.put("TX-5512", new BigDecimal("450"));
        AggregatorRoutes.Institution traffic = AggregatorRoutes.addGovernmentOffice(server, "TRAFFIC", "Traffic Fine", "GOVTCIPS");
        traffic.vouchers.put("TF-0091", new BigDecimal("500"));
        Activity refused = governmentPaymentUpToTheReview("Inland Revenue", "TX-9999", "450");
        refused.findViewById(R.id.tv_receive).performClick();
        await(refused, () -> seen(refused, "Unknown voucher TX-9999"), "the refusal");
        Activity paid = governmentPaymentUpToTheReview("Inland Revenue", "TX-5512", "450");
        paid.findViewById(R.id.tv_receive).performClick();
        await(paid, () -> tax.paid.signum() > 0, "the tax payment");
        Activity fine = governmentPaymentUpToTheReview("Traffic Fine", "TF-0091", "500");
        fine.findViewById(R.id.tv_receive).performClick();
        await(fine, () -> traffic.paid.signum() > 0, "the fine payment");
        assertEquals(0, tax.vouchers.size() + traffic.vouchers.size());
        assertEquals(new BigDecimal("570.50"), payer.balance);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void aGovernmentVoucherLeftEmptyKeepsTheButtonOffAndAFilledOneIsPaid() throws Exception {
        WalletServer.User payer = signedIn(server);
        AggregatorRoutes.Institution tax = AggregatorRoutes.addGovernmentOffice(server, "IRD", "Inland Revenue", "CIPSIRD");
        tax.vouchers.put("TX-5512", new BigDecimal("450"));
        Activity home = Screens.home();
        await(home, () -> Screens.find(home.getWindow().getDecorView(), "Government") != null, "the pay menu");
        tap(home.getWindow().getDecorView(), "Government");
        Activity list = follow();
        await(list, () -> Screens.find(list.getWindow().getDecorView(), "Inland Revenue") != null, "the offices");
        tap(list.getWindow().getDecorView(), "Inland Revenue");
        Activity screen = follow();
        settle(800);
        type(screen, R.id.input_amount, "450");
        assertFalse("the button is on with no voucher", screen.findViewById(R.id.fab).isEnabled());
        type(screen, R.id.input_voucher_number, "TX-5512");
        assertTrue("the button is off with the voucher", screen.findViewById(R.id.fab).isEnabled());
        screen.findViewById(R.id.fab).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> tax.paid.signum() > 0, "the payment");
        assertEquals(new BigDecimal("1070.50"), payer.balance);
    }

    /** Opens the office from the government services the pay menu opens (code 2037), fills the voucher and pays up to the review. */
    private static Activity governmentPaymentUpToTheReview(String office, String voucher, String amount) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GovernmentPaymentActivity.class)
                .putExtra("fragmentId", R.layout.activity_movie_home).putExtra("fragmentTitle", "Government Service");
        Activity list = Robolectric.buildActivity(GovernmentPaymentActivity.class, intent).setup().get();
        await(list, () -> Screens.find(list.getWindow().getDecorView(), office) != null, "the offices");
        tap(list.getWindow().getDecorView(), office);
        Activity screen = follow();
        settle(800);
        type(screen, R.id.input_voucher_number, voucher);
        type(screen, R.id.input_amount, amount);
        screen.findViewById(R.id.fab).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, office + " review");
        return screen;
    }

    @Test
    public void aMerchantsDealsAreListedWhereADealRowOpensThem() throws Exception {
        signedIn(server);
        MerchantRoutes.addDeal(server, "M-204", "Himalayan Java", "D1", "Two lattes for one", "350");
        MerchantRoutes.addDeal(server, "M-204", "Himalayan Java", "D2", "Free cookie", "0");
        // as a row of the deals list (DealsListAdapter) opens a merchant
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.velvivan.brividex.Views.Activity.MerchantDeals.MerchantDealsDetailsActivity.class)
                .putExtra("fragmentId", R.layout.fragment_nearby_deals).putExtra("fragmentTitle", "Deals")
                .putExtra("merchantId", "M-204").putExtra("storeName", "Himalayan Java").putExtra("isFromBanner", false).putExtra("dealId", "");
        Activity screen = Robolectric.buildActivity(com.velvivan.brividex.Views.Activity.MerchantDeals.MerchantDealsDetailsActivity.class, intent).setup().get();
        await(screen, () -> shows(screen, "Two lattes for one") && shows(screen, "Free cookie"), "the deals");
    }

    @Test
    public void anEmployersRequestOpenedFromItsNotificationIsAccepted() throws Exception {
        WalletServer.User user = signedIn(server);
        com.google.gson.JsonObject enrolment = MerchantRoutes.addEmployeeRequest(server, "9801234567", "Everest Bakery", user.msisdn);
        // as the home screen opens a merchant-employee notification
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.velvivan.brividex.Views.Activity.MerchantDeals.EmployeeEnrollActivity.class)
                .putExtra("fragmentId", R.layout.fragment_employee_enroll).putExtra("fragmentTitle", "Request Received")
                .putExtra("moduleName", "MerchantEmployee").putExtra("actionType", "")
                .putExtra("moduleData", "{\"MerchantName\":\"Everest Bakery\",\"Msisdn\":\"9801234567\"}").putExtra("NotificationId", 7);
        Activity screen = Robolectric.buildActivity(com.velvivan.brividex.Views.Activity.MerchantDeals.EmployeeEnrollActivity.class, intent).setup().get();
        await(screen, () -> shows(screen, "Everest Bakery has requested you to add as an employee."), "the request");
        screen.findViewById(R.id.request_accept).performClick();
        enterPin(screen, "1357");
        await(screen, () -> "accepted".equals(enrolment.get("ActionStatus").getAsString()), "the acceptance");
    }

    @Test
    public void imeGeneralPremiumIsPaidByItsDebitNoteFromTheFormItsChoicesFill() throws Exception {
        WalletServer.User payer = signedIn(server);
        InsuranceEmiRoutes.Account policy = InsuranceEmiRoutes.addPolicy(server, "IGIPP", "DN2045", "Kiran Shah", "300");
        Intent intent = FeatureHelper.createLaunchIntent(RuntimeEnvironment.getApplication(), FlowStep.INSURANCE);
        Activity screen = Robolectric.buildActivity(InsurancePremiumPaymentActivity.class, intent).setup().get();
        settle(800);
        ((android.widget.TextView) screen.findViewById(R.id.et_search_insurance)).setText("IME");
        settle(500);
        tap(screen.getWindow().getDecorView(), "IME General Insurance");
        settle(1000);
        String[][] choices = {{"input_policy_type", "RENEW"}, {"input_insurance_type", "MOTOR"}, {"input_issuing_branch", "KTM"}};
        for (String[] choice : choices) {
            int id = screen.getResources().getIdentifier(choice[0], "id", screen.getPackageName());
            ((CustomMaterialInput) screen.findViewById(id)).getEditText().performClick();
            settle(500);
            tap(screen.getWindow().getDecorView(), choice[1]);
            settle(500);
        }
        ((CustomMaterialInput) screen.findViewById(R.id.input_number_type)).getEditText().performClick();
        settle(500);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(sheet.getWindow().getDecorView(), "Debit note number");
        settle(500);
        type(screen, R.id.input_number, "DN2045");
        type(screen, R.id.input_customer_name, "Kiran Shah");
        type(screen, R.id.input_amount, "300");
        screen.findViewById(R.id.submitInsuranceData).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> policy.due.signum() == 0, "the payment");
        assertEquals(new BigDecimal("1220.50"), payer.balance);
    }

    /** Pays a card bill from the card payment screen the pay menu opens (code 2032). */
    private static void payCard(String card, String number, String amount, AggregatorRoutes.Institution issuer) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditCardPaymentActivity.class)
                .putExtra("fragmentId", -1).putExtra("fragmentTitle", "Credit Card");
        org.robolectric.android.controller.ActivityController<CreditCardPaymentActivity> start = Robolectric.buildActivity(CreditCardPaymentActivity.class, intent).create();
        // with a card paid before, the screen finishes in onCreate (Android then neither starts nor resumes it)
        Activity list = start.get().isFinishing() ? start.get() : start.start().postCreate(null).resume().visible().get();
        settle(800);
        if (Screens.find(list.getWindow().getDecorView(), card) != null) {
            tap(list.getWindow().getDecorView(), card);
        }
        Activity screen = follow();
        settle(800);
        if (!shows(screen, card)) {
            // with a card paid before, the input screen opens at once and the card type is picked there
            ((CustomMaterialInput) screen.findViewById(R.id.input_card_type)).getEditText().performClick();
            settle(500);
            tap(screen.getWindow().getDecorView(), card);
            settle(500);
        }
        type(screen, R.id.input_card_number, number);
        type(screen, R.id.input_full_name, "Sita Sharma");
        type(screen, R.id.input_amount, amount);
        screen.findViewById(R.id.fab).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, card + " review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> issuer.paid.signum() > 0, card + " payment");
        settle(1500);
        assertEquals(false, seen(screen, "Unknown payment request"));
        assertEquals(new BigDecimal(amount), issuer.paid);
    }
}
