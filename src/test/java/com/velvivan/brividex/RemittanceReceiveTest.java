package com.velvivan.brividex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brividex.helpers.TransactionConstants.FlowStep;
import app.ui.util.FeatureHelper;
import module.dialog.ModuleLauncher;
import walletserver.RemittanceRoutes;
import walletserver.WalletServer;

/** Receiving a remittance into the wallet by its control number, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemittanceReceiveTest extends ServerTest {

    @Test
    public void remittanceIsReceivedIntoTheWalletFromTheRemittanceTab() throws Exception {
        WalletServer.User user = signedIn(server);
        // a verified wallet, which receive money asks for
        user.walletType = "102";
        RemittanceRoutes.Remittance remittance = RemittanceRoutes.addRemittance(server, "RM20481632", "PRABHU", "Ram Thapa", "Malaysia", "5000", "100");
        Activity home = Screens.home();
        Screens.settle(800);
        tap(home.getWindow().getDecorView(), "Remittance");
        tap(home.getWindow().getDecorView(), "Receive Money");
        Activity screen = Screens.follow();
        Screens.settle(800);
        fill(screen, "RM20481632", "Malaysia", "5000");
        await(screen, () -> shows(screen, "Ram Thapa") && shows(screen, "unpaid"), "the remittance details");
        current(screen).findViewById(R.id.fab).performClick();
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        // 5000 and the bonus 100, less the charge of 1%
        assertTrue(shows(screen, "5,050.00"));
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> screen.findViewById(R.id.tv_see_receipt) != null && shows(screen, "5,050.00"), "the success screen");
        assertEquals(new BigDecimal("6570.50"), user.balance);
        assertSame(user, remittance.paidTo);
    }

    @Test
    public void moneyGramRemittanceIsReceivedWithItsPurposeRelationshipAndUse() throws Exception {
        WalletServer.User user = signedIn(server);
        RemittanceRoutes.Remittance remittance = RemittanceRoutes.addRemittance(server, "MG55501234", "MG", "Maya Gurung", "Japan", "10000", "0");
        Activity screen = check("MG55501234", "Japan", "10000");
        await(screen, () -> shows(screen, "Maya Gurung"), "the remittance details");
        current(screen).findViewById(R.id.fab).performClick();
        await(screen, () -> screen.findViewById(R.id.input_purpose) != null, "the additional details");
        int[] fields = {R.id.input_purpose, R.id.input_relationship, R.id.input_use_of_service};
        String[] picks = {"Education", "Sibling", "Household"};
        for (int i = 0; i < fields.length; i++) {
            ((CustomMaterialInput) screen.findViewById(fields[i])).getEditText().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            Screens.settle(400);
            tap(current(screen), picks[i]);
            Screens.settle(400);
        }
        current(screen).findViewById(R.id.fab).performClick();
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> screen.findViewById(R.id.tv_see_receipt) != null && shows(screen, "9,900.00"), "the success screen");
        assertEquals(new BigDecimal("11420.50"), user.balance);
        assertEquals("Education Sibling Household", remittance.purpose + " " + remittance.relationship + " " + remittance.usage);
    }

    @Test
    public void unknownMismatchedAndPaidControlNumbersAreRefused() throws Exception {
        WalletServer.User user = signedIn(server);
        RemittanceRoutes.Remittance remittance = RemittanceRoutes.addRemittance(server, "RM77770001", "PRABHU", "Hari Rai", "Qatar", "2000", "0");
        refused("RM99990000", "Qatar", "2000", "No remittance has the control number RM99990000");
        refused("RM77770001", "Qatar", "2500", "The amount does not match the remittance");
        remittance.paidTo = server.addUser("9841000002", "Gita Rai", "Secret#456", "0");
        Activity screen = refused("RM77770001", "Qatar", "2000", "This remittance has already been paid");
        assertEquals(new BigDecimal("1520.50"), user.balance);
        assertNull(screen.findViewById(R.id.tv_receive));
    }

    private Activity refused(String controlNumber, String country, String amount, String why) throws Exception {
        Activity screen = check(controlNumber, country, amount);
        await(screen, () -> shows(screen, why), "the refusal: " + why);
        return screen;
    }

    /** Opens receive money as the home's module launcher does, fills the form and enters the PIN. */
    private Activity check(String controlNumber, String country, String amount) throws Exception {
        Bundle source = new Bundle();
        new ModuleLauncher(RuntimeEnvironment.getApplication()).addSourceToBundle(source, FlowStep.FlowVariant.RECEIVEMONEY.label);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionWithLaterPinRequestActivity.class)
                .putExtra("fragmentId", FeatureHelper.getLayoutForService(FlowStep.REMITTANCE, FlowStep.FlowVariant.RECEIVEMONEY))
                .putExtra("fragmentTitle", "Receive Money").putExtras(source);
        Activity screen = Robolectric.buildActivity(TransactionWithLaterPinRequestActivity.class, intent).setup().get();
        Screens.settle(800);
        return fill(screen, controlNumber, country, amount);
    }

    /** Fills the receive money form and enters the PIN. */
    private static Activity fill(Activity screen, String controlNumber, String country, String amount) throws Exception {
        type(screen, R.id.input_control_number, controlNumber);
        type(screen, R.id.input_amount, amount);
        ((CustomMaterialInput) screen.findViewById(R.id.input_country)).getEditText().performClick();
        await(screen, () -> shows(screen, country), "the sender countries");
        tap(current(screen), country);
        Screens.settle(400);
        screen.findViewById(R.id.fab).performClick();
        enterPin(screen, "1357");
        return screen;
    }

    /** The view of the screen shown in the host's container. */
    private static View current(Activity screen) {
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer).getView();
    }
}
