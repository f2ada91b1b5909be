/*
 * Loads the wallet from a bank through the add-money screen, checking which banks are listed, the
 * amount limits and the balance after the bank's answer. bankList walks home, Add Money and Mobile
 * Banking to the bank list, pick opens the banking screen for one bank, and payAtBank runs the PIN
 * and the bank's page. The class-wide configuration swaps in PostingWebView, so the payment
 * screen's post is recorded rather than loaded, and payAtBank replays it against the server
 * itself. The amount must be typed before payAtBank, since it taps Proceed first.
 */
package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Views.Activity.CardPaymentActivity;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import walletserver.WalletServer;

/** Loading the wallet through mobile or internet banking, from the add-money screen to the bank's page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BankingLoadTest.PostingWebView.class)
public class BankingLoadTest extends ServerTest {

    @Test
    public void walletIsLoadedThroughMobileBanking() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity banks = bankList();
        // The list shows some banks and leaves others out: Global IME and Siddhartha appear,
        // Kumari does not.
        assertTrue(Screens.describe(banks), shows(banks, "Global IME Bank") && shows(banks, "Siddhartha Bank"));
        assertFalse(Screens.describe(banks), shows(banks, "Kumari Bank"));
        Activity screen = pick(banks, "Global IME Bank");
        Screens.type(screen, R.id.input_amount, "700");
        payAtBank(screen, "1357");
        // 1520.50 plus the 700 loaded gives 2220.50.
        assertEquals(new BigDecimal("2220.50"), user.balance);
        // The reference of the newest transaction on the server, which the receipt must show.
        String id = user.transactions.get(user.transactions.size() - 1).get("TransactionId").getAsString();
        await(screen, () -> shows(screen, "Paid for Global IME Bank"), "the success screen");
        tap(screen, R.id.tv_see_receipt);
        await(screen, () -> shows(screen, id), "the receipt with the bank's reference");
    }

    @Test
    public void amountsOutsideTheLimitsAreFlaggedAndARefusedLoadLeavesTheBalance() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity screen = pick(bankList(), "Nabil Bank");
        View proceed = screen.findViewById(R.id.proceedBtn);
        for (String amount : new String[]{"99", "35001"}) {
            Screens.type(screen, R.id.input_amount, amount);
            assertTrue(amount + ":\n" + Screens.describe(screen), shows(screen, "Amount must be between Rs. 100.0 and Rs. 35000.0"));
            // An amount outside the limits leaves Proceed dimmed at half opacity; 35000, the upper
            // limit itself, is accepted and restores full opacity.
            assertEquals(0.5f, proceed.getAlpha(), 0f);
        }
        Screens.type(screen, R.id.input_amount, "35000");
        await(screen, () -> !shows(screen, "Amount must be between"), "the amount taken");
        assertEquals(1f, proceed.getAlpha(), 0f);
        payAtBank(screen, "2468");
        // The bank refuses the wrong PIN, so the balance stays 1520.50 and no transaction is
        // recorded.
        await(screen, () -> shows(screen, "The PIN is incorrect"), "the bank's refusal");
        assertEquals(new BigDecimal("1520.50"), user.balance);
        assertTrue(user.transactions.isEmpty());
    }

    /** The bank list, reached through home's Add Money and its "Mobile Banking" option. */
    private Activity bankList() throws Exception {
        Activity home = Screens.home();
        // The verification prompt has to be dismissed before home's Add Money button can be
        // tapped.
        await(home, () -> Screens.seen(home, "Skip verification"), "the prompt to verify the wallet");
        tap(home, "Skip verification");
        Screens.settle(500);
        tap(home, R.id.iv_add_money);
        Activity addMoney = Screens.follow();
        await(addMoney, () -> shows(addMoney, "Mobile Banking"), "the add-money options");
        tap(addMoney, "Mobile Banking");
        // The banking screen is followed and discarded; the next follow is the bank list it opens.
        Screens.follow(); // with no recent loads the banking screen opens the bank list at once
        Activity banks = Screens.follow();
        await(banks, () -> shows(banks, "Nabil Bank"), "the bank list");
        return banks;
    }

    /** Picks the bank from the list; the banking screen opens with it. */
    private Activity pick(Activity banks, String bank) throws Exception {
        tap(banks, bank);
        Activity screen = Screens.follow();
        assertTrue(Screens.describe(screen), shows(screen, bank));
        return screen;
    }

    /**
     * Proceeds with the PIN to the payment screen and plays the bank's web page, which Robolectric's
     * WebView does not load: the form the payment screen posted goes to the server's page, the page's
     * answer to the app's JavaScript bridge, and the payment screen's result back to the banking screen.
     */
    private void payAtBank(Activity screen, String pin) throws Exception {
        tap(screen, R.id.proceedBtn);
        enterPin(screen, pin);
        CardPaymentActivity page = (CardPaymentActivity) Screens.follow();
        // The recorded post for the payment screen's WebView, held by the shadow class below.
        PostingWebView web = Shadow.extract(page.paymentView);
        JsonObject form = new JsonObject();
        // Splits the posted body into fields at each "&" and at the first "="; values are kept as
        // posted, without URL decoding.
        for (String pair : new String(web.data, StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            form.addProperty(field[0], field[1]);
        }
        // Keeps the server's host and port but takes the path of the URL the payment screen posted
        // to.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url().replace("/api/", new URL(web.url).getPath())).openConnection();
        http.setDoOutput(true);
        // The fields are sent to the server's page as a JSON object, not in the form encoding they
        // were posted in.
        http.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the reply sends the request and gives the page's answer, which the page's script
        // would hand to the app.
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        ((CardPaymentActivity.AndroidBridge) web.getJavascriptInterface("Android")).addMoneyAndroidResponse(answer);
        // Hands the payment screen's result back to the banking screen, since Robolectric does not
        // deliver it by itself.
        shadowOf(screen).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    /** Keeps what the WebView is asked to post. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * The URL and body of the last post; a later post on the same view overwrites both.
         */
        String url;
        byte[] data;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            this.url = url;
            this.data = data;
        }
    }
}
