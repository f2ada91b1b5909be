/*
 * Exercises the app's messaging and linking paths against the wallet server under Robolectric. It
 * covers the bell's notification list (paging, swipe delete, money and employee requests), pushes
 * handed to MyFirebaseMessagingService, links resolved to DeepLinkActivity, history receipts
 * shared as PDF, news, the super wallet upgrade and the card tab's refresh. Server data is seeded
 * first, then home is started through the helpers home or followLink, and each next screen is
 * taken with follow(). ImagePdfDocument replaces the platform's PdfDocument for every test in the
 * class; its static page list resets whenever a document is constructed, so a test reads the last
 * document's pages.
 */
package com.velvivan.brividex;

import static com.velvivan.brividex.Screens.await;
import static com.velvivan.brividex.Screens.follow;
import static com.velvivan.brividex.Screens.shows;
import static com.velvivan.brividex.Screens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.velvivan.brividex.FCM.MyFirebaseMessagingService;
import com.velvivan.brividex.Features.DeepLink.DeepLinkActivity;
import com.velvivan.brividex.Features.news.view.activity.AdvancedWebActivity;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.NotificationHandlerActivity;
import com.velvivan.brividex.Views.Activity.SuperWalletAdvancedWebActivity;

import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.ui.adapter2.NotificationListAdapter;
import walletserver.MerchantRoutes;
import walletserver.MessageRoutes;
import walletserver.MoneyRoutes;
import walletserver.WalletServer;

/** Messages and links: the notification list, a money-request push, links from outside, receipt share, news, super wallet, card tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MessagesLinksJobsTest.ImagePdfDocument.class)
public class MessagesLinksJobsTest extends ServerTest {

    @Test
    public void bellListsTheTransactionsAndRequestsAndOpensTheRequest() throws Exception {
        signedIn(server);
        // The 250.00 transfer and the 120 request give the bell one entry of each kind.
        server.addUser("9841000002", "Ram Thapa", "Other#123", "900.00");
        server.transfer("9841000002", "9841000001", "250.00");
        MoneyRoutes.addRequest(server, "9841000002", "9841000001", "120", "Lunch");
        Activity home = home();
        Activity list = messages(home, "Ram Thapa requested Rs. 120 for Lunch");
        assertTrue(shows(list, "Received from 9841000002: Rs. 250.00"));
        // row finds the list item whose title starts with the text, and only that row's "View
        // details" is tapped, so other rows are not hit.
        Screens.tap(row(list, "Ram Thapa requested"), "View details");
        Activity details = follow();
        await(details, () -> shows(details, "Requested By Ram Thapa"), "the request's details");
        assertTrue(shows(details, "Lunch"));
    }

    @Test
    public void bellListsTheEmployersRequestsOneAcceptedTheOtherRefusedForAWrongPin() throws Exception {
        WalletServer.User user = signedIn(server);
        // Each call returns the server's record of a request; the app's accept changes its
        // ActionStatus, which the test then polls directly.
        JsonObject bakery = MerchantRoutes.addEmployeeRequest(server, "9801234567", "Everest Bakery", user.msisdn);
        JsonObject cafe = MerchantRoutes.addEmployeeRequest(server, "9801234568", "Himalayan Cafe", user.msisdn);
        Activity list = messages(home(), "Everest Bakery requested you to add as an employee");
        Screens.tap(row(list, "Everest Bakery requested"), "View details");
        Activity bakeryRequest = follow();
        await(bakeryRequest, () -> shows(bakeryRequest, "Everest Bakery has requested you to add as an employee."), "the request");
        Screens.tap(bakeryRequest, R.id.request_accept);
        Screens.enterPin(bakeryRequest, "1357");
        // The correct PIN moves the first record to accepted.
        await(bakeryRequest, () -> "accepted".equals(bakery.get("ActionStatus").getAsString()), "the acceptance");
        Screens.tap(row(list, "Himalayan Cafe requested"), "View details");
        Activity cafeRequest = follow();
        await(cafeRequest, () -> shows(cafeRequest, "Himalayan Cafe has requested you to add as an employee."), "the request");
        Screens.tap(cafeRequest, R.id.request_accept);
        Screens.enterPin(cafeRequest, "2468");
        await(cafeRequest, () -> Screens.seen(cafeRequest, "The PIN is incorrect"), "the PIN refusal");
        // The wrong PIN 2468 leaves the second request pending.
        assertEquals("pending", cafe.get("ActionStatus").getAsString());
    }

    @Test
    public void loadMoreAddsTheOlderMessagesBelowTheFirstPage() throws Exception {
        // Twelve transfers of 1.00 to 12.00; the newest, 12.00, is expected on the first page.
        transfers(12);
        Activity list = messages(home(), "Received from 9841000002: Rs. 12.00");
        NotificationListAdapter adapter = (NotificationListAdapter) ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.notificationRecyclerView)).getAdapter();
        Screens.tap(list, "Load more");
        // Load more must bring the adapter to all twelve, newest first: 12.00 at index 0 and 1.00
        // at index 11.
        await(list, () -> adapter.notifications.size() == 12, "the older messages added");
        assertEquals("Received from 9841000002: Rs. 12.00", adapter.notifications.get(0).getMessage());
        assertEquals("Received from 9841000002: Rs. 1.00", adapter.notifications.get(11).getMessage());
    }

    @Test
    public void moneyRequestPushIsPostedAndItsAcceptOpensTheRequest() throws Exception {
        signedIn(server);
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        server.addUser("9841000002", "Ram Thapa", "Other#123", "900.00");
        JsonObject record = MoneyRoutes.addRequest(server, "9841000002", "9841000001", "120", "Lunch");
        JsonObject data = new JsonObject();
        data.addProperty("RMId", record.get("Id").getAsString());
        data.addProperty("Msisdn", "9841000002");
        data.addProperty("CustomerName", "Ram Thapa");
        data.addProperty("Amount", "120");
        data.addProperty("RequestPurpose", "Lunch");
        // RMId and RequestedDate come from the stored record, tying the push to the request the
        // server holds.
        data.addProperty("RequestedDate", record.get("Date").getAsString());
        JsonObject extra = new JsonObject();
        extra.addProperty("Module", "RequestMoney");
        extra.add("Data", data);
        Map<String, String> push = new HashMap<>();
        push.put("notification_type", "3");
        push.put("title", "Money request");
        push.put("body", "Ram Thapa requested Rs. 120");
        push.put("extra", extra.toString());
        // The service is created through Robolectric and handed the message directly, as the
        // messaging library would on delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push, null));
        // The test expects the money request notification under id 199 and reads it from the
        // shadow notification manager.
        Notification posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(199);
        assertNotNull("no notification posted", posted);
        assertEquals("Accept", posted.actions[0].title.toString().trim());
        // The action's PendingIntent keeps the intent it wraps; building home with that intent
        // plays a tap on Accept.
        Intent accept = shadowOf(posted.actions[0].actionIntent).getSavedIntent();
        Robolectric.buildActivity(CustomerHomeScreenActivity.class, accept).setup();
        Activity opened = follow();
        // Home is expected to pass the accepted request on to NotificationHandlerActivity.
        assertEquals(NotificationHandlerActivity.class, opened.getClass());
        // the Accept action asks first, in a dialog over the request
        await(opened, () -> Screens.texts(Screens.window(opened)).contains("Accept Request?"), "the accept dialog");
        // Cancelling the dialog leaves the request unanswered, so it must still be shown as
        // Pending.
        Screens.tap(opened, "Cancel");
        await(opened, () -> shows(opened, "Requested By Ram Thapa"), "the request");
        assertTrue(shows(opened, "Pending"));
    }

    @Test
    public void linksFromOutsideTheAppOpenSendMoneyAndTheElectricityBill() throws Exception {
        signedIn(server);
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.walletpay.example/sendMoney")).addCategory(Intent.CATEGORY_BROWSABLE);
        // followLink checks that the link resolves to the exported DeepLinkActivity and returns
        // the screen opened over home.
        Activity screen = followLink(link);
        // The send money dashboard is chosen through the fragmentId extra of the opened screen's
        // intent.
        assertEquals(R.layout.fragment_send_money_dashboard, screen.getIntent().getIntExtra("fragmentId", 0));
        await(screen, () -> shows(screen, "Send Money"), "the send money screen");
        // a push that carries a link: its tap sends the same kind of intent from outside the app
        Map<String, String> push = new HashMap<>();
        push.put("deepLink", "https://links.walletpay.example/electricity");
        push.put("title", "Pay your bill");
        push.put("body", "Your electricity bill is due");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push, null));
        // The first posted notification is taken as the one this push made; its content intent is
        // the link intent a tap sends.
        Notification posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Activity bill = followLink(shadowOf(posted.contentIntent).getSavedIntent());
        await(bill, () -> bill.findViewById(R.id.input_sc_no) != null, "the electricity bill form");
    }

    @Test
    public void linksWithAnUnknownSubModuleOrScreenOpenTheDefaultOrHome() throws Exception {
        signedIn(server);
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        // An unknown subModule falls back to the module's default screen, the send money
        // dashboard.
        Activity screen = followLink(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.walletpay.example/sendMoney?subModule=noSuchOption")).addCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(R.layout.fragment_send_money_dashboard, screen.getIntent().getIntExtra("fragmentId", 0));
        // An unknown path starts only home, so followLink returns home itself.
        Activity home = followLink(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.walletpay.example/noSuchScreen")).addCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
    }

    @Test
    public void sendMoneyLinksDashboardOpensCashPickUpAndBankDeposit() throws Exception {
        signedIn(server);
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        Activity dashboard = followLink(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.walletpay.example/sendMoney")).addCategory(Intent.CATEGORY_BROWSABLE));
        await(dashboard, () -> shows(dashboard, "Cash Pick-up") && shows(dashboard, "Bank Deposit"), "the send money choices");
        // Tapping through the decor view searches the whole window for the text.
        Screens.tap(dashboard.getWindow().getDecorView(), "Cash Pick-up");
        Activity pickup = follow();
        assertEquals("cash_pickup", pickup.getIntent().getStringExtra("module"));
        await(pickup, () -> shows(pickup, "Cash Pickup") && shows(pickup, "[Mobile number: ]"), "the cash pick-up form");
        // The dashboard stays alive under the pick-up screen, so it can be tapped again for the
        // second choice.
        Screens.tap(dashboard.getWindow().getDecorView(), "Bank Deposit");
        Activity deposit = follow();
        await(deposit, () -> deposit.findViewById(R.id.input_select_bank) != null, "the bank deposit form");
    }

    @Test
    public void aMessageSwipedAsideIsDeleted() throws Exception {
        transfers(11);
        Activity home = home();
        Activity list = messages(home, "Received from 9841000002: Rs. 11.00");
        // The row's parent is the sliding container that holds the hidden Delete button.
        View slide = (View) row(list, "Received from 9841000002: Rs. 11.00").getParent();
        assertFalse(Screens.texts(slide).contains("Delete"));
        // Swiping left by half the container's width has to reveal Delete.
        Screens.swipe(slide, -slide.getWidth() / 2);
        assertTrue(Screens.texts(slide).contains("Delete"));
        Screens.tap(slide, "Delete");
        await(list, () -> !shows(list, "Rs. 11.00"), "the message deleted");
        // Reopening the list from home reloads it; 10.00 now being newest shows the 11.00 message
        // was deleted on the server, not just hidden.
        Activity again = messages(home, "Received from 9841000002: Rs. 10.00");
        assertFalse(shows(again, "Rs. 11.00"));
    }

    @Test
    public void receiptOfAHistoryEntryIsCapturedAndShared() throws Exception {
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "900.00");
        server.transfer("9841000002", "9841000001", "250.00");
        Activity home = home();
        Screens.tap(home.getWindow().getDecorView(), "History");
        await(home, () -> shows(home, "Received from 9841000002"), "the history");
        // A search with no match shows the empty message; clearing it must bring the list back and
        // drop that message.
        Screens.type(home, "Search transactions", "electricity");
        await(home, () -> shows(home, "No transaction found!"), "the empty search");
        Screens.type(home, "Search transactions", "");
        await(home, () -> shows(home, "Received from 9841000002") && !shows(home, "No transaction found!"), "the list again");
        Screens.tap(home.getWindow().getDecorView(), "Received from 9841000002");
        Activity detail = follow();
        await(detail, () -> detail.findViewById(R.id.tv_see_receipt) != null, "the transaction detail");
        Screens.tap(detail, "See receipt");
        Activity receipt = follow();
        await(receipt, () -> shows(receipt, "Received from 9841000002"), "the receipt");
        // The storage permission is granted before the share icon is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(receipt, R.id.toolbarGPSIcon);
        Intent share = shadowOf(receipt).getNextStartedActivity();
        assertNotNull("nothing shared", share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share must attach a stream, and the receipt is expected as exactly one page of the
        // replaced PDF writer.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(1, ImagePdfDocument.pages.size());
        Screens.tap(receipt, "Download");
        Intent view = shadowOf(receipt).getNextStartedActivity();
        // A null intent gives a plain assertion failure instead of a NullPointerException.
        assertEquals("application/pdf", view == null ? null : view.getType());
    }

    @Test
    public void newsIconListsTheNewsAndOpensOne() throws Exception {
        signedIn(server);
        // Two items in the same category, so the list must show both and the tap must pick the
        // right one.
        MessageRoutes.publishNews(server, "Economy", "Daily Post", "Budget passed", "http://127.0.0.1/news/budget", "The budget was passed.");
        MessageRoutes.publishNews(server, "Economy", "Daily Post", "Rates cut", "http://127.0.0.1/news/rates", "Interest rates were cut.");
        Activity home = home();
        Screens.tap(home, R.id.mainToolbarNewsView);
        Activity news = follow();
        await(news, () -> shows(news, "Budget passed") && shows(news, "Rates cut"), "the two news items");
        Screens.tap(news.getWindow().getDecorView(), "Rates cut");
        Activity page = follow();
        assertEquals(AdvancedWebActivity.class, page.getClass());
        // The page has to open the tapped item's own URL, passed under webUrlKey.
        assertEquals("http://127.0.0.1/news/rates", page.getIntent().getStringExtra("webUrlKey"));
    }

    @Test
    public void superWalletBannerShowsTheCriteriaTheUserMeets() throws Exception {
        signedIn(server);
        Activity home = home();
        await(home, () -> shows(home, "Upgrade to Super Wallet"), "the upgrade banner");
        Screens.tap(home.getWindow().getDecorView(), "Interest");
        Activity screen = follow();
        await(screen, () -> shows(screen, "Transaction PIN set"), "the criteria");
        assertTrue(shows(screen, "Verified account (KYC)"));
        // The default user does not meet the criteria and is addressed by first name with the
        // refusal greeting.
        assertTrue(shows(screen, "Sorry Sita,"));
    }

    @Test
    public void verifiedUserUpgradesToSuperWalletOnceAndIsThenShownThePendingRequest() throws Exception {
        WalletServer.User user = signedIn(server);
        // The wallet type and email are changed on the server's user object before home starts,
        // which makes the criteria screen report all of them met.
        user.walletType = "102";
        user.email = "sita@example.com";
        Activity home = home();
        await(home, () -> shows(home, "Upgrade to Super Wallet"), "the upgrade banner");
        Screens.tap(home.getWindow().getDecorView(), "Interest");
        Activity screen = follow();
        await(screen, () -> shows(screen, "Congratulations Sita,"), "the criteria met");
        Screens.tap(screen, R.id.fab);
        SuperWalletAdvancedWebActivity page = (SuperWalletAdvancedWebActivity) follow();
        // the host's part: the upgrade page finishes loading
        shadowOf(page.webview).getWebViewClient().onPageFinished(page.webview, page.webview.getUrl());
        Screens.tap(page, R.id.fab);
        // The criteria screen started the page for a result; that request's intent and the page's
        // result code are fed back to it by hand.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, shadowOf(page).getResultCode(), null);
        await(screen, () -> Screens.seen(screen, "Request successful"), "the request's success");
        assertTrue(Screens.seen(screen, "Your Super Wallet upgrade request for 9841000001 is received"));
        // asked once: the next start's Interest opens the page with the request pending and no button to ask again
        Activity again = home();
        Screens.tap(again.getWindow().getDecorView(), "Interest");
        // The first follow takes the screen Interest starts; the second takes the upgrade page
        // that screen starts in turn.
        follow();
        SuperWalletAdvancedWebActivity pending = (SuperWalletAdvancedWebActivity) follow();
        shadowOf(pending.webview).getWebViewClient().onPageFinished(pending.webview, pending.webview.getUrl());
        await(pending, () -> shows(pending, "Your Super Wallet upgrade request is pending"), "the pending request");
        // With a request pending, the page's button must not be shown.
        assertFalse(pending.fab.isShown());
    }

    @Test
    public void cardTabPulledDownStartsItsRefresh() throws Exception {
        signedIn(server);
        BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        // The deals link lands on home's card tab, so followLink returns home itself.
        Activity home = followLink(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.walletpay.example/deals")));
        Screens.settle(500);
        SwipeRefreshLayout refresh = ((CustomerHomeScreenActivity) home).cardFragment.swipeRefreshLayout;
        Screens.pull(refresh);
        // the spinner's view animation, at whose end the page asks for the card, runs only as frames are drawn, which
        // the host does not draw: the pull is seen to start the refresh
        assertTrue(refresh.isRefreshing());
    }

    /** The platform's PDF writer, which needs native code the host lacks: each page is an image, written as PNG. */
    @Implements(PdfDocument.class)
    public static class ImagePdfDocument {
        /**
         * Bitmaps of the pages made since the last PdfDocument was constructed, in order; static
         * so a test can read them after the app is done.
         */
        static final List<Bitmap> pages = new ArrayList<>();

        @Implementation
        protected void __constructor__() {
            // Clearing on construction starts each new document with no pages.
            pages.clear();
        }

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
            // Each page is an ARGB_8888 bitmap sized to the page info's width and height.
            Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            pages.add(page);
            // Page's constructor taking a Canvas and PageInfo is not public, so it is reached by
            // reflection; the app's drawing lands on a Canvas over the bitmap.
            Constructor<PdfDocument.Page> make = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            make.setAccessible(true);
            return make.newInstance(new Canvas(page), info);
        }

        /**
         * Nothing to finish, since the drawing already went into the bitmap.
         */
        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) {
            // Pages are written as PNGs one after another into the same stream; PNG is lossless,
            // so the quality of 100 has no effect.
            pages.forEach(page -> page.compress(Bitmap.CompressFormat.PNG, 100, out));
        }

        /**
         * No native resources are held, so there is nothing to free.
         */
        @Implementation
        protected void close() {
        }
    }

    /** Ram Thapa's transfers of Rs. 1.00 up to Rs. count.00 to the signed-in user, each with its message. */
    private void transfers(int count) {
        // Signs the user in and adds the sender before any transfer, so both accounts exist.
        signedIn(server);
        server.addUser("9841000002", "Ram Thapa", "Other#123", "900.00");
        for (int i = 1; i <= count; i++) {
            // i + ".00" gives 1.00, 2.00, up to count.00; the last one is the newest message.
            server.transfer("9841000002", "9841000001", i + ".00");
        }
    }

    /** The notification list opened from home's icon, once it shows the message. */
    private static Activity messages(Activity home, String message) throws Exception {
        // Opens the list through the bell icon on home.
        Screens.tap(home, R.id.iv_notification);
        Activity list = follow();
        await(list, () -> shows(list, message), "the message " + message);
        return list;
    }

    /** The home screen of a signed-in user, started from the splash screen. */
    private static Activity home() throws Exception {
        Activity home = Screens.home();
        // Asserting the class stops a test early if the splash screen lands anywhere else.
        assertEquals(CustomerHomeScreenActivity.class, home.getClass());
        Screens.settle(500);
        // an unverified user's first home start asks for verification
        if (Screens.texts(Screens.window(home)).contains("Skip verification")) {
            Screens.tap(home, "Skip verification");
        }
        return home;
    }

    /** Starts the activity that the system picks for a link intent from outside the app; returns the screen it opens over home (or home). */
    private static Activity followLink(Intent link) throws Exception {
        // Resolves the intent with no flags, as the system would for a link from another app.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("no activity takes " + link.getData(), target);
        assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);
        // Only an exported activity can be started from outside the app.
        assertTrue(target.activityInfo.exported);
        // setup runs DeepLinkActivity through create, start and resume, which is where it starts
        // the target screens.
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        // the link's screen is started last, over the home screen
        Activity top = follow();
        // If a second intent was started it must be home; if not, the only screen opened must be
        // home itself.
        Intent under = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerHomeScreenActivity.class.getName(), (under == null ? top.getIntent() : under).getComponent().getClassName());
        return top;
    }

    /** The list row (below the screen's root) whose title starts with the text. */
    private static View row(Activity screen, String title) {
        // Searches from the decor view so a row anywhere in the window is found.
        return find(screen.getWindow().getDecorView(), title);
    }

    private static View find(View view, String title) {
        // A match is an itemLayout whose notificationTitle text starts with the given title; every
        // itemLayout is cast as holding that title view.
        if (view.getId() == R.id.itemLayout && ((TextView) view.findViewById(R.id.notificationTitle)).getText().toString().startsWith(title)) {
            return view;
        }
        // Depth first over children in order, so the first match in layout order wins; a view that
        // is not a group ends the loop at once, and no match anywhere returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
