package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.open;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvivan.brividex.Features.banklink.fragment.bottomsheet.BankLinkSuccessfullBottomSheetFragment;
import com.velvivan.brividex.OnBoarding.View.Activity.NewOnBoardingActivity;
import com.velvivan.brividex.OnBoarding.View.Fragment.BirthDateAndGenderFragment;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brividex.helpers.TransactionConstants.FlowStep;
import app.ui.util.FeatureHelper;
import com.google.gson.JsonObject;

import walletserver.MoneyRoutes;
import walletserver.WalletServer;

/** Sign-up, password and money jobs, each driven through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends ServerTest {

    @Test
    public void signUpOfANewNumberCreatesTheWalletAndOpensHome() throws Exception {
        FragmentActivity signUp = openSignUp();
        ((EditText) view(signUp, R.id.et_msisdn)).setText("9841000009");
        press(signUp);
        await(signUp, () -> view(signUp, R.id.otp_pin_entry) != null, "the OTP step");
        ((EditText) view(signUp, R.id.otp_pin_entry)).setText(server.otpFor("9841000009"));
        press(signUp);
        await(signUp, () -> view(signUp, R.id.input_password_confirm) != null, "the password step");
        type(signUp, R.id.input_password, "Secret#123");
        type(signUp, R.id.input_password_confirm, "Secret#123");
        press(signUp);
        await(signUp, () -> view(signUp, R.id.input_email) != null, "the profile step");
        type(signUp, R.id.input_email, "gita@example.com");
        press(signUp);
        await(signUp, () -> view(signUp, R.id.input_first_name) != null, "the basic details step");
        type(signUp, R.id.input_first_name, "Gita");
        type(signUp, R.id.input_last_name, "Rai");
        BirthDateAndGenderFragment details = (BirthDateAndGenderFragment) current(signUp);
        details.inputDateFormat.getEditText().performClick();
        pick(sheet(details), "AD");
        details.onDateSet(null, 1995, 4, 20);
        details.inputGender.getEditText().performClick();
        sheet(details).findViewById(R.id.ll_female).performClick();
        Screens.settle(300);
        press(signUp);
        sheet(details).findViewById(R.id.tv_skip).performClick();
        await(signUp, () -> view(signUp, R.id.walletPinEditText) != null, "the PIN step");
        ((EditText) view(signUp, R.id.walletPinEditText)).setText("1357");
        Screens.settle(300);
        ((EditText) view(signUp, R.id.walletPinEditText)).setText("2468");
        await(signUp, () -> Screens.seen(signUp, "The PINs do not match. Type the same PIN again."), "the PIN mismatch");
        ((EditText) view(signUp, R.id.walletPinEditText)).setText("1357");
        Activity home = Screens.follow();
        assertNotNull("sign-up opened no screen on\n" + Screens.describe(signUp), home);
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
        WalletServer.User user = server.user("9841000009");
        assertTrue(user.registered);
        assertEquals("Gita Rai", user.fullName);
        assertEquals("1357", user.pin);
        assertEquals("Secret#123", user.password);
        assertEquals("1995-05-20", user.birthDate);
    }

    @Test
    public void signUpRefusesABadNumberAWrongOtpAndAWeakOrUnmatchedPassword() throws Exception {
        FragmentActivity signUp = openSignUp();
        for (String number : new String[]{"8841000009", "984100000"}) {
            ((EditText) view(signUp, R.id.et_msisdn)).setText(number);
            press(signUp);
            Screens.settle(500);
            assertTrue("a number the country's rule refuses was sent: " + number, server.otpFor(number) == null);
        }
        ((EditText) view(signUp, R.id.et_msisdn)).setText("9841000009");
        press(signUp);
        await(signUp, () -> view(signUp, R.id.otp_pin_entry) != null, "the OTP step");
        String otp = server.otpFor("9841000009");
        ((EditText) view(signUp, R.id.otp_pin_entry)).setText(otp.equals("123456") ? "654321" : "123456");
        press(signUp);
        await(signUp, () -> Screens.shows(signUp, "The code is wrong or has expired"), "the OTP refusal");
        assertEquals(null, view(signUp, R.id.input_password));
        ((EditText) view(signUp, R.id.otp_pin_entry)).setText(otp);
        press(signUp);
        await(signUp, () -> view(signUp, R.id.input_password_confirm) != null, "the password step");
        type(signUp, R.id.input_password, "abc12");
        press(signUp);
        assertTrue(Screens.shows(signUp, "Enter a password of at least 6 characters, without spaces"));
        type(signUp, R.id.input_password, "abc 123");
        press(signUp);
        assertTrue(Screens.shows(signUp, "Space is not allowed"));
        type(signUp, R.id.input_password, "Secret#123");
        type(signUp, R.id.input_password_confirm, "Secret#124");
        press(signUp);
        assertTrue(Screens.shows(signUp, "Password doesn't match"));
        Screens.settle(300);
        assertEquals(null, view(signUp, R.id.input_email));
        assertTrue(!server.user("9841000009").registered);
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtpSentToTheNumber() throws Exception {
        WalletServer.User user = server.addUser("9841000001", "Sita Sharma", "Secret#123", "1520.50");
        FragmentActivity signUp = openSignUp();
        ((EditText) view(signUp, R.id.et_msisdn)).setText(user.msisdn);
        press(signUp);
        await(signUp, () -> view(signUp, R.id.forgePass) != null, "the password step");
        view(signUp, R.id.forgePass).performClick();
        await(signUp, () -> view(signUp, R.id.otp_pin_entry) != null, "the OTP step");
        ((EditText) view(signUp, R.id.otp_pin_entry)).setText(server.otpFor(user.msisdn));
        press(signUp);
        await(signUp, () -> view(signUp, R.id.input_password_confirm) != null, "the new password step");
        type(signUp, R.id.input_password, "Fresh#456");
        type(signUp, R.id.input_password_confirm, "Fresh#456");
        press(signUp);
        await(signUp, () -> seen(signUp, "Password Reset Successfully"), "the reset message");
        assertEquals("Fresh#456", user.password);
    }

    @Test
    public void walletPinIsChangedFromTheProfileScreen() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity profile = open(R.layout.fragment_profile_v2, "Profile");
        profile.findViewById(R.id.rl_change_pin).performClick();
        Activity screen = Screens.follow();
        assertNotNull("change PIN opened no screen", screen);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.input_pin_confirm) != null, "the new PIN fields");
        ((CustomMaterialInput) screen.findViewById(R.id.input_pin)).getEditText().setText("2468");
        ((CustomMaterialInput) screen.findViewById(R.id.input_pin_confirm)).getEditText().setText("2468");
        screen.findViewById(R.id.changePinProceedBtn).performClick();
        await(screen, () -> "2468".equals(user.pin), "the PIN change");
        await(screen, () -> seen(screen, "You have successfully changed your wallet PIN."), "the success message");
    }

    @Test
    public void moneyIsRequestedFromAnotherWalletUser() throws Exception {
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Activity screen = open(R.layout.fragment_send_or_request_contact_list, "Send or Request");
        ((EditText) screen.findViewById(R.id.et_search_mobile_or_csid)).setText("9841000002");
        Screens.settle(800);
        screen.findViewById(R.id.rl_notInContact).performClick();
        await(screen, () -> screen.findViewById(R.id.tv_ok) != null, "the recipient");
        screen.findViewById(R.id.tv_ok).performClick();
        FragmentActivity host = (FragmentActivity) screen;
        await(screen, () -> view(host, R.id.amount) != null, "the amount step");
        ((TextView) view(host, R.id.amount)).setText("250");
        ((TextView) view(host, R.id.tv_value)).setText("Lunch");
        view(host, R.id.tv_no).performClick();
        enterPin(screen, "1357");
        await(screen, () -> MoneyRoutes.requests(server).size() == 1, "the request");
        JsonObject asked = MoneyRoutes.requests(server).get(0);
        assertEquals("9841000001 9841000002 250 Lunch", String.join(" ", asked.get("From").getAsString(),
                asked.get("To").getAsString(), asked.get("Amount").getAsString(), asked.get("Purpose").getAsString()));
        await(screen, () -> Screens.shows(screen, "Requested to Ram Thapa"), "the success screen");
    }

    @Test
    public void moneyRequestRefusesTheOwnNumberASmallAmountAndAWrongPin() throws Exception {
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Activity screen = open(R.layout.fragment_send_or_request_contact_list, "Send or Request");
        FragmentActivity host = (FragmentActivity) screen;
        ((EditText) screen.findViewById(R.id.et_search_mobile_or_csid)).setText("9841000001");
        Screens.settle(800);
        screen.findViewById(R.id.rl_notInContact).performClick();
        await(screen, () -> seen(screen, "Destination number cannot be same as wallet number"), "the own number refusal");
        ((EditText) screen.findViewById(R.id.et_search_mobile_or_csid)).setText("9841000002");
        Screens.settle(800);
        screen.findViewById(R.id.rl_notInContact).performClick();
        await(screen, () -> screen.findViewById(R.id.tv_ok) != null, "the recipient");
        screen.findViewById(R.id.tv_ok).performClick();
        await(screen, () -> view(host, R.id.amount) != null, "the amount step");
        ((TextView) view(host, R.id.tv_value)).setText("Lunch");
        ((TextView) view(host, R.id.amount)).setText("9");
        view(host, R.id.tv_no).performClick();
        Screens.settle(500);
        assertEquals("a PIN was asked for Rs.9", null, screen.findViewById(R.id.walletPinEditText));
        ((TextView) view(host, R.id.amount)).setText("250");
        view(host, R.id.tv_no).performClick();
        enterPin(screen, "2468");
        await(screen, () -> seen(screen, "The PIN is incorrect"), "the PIN refusal");
        assertTrue(MoneyRoutes.requests(server).isEmpty());
    }

    @Test
    public void bankAccountIsLinkedWithTheOtpTheBankSends() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity list = open(R.layout.fragment_available_bank_list, "Link Bank");
        await(list, () -> Screens.shows(list, "Kumari Bank"), "the bank list");
        pick(list.getWindow().getDecorView(), "Kumari Bank");
        Activity form = Screens.follow();
        assertNotNull("choosing a bank opened no form", form);
        fill(form, R.id.input_full_name, "Sita Sharma");
        fill(form, R.id.input_account_number, "01234567890");
        form.findViewById(R.id.fab).performClick();
        enterPin(form, "1357");
        await(form, () -> shadowOf(form).peekNextStartedActivityForResult() != null, "the OTP screen");
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity otp = Screens.follow();
        Screens.settle(300);
        ((EditText) otp.findViewById(R.id.otp_pin_entry)).setText(server.otpFor(user.msisdn));
        otp.findViewById(R.id.fab).performClick();
        shadowOf(form).receiveResult(asked, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        await(form, () -> user.linkedBanks.contains("KBL"), "the link");
        Fragment linkForm = current((FragmentActivity) form);
        await(form, () -> linkForm.getChildFragmentManager().getFragments().stream()
                .anyMatch(sheet -> sheet instanceof BankLinkSuccessfullBottomSheetFragment), "the linked sheet");
    }

    @Test
    public void bankLinkRefusesASingleNameAndAWrongOtp() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity list = open(R.layout.fragment_available_bank_list, "Link Bank");
        await(list, () -> Screens.shows(list, "Kumari Bank"), "the bank list");
        pick(list.getWindow().getDecorView(), "Kumari Bank");
        Activity form = Screens.follow();
        fill(form, R.id.input_full_name, "Sita");
        fill(form, R.id.input_account_number, "01234567890");
        form.findViewById(R.id.fab).performClick();
        Screens.settle(500);
        assertTrue(Screens.shows(form, "Enter account holder's full name"));
        assertEquals("a PIN was asked for a single name", null, form.findViewById(R.id.walletPinEditText));
        fill(form, R.id.input_full_name, "Sita Sharma");
        form.findViewById(R.id.fab).performClick();
        enterPin(form, "1357");
        await(form, () -> shadowOf(form).peekNextStartedActivityForResult() != null, "the OTP screen");
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity otp = Screens.follow();
        Screens.settle(300);
        String right = server.otpFor(user.msisdn);
        ((EditText) otp.findViewById(R.id.otp_pin_entry)).setText(right.equals("1234") ? "4321" : "1234");
        otp.findViewById(R.id.fab).performClick();
        shadowOf(form).receiveResult(asked, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        await(form, () -> seen(form, "The code is wrong or has expired"), "the OTP refusal");
        assertTrue(user.linkedBanks.isEmpty());
    }

    @Test
    public void walletIsLoadedTwiceFromTheLinkedBankOnTheBankTab() throws Exception {
        WalletServer.User user = signedIn(server);
        user.linkedBanks.add("NABIL");
        CustomerHomeScreenActivity home = (CustomerHomeScreenActivity) Screens.home();
        Screens.settle(500);
        Screens.tap(home.getWindow().getDecorView(), "Banks");
        await(home, () -> home.banksFragment.getView().findViewById(R.id.rl_load_wallet) != null, "the linked bank's details");
        String[][] loads = {{"700", "Rs. 700.00", "2220.50"}, {"1500", "Rs. 1,500.00", "3720.50"}};
        for (String[] load : loads) {
            home.banksFragment.getView().findViewById(R.id.rl_load_wallet).performClick();
            Activity screen = Screens.follow();
            assertNotNull("Load wallet opened no screen", screen);
            Screens.settle(800);
            fill(screen, R.id.input_amount, load[0]);
            screen.findViewById(R.id.addMoneyProceedBtn).performClick();
            enterPin(screen, "1357");
            await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
            assertTrue(Screens.describe(screen), Screens.shows(screen, load[1]));
            screen.findViewById(R.id.tv_receive).performClick();
            await(screen, () -> user.balance.compareTo(new java.math.BigDecimal(load[2])) == 0, "the load of " + load[0]);
            await(screen, () -> Screens.shows(screen, "Paid for Nabil Bank"), "the success screen");
        }
    }

    @Test
    public void cashIsWithdrawnAtAnAgent() throws Exception {
        WalletServer.User user = signedIn(server);
        WalletServer.User agent = server.addUser("9841000003", "Hari Agent", "Agent#123", "0.00");
        Activity screen = open(FeatureHelper.getLayoutForService(FlowStep.WITHDRAWMONEY, null), "Withdraw Money");
        FragmentActivity host = (FragmentActivity) screen;
        fill(screen, R.id.input_agent_number, agent.msisdn);
        screen.findViewById(R.id.withdrawMoneyProceedBtn).performClick();
        await(screen, () -> view(host, R.id.keyboard) != null, "the amount step");
        ((TextView) view(host, R.id.amount)).setText("300");
        view(host, R.id.keyboard).findViewById(R.id.fab).performClick();
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        screen.findViewById(R.id.tv_receive).performClick();
        await(screen, () -> agent.balance.compareTo(new java.math.BigDecimal("300")) == 0, "the withdrawal");
        assertEquals(new java.math.BigDecimal("1220.50"), user.balance);
        await(screen, () -> Screens.shows(screen, "Collect cash from agent"), "the success screen");
    }

    @Test
    public void pinChangeRefusesAWrongOldPinAndABadOrUnmatchedNewOne() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity profile = open(R.layout.fragment_profile_v2, "Profile");
        profile.findViewById(R.id.rl_change_pin).performClick();
        Activity screen = Screens.follow();
        enterPin(screen, "2468");
        await(screen, () -> seen(screen, "The PIN is incorrect"), "the old PIN refusal");
        profile.findViewById(R.id.rl_change_pin).performClick();
        Activity again = Screens.follow();
        enterPin(again, "1357");
        await(again, () -> again.findViewById(R.id.input_pin_confirm) != null, "the new PIN fields");
        for (String[] pins : new String[][]{{"0000", "0000", "Pin not valid"}, {"2468", "2469", "Confirmed PIN does not match with entered PIN"}}) {
            ((CustomMaterialInput) again.findViewById(R.id.input_pin)).getEditText().setText(pins[0]);
            ((CustomMaterialInput) again.findViewById(R.id.input_pin_confirm)).getEditText().setText(pins[1]);
            again.findViewById(R.id.changePinProceedBtn).performClick();
            await(again, () -> Screens.shows(again, pins[2]), "the refusal " + pins[2]);
        }
        Screens.settle(300);
        assertEquals("1357", user.pin);
    }

    /** From the splash screen through onboarding's sign-up button to the number step. */
    private static FragmentActivity openSignUp() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        NewOnBoardingActivity onboarding = (NewOnBoardingActivity) Screens.follow();
        assertTrue(Screens.runUntil(() -> onboarding.countryDetails != null));
        onboarding.findViewById(R.id.ll_btn_onboard).performClick();
        FragmentActivity signUp = (FragmentActivity) Screens.follow();
        Screens.settle(500);
        return signUp;
    }

    private static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    /** The sheet (dialog fragment) the fragment shows last. */
    private static View sheet(Fragment host) throws Exception {
        Screens.settle(300);
        DialogFragment sheet = null;
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                sheet = (DialogFragment) child;
            }
        }
        assertNotNull("no sheet shown", sheet);
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** Taps the entry that shows the text. */
    private static void pick(View sheet, String text) throws Exception {
        View view = find(sheet, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing to tap for '" + text + "' in " + Screens.texts(sheet), view);
        view.performClick();
        Screens.settle(300);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view of the step the activity shows now (earlier steps stay below it). */
    private static View view(FragmentActivity activity, int id) {
        View root = current(activity).getView();
        return root == null ? null : root.findViewById(id);
    }

    private static void press(FragmentActivity activity) {
        view(activity, R.id.fab).performClick();
    }

    private static void fill(Activity activity, int inputId, String text) {
        ((CustomMaterialInput) activity.findViewById(inputId)).getEditText().setText(text);
    }

    private static void type(FragmentActivity activity, int inputId, String text) {
        ((CustomMaterialInput) view(activity, inputId)).getEditText().setText(text);
    }
}
