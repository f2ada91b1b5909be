package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.brividex.helpers.SecurePrefs;
import app.brividex.helpers.TransactionConstants.FlowStep;
import app.ui.util.FeatureHelper;
import walletserver.BillRoutes;
import walletserver.WalletServer;

/** The bill payments of the pay menu, each driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private WalletServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startServer();
        // The manifest names no Facebook app id, without which the SDK's provider leaves it uninitialised
        // (the recent payments list reads its context): the test gives the id a device build has.
        com.facebook.FacebookSdk.setApplicationId("100000000000000");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void worldLinkPackageChosenFromTheInternetListIsPaid() throws Exception {
        WalletServer.User payer = signedIn();
        BillRoutes.Account account = BillRoutes.addAccount(server, "WLINKDIR", "sita.home", "Sita Sharma", "0");
        account.packages.put("P25", new String[]{"25 Mbps 1 month", "1100"});
        account.packages.put("P50", new String[]{"50 Mbps 1 month", "1400"});
        Activity listing = open(FeatureHelper.getLayoutForCode("2003"), "Internet");
        ((TextView) listing.findViewById(R.id.et_search_internet)).setText("World");
        Screens.settle(500);
        tap(listing.getWindow().getDecorView(), "WorldLink");
        Activity screen = Screens.follow();
        type(screen, R.id.input_customer_id, "sita.home");
        screen.findViewById(R.id.worldLinkUserInputProceedBtn).performClick();
        await(screen, () -> Screens.shows(screen, "Sita Sharma"), "the customer");
        ((CustomMaterialInput) screen.findViewById(R.id.input_available_package)).getEditText().performClick();
        Screens.settle(500);
        pick("50 Mbps 1 month");
        Screens.settle(300);
        screen.findViewById(R.id.worldLinkTabProceedBtn).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> Screens.shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("120.50"), payer.balance);
        assertEquals("50 Mbps 1 month", account.plan);
    }

    @Test
    public void dishHomeSubscriberIsLookedUpAndPaidAnOfferedAmount() throws Exception {
        WalletServer.User payer = signedIn();
        BillRoutes.Account account = BillRoutes.addAccount(server, "DISHHOME", "1234567890", "Ram Thapa", "500");
        Activity screen = dishHomeUpToThePin("1234567890", "Rs. 500");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> Screens.shows(screen, "Paid for"), "the success screen");
        assertEquals(new BigDecimal("1020.50"), payer.balance);
        assertEquals(0, account.due.signum());
    }

    @Test
    public void landlineBillFromThePayMenuIsPaidToTheNumber() throws Exception {
        WalletServer.User payer = signedIn();
        Activity screen = open(FeatureHelper.getLayoutForCode("2002"), "Landline");
        type(screen, R.id.input_mobile_number, "014412345");
        type(screen, R.id.input_amount, "300");
        screen.findViewById(R.id.fab).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tranReviewActionBtn) != null, "the review");
        screen.findViewById(R.id.tranReviewActionBtn).performClick();
        await(screen, () -> Screens.shows(screen, "Paid for Landline"), "the success screen");
        assertEquals(new BigDecimal("1220.50"), payer.balance);
        assertTrue(payer.transactions.get(0).get("Description").getAsString().contains("014412345"));
    }

    @Test
    public void landlineNumberAndAmountOutsideTheLimitsAreStoppedOnTheScreen() throws Exception {
        WalletServer.User payer = signedIn();
        Activity screen = open(FeatureHelper.getLayoutForCode("2002"), "Landline");
        type(screen, R.id.input_mobile_number, "0144123");
        screen.findViewById(R.id.fab).performClick();
        await(screen, () -> Screens.shows(screen, "Enter valid landline number"), "the number's error");
        type(screen, R.id.input_mobile_number, "014412345");
        String limits = "Amount must be between Rs. 100.0 and Rs. 20000.0";
        for (String amount : new String[]{"99", "20001"}) {
            type(screen, R.id.input_amount, "100");
            Screens.settle(200);
            assertFalse(Screens.shows(screen, limits));
            type(screen, R.id.input_amount, amount);
            screen.findViewById(R.id.fab).performClick();
            await(screen, () -> Screens.shows(screen, limits), "the limits for " + amount);
        }
        Screens.settle(500);
        assertEquals(null, screen.findViewById(R.id.walletPinEditText));
        assertTrue(payer.transactions.isEmpty());
    }

    @Test
    public void customerIdsTheProvidersDoNotKnowAreRefusedWithTheirMessage() throws Exception {
        signedIn();
        Activity worldLink = open(R.layout.fragment_worldlink, "WorldLink");
        type(worldLink, R.id.input_customer_id, "ghost.user");
        worldLink.findViewById(R.id.worldLinkUserInputProceedBtn).performClick();
        await(worldLink, () -> Screens.shows(worldLink, "No WorldLink user ghost.user"), "the refusal");
        Activity dishHome = open(R.layout.fragment_dish_home, "DishHome");
        type(dishHome, R.id.input_id, "999999");
        dishHome.findViewById(R.id.fab).performClick();
        await(dishHome, () -> Screens.shows(dishHome, "No Dish Home customer 999999"), "the refusal");
    }

    @Test
    public void aBillAboveTheBalanceIsRefusedAndNothingMoves() throws Exception {
        WalletServer.User payer = signedIn();
        payer.balance = new BigDecimal("300.00");
        BillRoutes.Account account = BillRoutes.addAccount(server, "DISHHOME", "1234567890", "Ram Thapa", "500");
        Activity screen = dishHomeUpToThePin("1234567890", "Rs. 500");
        await(screen, () -> Screens.shows(screen, "Insufficient balance: you have Rs.300.00"), "the refusal");
        assertEquals(new BigDecimal("300.00"), payer.balance);
        assertEquals(new BigDecimal("500"), account.due);
    }

    /** Looks the Dish Home customer up, picks the offered amount and enters the PIN. */
    private static Activity dishHomeUpToThePin(String customerId, String amount) throws Exception {
        Activity screen = open(FeatureHelper.getLayoutForService(FlowStep.TV, FlowStep.FlowVariant.DISHHOME), "DishHome");
        type(screen, R.id.input_id, customerId);
        screen.findViewById(R.id.fab).performClick();
        await(screen, () -> Screens.shows(screen, "Ram Thapa"), "the subscriber");
        ((CustomMaterialInput) screen.findViewById(R.id.input_amount)).getEditText().performClick();
        Screens.settle(500);
        pick(amount);
        Screens.settle(300);
        top(screen, R.id.fab).performClick();
        enterPin(screen, "1357");
        return screen;
    }

    /** A registered user with PIN 1357 whose number and password the device keeps, as after sign-in. */
    private WalletServer.User signedIn() {
        WalletServer.User user = server.addUser("9841000001", "Sita Sharma", "Secret#123", "1520.50");
        user.pin = "1357";
        BRIVIDEXApplication.sharedPreferences.edit().putString("user_mobile_number", user.msisdn).apply();
        SecurePrefs.getInstance().savePassword(RuntimeEnvironment.getApplication(), user.password);
        return user;
    }

    /** Opens a screen as the home screen does: the transaction host with the layout and title. */
    private static Activity open(int layout, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionWithLaterPinRequestActivity.class)
                .putExtra("fragmentId", layout).putExtra("fragmentTitle", title);
        Activity screen = Robolectric.buildActivity(TransactionWithLaterPinRequestActivity.class, intent).setup().get();
        Screens.settle(800);
        return screen;
    }

    /** Picks an option of the bottom sheet shown last: the list makes the row's container tappable. */
    private static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no options shown", dialog != null && dialog.isShowing());
        View option = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no option " + text, option != null);
        ((View) option.getParent()).findViewById(R.id.container).performClick();
    }

    /** Taps the list row or button that shows the text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("nothing shows " + text + " in " + Screens.texts(root), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The view with the id on the screen added last (the one on top), where screens stack in one container. */
    private static View top(Activity activity, int id) {
        View container = activity.findViewById(id);
        while (container != null && container.getId() != R.id.transactionActivityFragmentContainer) {
            container = (View) container.getParent();
        }
        ViewGroup screens = (ViewGroup) container;
        return screens.getChildAt(screens.getChildCount() - 1).findViewById(id);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the PIN into the PIN screen the host opens. */
    private static void enterPin(Activity screen, String pin) throws Exception {
        assertTrue("no PIN screen on\n" + Screens.describe(screen), Screens.runUntil(() -> screen.findViewById(R.id.walletPinEditText) != null));
        ((TextView) screen.findViewById(R.id.walletPinEditText)).setText(pin);
    }

    /** Runs the app until the condition holds; fails with what the screen shows otherwise. */
    private static void await(Activity screen, BooleanSupplier condition, String what) throws Exception {
        assertTrue("no " + what + " on\n" + Screens.describe(screen), Screens.runUntil(condition));
    }

    private static void type(Activity activity, int inputId, String text) {
        ((CustomMaterialInput) activity.findViewById(inputId)).getEditText().setText(text);
    }
}
