package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.enterPin;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.leftAndReturned;
import static com.velvivan.brividex.Screens.pinEnteredAsTheAppIsLeft;
import static com.velvivan.brividex.Screens.seen;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static com.velvivan.brividex.Screens.tap;
import static com.velvivan.brividex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryDetailFragment;
import com.velvivan.brividex.Features.home.bankTab.view.OpenBankDetailsActivity;
import com.velvivan.brividex.Features.newqr.FragmentNewQr;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.barcode.scan.BarcodeResultHandler;
import app.brividex.helpers.EncryptionUtil;
import walletserver.CardRoutes;
import walletserver.WalletServer;

/** Moving money: QR send and my QR, linked banks on home, requests, unlink, favourites, add money, agents. */
@RunWith(RobolectricTestRunner.class)
public class MoneyMovingJobsTest extends ServerTest {

    /**
     * Ram's code is scanned and 250 is sent to him with a message. He starts at 10.00 and ends at
     * 260.00. The payer's 1270.50 is 250 below the 1520.50 start that the other tests' balances
     * also imply, so no charge is taken.
     */
    @Test
    public void usersCodeScannedOnTheQrTabIsSentMoney() throws Exception {
        // The payer's balance is read after the send, so the object returned here must be the same
        // one the server updates.
        WalletServer.User payer = signedIn(server);
        WalletServer.User ram = server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        // Screens.qrTab opens the QR tab from home, and fragment() then finds the tab fragment in
        // the host's container.
        FragmentActivity qr = (FragmentActivity) Screens.qrTab(home());
        FragmentNewQr tab = (FragmentNewQr) fragment(qr);
        // Builds the payload the app expects from a receive code: "Receive", the name with its
        // space replaced by an underscore, and the number, encrypted and then encoded. This is the
        // same form the my-QR test reads back.
        String code = EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt("Receive,Ram_Thapa," + ram.msisdn));
        // Feeds the detection straight to the tab's result handler, so no camera or real scan is
        // needed.
        new BarcodeResultHandler(tab.barcodeCaptureFragment).onBarcodeDetected(new Barcode(Barcode.QR_CODE, code, null));
        FragmentActivity send = (FragmentActivity) follow();
        await(send, () -> send.findViewById(R.id.tv_ok) != null, "the scanned user");
        assertTrue(shows(send, "Ram Thapa"));
        await(send, () -> shows(send, "Add message"), "the amount step");
        // The amount is entered on the on-screen keypad, one digit at a time, rather than typed
        // into a field.
        keys(send, "250");
        tap(send, "Add message");
        type(send, "Add message", "Rent");
        tap(send, R.id.drawable_image);
        // Lets the tap on drawable_image finish its work before Send is tapped.
        Screens.settle(300);
        tap(send, "Send");
        enterPin(send, "1357");
        // After the PIN, the review screen appears. Its tv_receive button confirms the transfer.
        await(send, () -> send.findViewById(R.id.tv_receive) != null, "the review");
        tap(send, R.id.tv_receive);
        await(send, () -> shows(send, "Sent to Ram Thapa"), "the success screen");
        assertEquals(new BigDecimal("260.00"), ram.balance);
        assertEquals(new BigDecimal("1270.50"), payer.balance);
    }

    /**
     * The QR image is decoded with the vision BarcodeDetector and compared with the encrypted
     * "Receive,Sita_Sharma,9841000001" payload. This ties the shown name and number to what a
     * scanner would actually read.
     */
    @Test
    public void myQrCodeFromTheQrTabHoldsTheUsersNameAndNumber() throws Exception {
        WalletServer.User user = signedIn(server);
        // The my-QR screen takes the name from shared preferences, so it is stored there before
        // the tab opens.
        BRIVIDEXApplication.sharedPreferences.edit().putString("userFullName", user.fullName).apply();
        Activity qr = Screens.qrTab(home());
        tap(qr, "My QR code");
        Activity mine = follow();
        android.widget.ImageView image = mine.findViewById(R.id.recieveMoneyQRImgView);
        // The QR bitmap arrives after the screen opens, so the test waits until the ImageView
        // holds a BitmapDrawable.
        await(mine, () -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, "the QR code");
        assertTrue(shows(mine, "Sita Sharma") && shows(mine, "9841000001"));
        android.util.SparseArray<Barcode> read = new com.google.android.gms.vision.barcode.BarcodeDetector.Builder(mine).build()
                .detect(new com.google.android.gms.vision.Frame.Builder().setBitmap(((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap()).build());
        // valueAt(0) expects exactly the first detected code. If nothing is found, SparseArray
        // throws instead of failing the assertion cleanly.
        assertEquals(EncryptionUtil.encode(EncryptionUtil.getInstance().encrypt("Receive,Sita_Sharma,9841000001")), read.valueAt(0).rawValue);
    }

    /**
     * Of the two linked banks, only KBL is removed, so NABIL is left as the one entry.
     */
    @Test
    public void linkedBanksShowOnHomeAndOneIsUnlinkedWithThePin() throws Exception {
        WalletServer.User user = signedIn(server);
        OpenBankDetailsActivity bank = kumariBankUnlinkedWithThePin(user).get();
        // The unlink finishes on the server after the PIN result is delivered, so the test waits
        // for KBL to leave the list.
        await(bank, () -> !user.linkedBanks.contains("KBL"), "the unlink");
        assertEquals(java.util.List.of("NABIL"), user.linkedBanks);
    }

    /**
     * Same unlink, but the activity is paused before the reply arrives and resumed after it. The
     * details screen should still close once the reply is handled.
     */
    @Test
    public void aBankUnlinkedAsTheAppIsLeftClosesItsDetailsOnReturn() throws Exception {
        WalletServer.User user = signedIn(server);
        ActivityController<OpenBankDetailsActivity> app = kumariBankUnlinkedWithThePin(user);
        OpenBankDetailsActivity bank = app.get();
        // the unlink is asked and the user leaves the app before its reply comes (no turn of the looper between), and returns after
        leftAndReturned(app, () -> bank.bankFragment.presenter, "the unlink's reply");
        await(bank, () -> bank.isFinishing(), "the details closed on the unlink");
        assertEquals(java.util.List.of("NABIL"), user.linkedBanks);
    }

    /**
     * Saves a Mobile Top-up favourite from the feature's form. It then checks the stored record
     * and the saved mark that a second listing carries.
     */
    @Test
    public void favouriteIsSavedFromTheFormOfAFeatureOpenedFromHomeAndMarkedSaved() throws Exception {
        WalletServer.User user = signedIn(server);
        CustomerHomeScreenActivity home = home();
        // iv_fav on home opens the list of features that can be saved as favourites.
        tap(home, R.id.iv_fav);
        FragmentActivity list = (FragmentActivity) follow();
        await(list, () -> shows(list, "Mobile Top-up"), "the favourite features");
        tap(list, "Mobile Top-up");
        await(list, () -> list.findViewById(R.id.tv_not_now) != null, "the feature's form");
        type(list, "Mobile number", "9801234567");
        type(list, "Amount", "200");
        // tv_not_now on the feature's form is the button that saves the favourite here.
        tap(list, R.id.tv_not_now);
        await(list, () -> walletserver.FavouriteRoutes.saved(user).size() == 1, "the saved favourite");
        com.google.gson.JsonObject saved = walletserver.FavouriteRoutes.saved(user).get(0);
        // Feature and ActivityCode are joined so that one assertion checks both, for example
        // "Mobile Top-up" + " " + "2001".
        assertEquals("Mobile Top-up 2001", saved.get("Feature").getAsString() + " " + saved.get("ActivityCode").getAsString());
        // ParamValueJson is a JSON string. The number and the amount are each looked for as a
        // "Value" entry inside it.
        assertTrue(saved.get("ParamValueJson").getAsString().contains("\"Value\":\"9801234567\""));
        assertTrue(saved.get("ParamValueJson").getAsString().contains("\"Value\":\"200\""));
        // the features listed again carry the saved mark (Status, which no screen shows) on the one saved
        await(home, () -> Screens.window(home) == home.getWindow().getDecorView(), "the note on the saved favourite to close");
        tap(home, R.id.iv_fav);
        FragmentActivity again = (FragmentActivity) follow();
        await(again, () -> shows(again, "Internet"), "the favourite features again");
        java.util.List<Boolean> marks = new java.util.ArrayList<>();
        // The Status mark is read from the parcel form of each item: its first written byte,
        // nonzero meaning saved. This depends on writeToParcel writing that flag first.
        for (com.velvivan.brividex.Features.FavoritesTransaction.Model.ResponseModel.ResponseDataItem item
                : ((com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureLIstFragment) fragment(again)).adapter.items) {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            item.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            marks.add(parcel.readByte() != 0);
        }
        // Two features are listed and only the first, the one saved, is marked: [true, false].
        assertEquals(java.util.List.of(true, false), marks);
    }

    /**
     * Ram asks the signed-in user for 300. Paying it from request history moves Ram from 10.00 to
     * 310.00 and sets the request's Status to "0".
     */
    @Test
    public void requestReceivedIsPaidFromTheProfilesRequestHistory() throws Exception {
        WalletServer.User payer = signedIn(server);
        WalletServer.User ram = server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        // addRequest puts the asker first and the payer second, so this is a request the signed-in
        // user has received.
        com.google.gson.JsonObject asked = walletserver.MoneyRoutes.addRequest(server, ram.msisdn, payer.msisdn, "300", "Books");
        FragmentActivity history = requestHistory();
        await(history, () -> shows(history, "Ram Thapa"), "the received request");
        tap(history, "Ram Thapa");
        await(history, () -> history.findViewById(R.id.request_accept) != null, "the request's details");
        // The details screen must show the asker, the remark and Pending before Accept is tapped.
        assertTrue(shows(history, "Requested By Ram Thapa") && shows(history, "Books") && shows(history, "Pending"));
        tap(history, "Accept");
        // OK confirms the dialog that Accept raises. The PIN screen follows.
        tap(history, "OK");
        enterPin(history, "1357");
        await(history, () -> history.findViewById(R.id.tv_receive) != null, "the review");
        tap(history, R.id.tv_receive);
        await(history, () -> shows(history, "Sent to Ram Thapa"), "the success screen");
        assertEquals(new BigDecimal("310.00"), ram.balance);
        assertEquals("0", asked.get("Status").getAsString());
    }

    /**
     * Covers both sides of request history. A received request is rejected after one wrong PIN,
     * then a sent request is cancelled. Each outcome is checked through the Status the server
     * stored.
     */
    @Test
    public void requestReceivedIsRejectedAndOneSentIsCancelledWithThePin() throws Exception {
        WalletServer.User user = signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "10.00");
        server.addUser("9841000003", "Hari Rai", "Third#123", "10.00");
        // The first request is received, with Ram asking the user. The second is sent, with the
        // user asking Hari.
        com.google.gson.JsonObject received = walletserver.MoneyRoutes.addRequest(server, "9841000002", user.msisdn, "300", "Books");
        com.google.gson.JsonObject sent = walletserver.MoneyRoutes.addRequest(server, user.msisdn, "9841000003", "120", "Tea");
        FragmentActivity history = requestHistory();
        await(history, () -> shows(history, "Ram Thapa"), "the received request");
        tap(history, "Ram Thapa");
        await(history, () -> history.findViewById(R.id.request_reject) != null, "the request's details");
        tap(history, "Reject");
        tap(history, "OK");
        // 2468 is not the signed-in user's PIN (1357 is used everywhere else). The refusal must
        // leave the request's Status at "2".
        enterPin(history, "2468");
        await(history, () -> seen(history, "The PIN is incorrect"), "the PIN refusal");
        assertEquals("2", received.get("Status").getAsString());
        tap(history, "Reject");
        tap(history, "OK");
        enterPin(history, "1357");
        // After the correct PIN, the status is expected to become "3".
        await(history, () -> "3".equals(received.get("Status").getAsString()), "the rejection");
        // Request history is opened again from home so the list is fresh, and the Sent tab is used
        // for the other request.
        FragmentActivity again = requestHistory();
        await(again, () -> shows(again, "Ram Thapa"), "the requests");
        tap(again, "Sent");
        await(again, () -> shows(again, "Hari Rai"), "the sent request");
        tap(again, "Hari Rai");
        await(again, () -> again.findViewById(R.id.tv_cancel_request) != null, "the sent request's details");
        tap(again, "Cancel request");
        tap(again, "OK");
        enterPin(again, "1357");
        // Cancelling the sent request is expected to set its Status to "1".
        await(again, () -> "1".equals(sent.get("Status").getAsString()), "the cancellation");
    }

    /**
     * Sends 1000 for cash pickup to a number with no wallet. The shown 950 is the amount after the
     * Rs. 50 charge, while the payer is debited the full 1000, from 1520.50 to 520.50. The pickup
     * record holds 950.00.
     */
    @Test
    public void cashIsSentForPickupToANumberWithoutAWalletAndTheReceiptNamesTheReceiver() throws Exception {
        WalletServer.User payer = signedIn(server);
        // The contacts permission is granted before the send screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CustomerHomeScreenActivity home = home();
        tap(home, "SEND / REQUEST");
        FragmentActivity screen = (FragmentActivity) follow();
        Screens.settle(500);
        // The number is typed into the search box, which offers "Use this number" after the settle
        // that follows.
        type(screen, "Mobile number or name", "9851000077");
        Screens.settle(800);
        tap(screen, "Use this number");
        // The confirmation dialog names the number, so "seen" is used, which looks past the
        // activity's own window.
        await(screen, () -> seen(screen, "9851000077"), "the number's confirmation");
        tap(screen, "OK");
        await(screen, () -> screen.findViewById(R.id.inputAMount) != null, "the cash pickup amount");
        Screens.settle(500);
        keys(screen, "1000");
        Screens.settle(300);
        // Typing 1000 should show 950. If the charge is not deducted, the assertion fails with the
        // message given.
        assertTrue("the charge slab's Rs. 50 is not taken off", shows(screen, "950"));
        tap(screen, R.id.fab);
        Screens.settle(500);
        type(screen, "Full name", "Gopal Shrestha");
        // The purpose and relationship lists are chosen through pick(), which closes any list left
        // open.
        pick(screen, R.id.input_purpose, "Education");
        pick(screen, R.id.input_relationship, "Sibling");
        tap(screen, R.id.fab);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        await(screen, () -> shows(screen, "Sent to Gopal Shrestha"), "the success screen");
        // tv_see_receipt opens the receipt, which must name both the receiver and the number.
        tap(screen, R.id.tv_see_receipt);
        Screens.settle(800);
        assertTrue(shows(screen, "Gopal Shrestha") && shows(screen, "9851000077"));
        assertEquals(new BigDecimal("520.50"), payer.balance);
        // get(0) expects exactly the single pickup that this test created.
        com.google.gson.JsonObject pickup = walletserver.CashPickupRoutes.pickups(server).get(0);
        assertEquals("9851000077 Gopal Shrestha 950.00", pickup.get("Receiver").getAsString() + " " + pickup.get("ReceiverName").getAsString()
                + " " + pickup.get("Amount").getAsString());
    }

    /**
     * Two pickups are sent from 1520.50, leaving 20.50. Cancelling the one marked Collected is
     * refused and changes nothing. Cancelling the other refunds 1000, giving 1020.50, and marks it
     * Cancelled.
     */
    @Test
    public void pickupSentIsCancelledFromTheHistoryAndRefundedOnceACollectedOneIsRefused() throws Exception {
        WalletServer.User payer = signedIn(server);
        walletserver.CashPickupRoutes.send(server, payer, "9851000066", "Hari Rai", new BigDecimal("500")).addProperty("Status", "Collected");
        com.google.gson.JsonObject pickup = walletserver.CashPickupRoutes.send(server, payer, "9851000077", "Gopal Shrestha", new BigDecimal("1000"));
        CustomerHomeScreenActivity home = home();
        // The History tab is tapped on the decor view, because it is looked for in home's whole
        // window.
        tap(home.getWindow().getDecorView(), "History");
        Activity collected = cancelFromHistory(home, "Cash pickup for Hari Rai (9851000066)");
        await(collected, () -> shows(collected, "is collected and can't be cancelled"), "the refusal");
        assertEquals(new BigDecimal("20.50"), payer.balance);
        // The refused detail is closed so that home is in front again for the second entry.
        collected.finish();
        Activity detail = cancelFromHistory(home, "Cash pickup for Gopal Shrestha (9851000077)");
        await(detail, () -> shows(detail, "cancelled: Rs.1000.00 refunded"), "the refund");
        assertEquals(new BigDecimal("1020.50"), payer.balance);
        assertEquals("Cancelled", pickup.get("Status").getAsString());
    }

    /**
     * The cancel is asked while the app is paused before the reply, and the refund message must
     * still appear after the app resumes.
     */
    @Test
    public void pickupCancelledWhileTheAppIsAwayShowsItsRefundOnReturn() throws Exception {
        WalletServer.User payer = signedIn(server);
        walletserver.CashPickupRoutes.send(server, payer, "9851000077", "Gopal Shrestha", new BigDecimal("1000"));
        CustomerHomeScreenActivity home = home();
        tap(home.getWindow().getDecorView(), "History");
        await(home, () -> shows(home, "Cash pickup for Gopal Shrestha (9851000077)"), "the history entry");
        tap(home.getWindow().getDecorView(), "Cash pickup for Gopal Shrestha (9851000077)");
        // The detail activity is built from its start intent through a controller rather than with
        // follow(), so the test can pause and resume it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> app = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Activity detail = app.get();
        await(detail, () -> shows(detail, "Control No"), "the entry's detail");
        // The fragment is taken before the cancel so its progress dialog and presenter can be
        // given to pinEnteredAsTheAppIsLeft.
        TransactionHistoryDetailFragment entry = Screens.fragment(detail, TransactionHistoryDetailFragment.class);
        tap(detail, R.id.toolbarGPSIcon);
        Screens.settle(300);
        tap(detail, "Cancel transaction");
        Screens.settle(300);
        tap(detail, "YES");
        // the PIN goes in and the looper turns a task at a time up to the one that asks for the cancellation; the user leaves
        // the app before the reply, and returns after
        pinEnteredAsTheAppIsLeft(app, "1357", () -> entry.progressDialog, () -> entry.presenter, "the cancellation's reply");
        await(detail, () -> shows(detail, "cancelled: Rs.1000.00 refunded"), "the refund");
    }

    /** Opens the history entry's detail and asks, from its menu icon, to cancel it with the PIN. */
    private static Activity cancelFromHistory(Activity home, String entry) throws Exception {
        // The entry is found by its label text, for example "Cash pickup for Gopal Shrestha
        // (9851000077)".
        await(home, () -> shows(home, entry), "the history entry");
        tap(home.getWindow().getDecorView(), entry);
        Activity detail = follow();
        await(detail, () -> shows(detail, "Control No"), "the entry's detail");
        // toolbarGPSIcon is the detail's menu icon that offers "Cancel transaction".
        tap(detail, R.id.toolbarGPSIcon);
        Screens.settle(300);
        tap(detail, "Cancel transaction");
        Screens.settle(300);
        tap(detail, "YES");
        enterPin(detail, "1357");
        return detail;
    }

    /**
     * Loads 800 from a saved-card choice through the gateway, taking 1520.50 to 2320.50.
     * PostingWebView records what the payment page posts so that payAtGateway can replay it.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = BankingLoadTest.PostingWebView.class)
    public void walletIsLoadedFromACardPickedAmongTheAddMoneyOptions() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity addMoney = addMoney();
        tap(addMoney, "Debit/Credit Card");
        // The first follow() is the card screen. With no saved card it starts the card list at
        // once, and the second follow() picks that list up.
        follow(); // with no saved card the card screen opens the list of cards
        Activity cards = follow();
        await(cards, () -> shows(cards, "SCT Card"), "the cards");
        tap(cards, "SCT Card");
        Activity screen = follow();
        Screens.settle(500);
        type(screen, "Amount", "800");
        // proceedBtn leads to the PIN and then to a review, whose tv_receive opens the gateway
        // page.
        tap(screen, R.id.proceedBtn);
        enterPin(screen, "1357");
        await(screen, () -> screen.findViewById(R.id.tv_receive) != null, "the review");
        tap(screen, R.id.tv_receive);
        payAtGateway(screen);
        // The balance is checked before the success screen, because payAtGateway has already made
        // the server credit the wallet.
        assertEquals(new BigDecimal("2320.50"), user.balance);
        await(screen, () -> shows(screen, "Added to"), "the success screen");
    }

    @Test
    @org.robolectric.annotation.Config(shadows = BankingLoadTest.PostingWebView.class)
    public void walletIsLoadedThroughConnectIps() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity addMoney = addMoney();
        tap(addMoney, "Connect IPS");
        Activity screen = follow();
        Screens.settle(500);
        type(screen, "Amount", "1200");
        tap(screen, R.id.proceedBtn);
        enterPin(screen, "1357");
        payAtGateway(screen);
        assertEquals(new BigDecimal("2720.50"), user.balance);
        await(screen, () -> shows(screen, "Connect IPS"), "the success screen");
    }

    /**
     * Plays the gateway's page, which Robolectric's WebView does not load: the form the payment screen posted goes to
     * the server's page, the page's answer to the app's JavaScript bridge, and the payment screen's result back.
     */
    private void payAtGateway(Activity screen) throws Exception {
        // The gateway page is the activity started last by the payment screen.
        com.velvivan.brividex.Views.Activity.CardPaymentActivity page = (com.velvivan.brividex.Views.Activity.CardPaymentActivity) follow();
        // The shadow holds the URL and body that the page's WebView was asked to post.
        BankingLoadTest.PostingWebView web = org.robolectric.shadow.api.Shadow.extract(page.paymentView);
        com.google.gson.JsonObject form = new com.google.gson.JsonObject();
        // The body is form-encoded pairs. Each pair is split at its first '=' only, so a value may
        // itself contain '='. The pairs are rebuilt as a JSON object, for example "a=1&b=x=y"
        // becomes {"a":"1","b":"x=y"}.
        for (String pair : new String(web.data, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
            form.addProperty(pair.split("=", 2)[0], pair.split("=", 2)[1]);
        }
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.url().replace("/api/", new java.net.URL(web.url).getPath())).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Reading the response sends the request and waits for the server's reply, which is the
        // text the page would hand to the app.
        String answer = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        ((com.velvivan.brividex.Views.Activity.CardPaymentActivity.AndroidBridge) web.getJavascriptInterface("Android")).addMoneyAndroidResponse(answer);
        // The page's result code and intent are delivered to the payment screen as its activity
        // result, closing the loop the real page would close.
        shadowOf(screen).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    /** Opens the add-money options from home's Add Money. */
    private Activity addMoney() throws Exception {
        CustomerHomeScreenActivity home = home();
        // iv_add_money is home's Add Money icon.
        tap(home, R.id.iv_add_money);
        Activity addMoney = follow();
        // The option list is ready once "Debit/Credit Card" is shown.
        await(addMoney, () -> shows(addMoney, "Debit/Credit Card"), "the add-money options");
        return addMoney;
    }

    /** Types the amount on the screen's keypad. */
    private static void keys(Activity screen, String amount) {
        // Each character is tapped by its label, so "250" taps 2, 5, then 0. The amount may only
        // contain characters that appear as keys.
        for (char digit : amount.toCharArray()) {
            tap(screen, String.valueOf(digit));
        }
    }

    /** Picks the option from the list a field opens; the field opens it on the touch's down and again on its up (the first commit's touch listeners act on every touch event), so the list left over is closed with Back. */
    private static void pick(Activity screen, int field, String option) throws Exception {
        // The first tap opens the list. The settle lets it appear before the option is tapped.
        tap(screen, field);
        Screens.settle(300);
        tap(screen, option);
        Screens.settle(300);
        // If the option's text is still in the top window, a second list opened by the same touch
        // is still showing and is closed.
        if (Screens.texts(Screens.window(screen)).contains(option)) {
            Screens.back(screen);
            Screens.settle(300);
        }
    }

    /** Opens the profile from home's greeting and its request history. */
    private FragmentActivity requestHistory() throws Exception {
        CustomerHomeScreenActivity home = home();
        // The greeting carries the signed-in user's first name and is the way into the profile.
        await(home, () -> shows(home, "Hi, Sita"), "the greeting");
        tap(home, "Hi, Sita");
        Activity profile = follow();
        Screens.settle(500);
        tap(profile, "Request history");
        FragmentActivity history = (FragmentActivity) follow();
        // follow() may return null if request history started nothing, so the message names that
        // case.
        assertNotNull("request history opened no screen", history);
        return history;
    }

    /** Nabil and Kumari Bank linked; Kumari Bank's details opened from the Banks tab and its unlink asked with the PIN. */
    private ActivityController<OpenBankDetailsActivity> kumariBankUnlinkedWithThePin(WalletServer.User user) throws Exception {
        // Banks are linked directly on the server's user record, with numbers of 14 and 10 digits.
        link(user, "NABIL", "00112233445566");
        link(user, "KBL", "9988776655");
        CustomerHomeScreenActivity home = home();
        tap(home, "Banks");
        // Home masks all but the last four digits. 9988776655 shows as six X plus 6655, and
        // 00112233445566 as ten X plus 5566.
        await(home, () -> shows(home, "Account No : XXXXXX6655"), "the linked banks");
        assertTrue(shows(home, "Account No : XXXXXXXXXX5566"));
        tap(home, "Kumari Bank");
        // The details activity is built through a controller from its start intent, so callers can
        // pause and resume it.
        ActivityController<OpenBankDetailsActivity> app = Robolectric.buildActivity(OpenBankDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        OpenBankDetailsActivity bank = app.get();
        // The details screen shows the first five and last four digits around an ellipsis, as in
        // 99887…6655.
        await(bank, () -> shows(bank, "Account number 99887\u20266655"), "the bank's details");
        tap(bank, "Unlink bank");
        Screens.settle(500);
        tap(bank, "Unlink");
        // The PIN request intent is kept before follow() consumes it, so the PIN screen's result
        // can be routed back to the same request.
        android.content.Intent asked = shadowOf(bank).peekNextStartedActivityForResult().intent;
        Activity pin = follow();
        enterPin(pin, "1357");
        Screens.settle(300);
        // Hands the PIN screen's result code and data to the bank details as the result of the
        // kept request, which triggers the unlink call.
        shadowOf(bank).receiveResult(asked, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        return app;
    }

    private static void link(WalletServer.User user, String bank, String number) {
        // The bank is added to the user's list, and its account record is then given the number
        // and the user's name as holder.
        user.linkedBanks.add(bank);
        walletserver.BankAccountRoutes.account(user, bank).number = number;
        walletserver.BankAccountRoutes.account(user, bank).holder = user.fullName;
    }

    /**
     * Scanning "VisaCard,KIT7001,P" and entering the PIN stores a card with kit KIT7001 and type
     * P. Done then closes the screen.
     */
    @Test
    public void aVisaCardKitScannedOnTheQrTabIsAddedAfterThePin() throws Exception {
        WalletServer.User user = signedIn(server);
        Activity visa = visaKit("VisaCard,KIT7001,P", "1357");
        await(visa, () -> shows(visa, "Done"), "the card ready screen");
        assertEquals("KIT7001", CardRoutes.cards(user).get(0).get("KitNo").getAsString());
        assertEquals("P", CardRoutes.cards(user).get(0).get("CardType").getAsString());
        tap(visa, "Done");
        assertTrue(visa.isFinishing());
    }

    @Test
    public void aVisaCardKitAlreadyAddedIsRefused() throws Exception {
        WalletServer.User user = signedIn(server);
        // The kit is taken from a card the server has already issued. Scanning it again must be
        // refused and leave a single card.
        String kit = CardRoutes.issueVirtualCard(server, user).get("KitNo").getAsString();
        Activity visa = visaKit("VisaCard," + kit + ",P", "1357");
        await(visa, () -> shows(visa, "This card kit can't be added"), "the refusal");
        assertEquals(1, CardRoutes.cards(user).size());
    }

    /** Home's QR tab scans the card kit's code (the host's scanner), then the PIN. */
    private Activity visaKit(String code, String pin) throws Exception {
        // The camera permission is granted before the QR tab starts its scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CustomerHomeScreenActivity home = home();
        tap(home, "QR");
        FragmentActivity qr = (FragmentActivity) follow();
        // The long settle lets the QR tab and its capture fragment come up before the detection is
        // handed in.
        Screens.settle(1500);
        FragmentNewQr tab = (FragmentNewQr) fragment(qr);
        // As on the send test, the code goes straight to the result handler instead of through a
        // camera.
        new BarcodeResultHandler(tab.barcodeCaptureFragment).onBarcodeDetected(new Barcode(Barcode.QR_CODE, code, null));
        Activity visa = follow();
        enterPin(visa, pin);
        return visa;
    }

    /** Starts home as a signed-in user's device does and passes over the prompt to verify the wallet where it shows. */
    private CustomerHomeScreenActivity home() throws Exception {
        // The settle gives home time to load, and to show the verification prompt if it is going
        // to.
        CustomerHomeScreenActivity home = (CustomerHomeScreenActivity) Screens.home();
        Screens.settle(1500);
        // the prompt shows at the first start of the app only
        if (seen(home, "Skip verification")) {
            tap(home, "Skip verification");
            Screens.settle(500);
        }
        return home;
    }

    private static Fragment fragment(FragmentActivity host) {
        // Returns null when nothing is in transactionActivityFragmentContainer. Callers cast the
        // result to the fragment they expect.
        return host.getSupportFragmentManager().findFragmentById(R.id.transactionActivityFragmentContainer);
    }
}
