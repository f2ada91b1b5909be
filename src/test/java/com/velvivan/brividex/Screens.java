package com.velvivan.brividex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CirclePinEdittext.CirclePinField;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.brividex.helpers.SecurePrefs;
import walletserver.WalletServer;

/** Runs the app's screens under Robolectric against the wallet server stand-in, and reads what they show. */
public final class Screens {

    private Screens() {
    }

    /** Starts the server stand-in and points the app's API client and shop at it. */
    public static WalletServer startServer() throws Exception {
        // Retrofit picks its platform once, by the VM's name: on a device (Dalvik) it hands each reply to the main
        // looper, where the app's callbacks expect to run; on the JVM under Robolectric it would use OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // ButterKnife drops a click while its static debounce flag is off; a test that ended before the flag was set
        // back (its reset is posted to the main looper, which Robolectric clears between tests) would lose the next one.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // the host has no AndroidKeyStore, where the app keeps the lock screen's key: a stand-in (stubs/androidkeystore)
        androidkeystore.AndroidKeyStoreProvider.install();
        WalletServer server = WalletServer.start();
        System.setProperty("brividex.api.url", server.url());
        System.setProperty("brividex.shop.url", server.url().replace("/api/", "/"));
        // ApiClient keeps its service for the process: the next request builds one for this server.
        ApiClient.service = null;
        return server;
    }

    /**
     * Opens the QR tab from home with the camera allowed. The host has no Play services, so the scanner's screen says so
     * in a dialog over it, which a user of such a device closes with its OK.
     */
    public static Activity qrTab(Activity home) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(home, "QR");
        Activity qr = follow();
        settle(1500);
        if (texts(window(qr)).stream().anyMatch(line -> line.contains("Google Play services"))) {
            tap(qr, "OK");
        }
        return qr;
    }

    /** Starts the app as a signed-in user's device does, with the menu stored: splash, the menu request, the home screen. */
    public static Activity home() throws InterruptedException {
        com.velvivan.brividex.BRIVIDEXApplication.sharedPreferences.edit().putString("userMenu", "{\"tab\":[]}").apply();
        Robolectric.buildActivity(com.velvivan.brividex.Views.Activity.SplashScreenActivity.class).setup();
        return follow();
    }

    /** Runs the main looper (and so the app's network callbacks) until the condition holds, for at most 20 s of each clock. */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // the server stand-in answers on the real clock, which a loaded machine slows: 20 s of each clock are given
        long realEnd = java.time.Instant.now().toEpochMilli() + 20_000;
        while (System.currentTimeMillis() < end || java.time.Instant.now().toEpochMilli() < realEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs the main looper for the given time, so that a screen's requests and delays play out. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                slide(root);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Moves each pager that slides to a page (a tab tapped, a swipe) on as the frames a device draws do: the host draws
     * no frames, and a pager moves only when one is drawn.
     */
    private static void slide(View view) {
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            view.computeScroll();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            slide(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Whether a shown text of the activity contains the given one. */
    public static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(line -> line.contains(text));
    }

    /** Waits for the next activity that the app starts, then creates, starts and resumes it. */
    public static Activity follow() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        if (!runUntil(() -> (next[0] = app.getNextStartedActivity()) != null)) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next[0]).create();
            // an activity that finishes in onCreate is neither started nor resumed, as on Android
            return started.get().isFinishing() ? started.get() : started.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The title and every shown text, hint and field of the screen, one per line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName());
        CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
        if (title != null && title.length() > 0) {
            out.append(": ").append(title);
        }
        out.append('\n');
        for (String line : texts(activity.getWindow().getDecorView())) {
            out.append("   ").append(line).append('\n');
        }
        return out.toString();
    }

    /** The texts and hints of the shown views below the given one. */
    public static List<String> texts(View root) {
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            lines.add("[" + (field.getHint() == null ? "" : field.getHint()) + ": " + field.getText() + "]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                lines.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    /** Stores a registered user with PIN 1357 on the server and, as after sign-in, the number and password on the device. */
    public static WalletServer.User signedIn(WalletServer server) {
        WalletServer.User user = server.addUser("9841000001", "Sita Sharma", "Secret#123", "1520.50");
        user.pin = "1357";
        BRIVIDEXApplication.sharedPreferences.edit().putString("user_mobile_number", user.msisdn).apply();
        SecurePrefs.getInstance().savePassword(RuntimeEnvironment.getApplication(), user.password);
        return user;
    }

    /** Opens a screen as the home screen does: the transaction host with the layout and title. */
    public static Activity open(int layout, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionWithLaterPinRequestActivity.class)
                .putExtra("fragmentId", layout).putExtra("fragmentTitle", title);
        Activity screen = Robolectric.buildActivity(TransactionWithLaterPinRequestActivity.class, intent).setup().get();
        settle(800);
        return screen;
    }

    /** Types the PIN into the PIN screen the host opens. */
    public static void enterPin(Activity screen, String pin) throws Exception {
        await(screen, () -> screen.findViewById(R.id.walletPinEditText) != null, "PIN screen");
        type(screen, R.id.walletPinEditText, pin);
    }

    /** Runs the app until the condition holds; fails with what the screen shows otherwise. */
    public static void await(Activity screen, BooleanSupplier condition, String what) throws Exception {
        if (!runUntil(condition)) {
            fail("no " + what + " on\n" + describe(screen));
        }
    }

    /** Whether the screen or its latest dialog shows the text. */
    public static boolean seen(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return shows(activity, text) || dialog != null && dialog.isShowing()
                && texts(dialog.getWindow().getDecorView()).stream().anyMatch(line -> line.contains(text));
    }

    // Steps as a user takes them: each acts only on what a user can see and reach (see reach), and fails otherwise.

    /** Types into the field with the id (an EditText, or the input such as CustomMaterialInput that holds one). */
    public static void type(Activity activity, int id, String text) {
        View view = seek(activity, v -> v.getId() == id);
        assertNotNull("no field " + activity.getResources().getResourceEntryName(id) + " on\n" + describe(activity) + "   over it: " + texts(window(activity)), view);
        enter(view instanceof EditText ? (EditText) view : (EditText) first(view, v -> v instanceof EditText), text);
    }

    /** Types into the field of the screen (or its dialog) whose hint is the given one. */
    public static void type(Activity activity, String hint, String text) {
        View field = seek(activity, v -> v instanceof EditText && hint.contentEquals(String.valueOf(((EditText) v).getHint()).trim()));
        assertNotNull("no field with the hint " + hint + " on\n" + describe(activity) + "   over it: " + texts(window(activity)), field);
        enter((EditText) field, text);
    }

    /** Types into the field below the root (a row, a dialog) whose hint is the given one. */
    public static void type(View root, String hint, String text) {
        View field = seek(root, v -> v instanceof EditText && hint.contentEquals(String.valueOf(((EditText) v).getHint()).trim()));
        assertNotNull("no field with the hint " + hint + " in " + texts(root), field);
        enter((EditText) field, text);
    }

    private static void enter(EditText field, String text) {
        assertNotNull("no field", field);
        reach(field, "the field " + field.getHint());
        assertTrue("the field " + field.getHint() + " takes no typing", field.isFocusable());
        press(field);
        field.setText(text);
        idle();
    }

    /** Taps, on the screen or the dialog or list popped up over it, the control showing the text (the row holding it). */
    public static void tap(Activity activity, String text) {
        View target = seek(activity, showing(text));
        assertNotNull("nothing to tap for " + text + " on\n" + describe(activity) + "   over it: " + texts(window(activity)), target);
        press(text, target);
    }

    /** Taps, below the root, the view with the text, or the clickable row holding it. */
    public static void tap(View root, String text) {
        View target = seek(root, showing(text));
        assertNotNull("nothing to tap for " + text + " in " + texts(root), target);
        press(text, target);
    }

    private static Predicate<View> showing(String text) {
        return v -> v instanceof TextView && text.contentEquals(String.valueOf(((TextView) v).getText()).trim());
    }

    /** Checks the row that takes the tap (the view itself, or its nearest clickable parent), then touches the text. */
    private static void press(String text, View label) {
        View row = label;
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        reach(row, text);
        label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
        idle();
        assertTrue(text + " is hidden", label.getGlobalVisibleRect(new Rect()));
        press(label);
    }

    /** Taps the control with the id (an icon, a button) on the screen or the dialog over it. */
    public static void tap(Activity activity, int id) {
        View view = seek(activity, v -> v.getId() == id);
        assertNotNull("no " + activity.getResources().getResourceEntryName(id) + " on\n" + describe(activity) + "   over it: " + texts(window(activity)), view);
        reach(view, activity.getResources().getResourceEntryName(id));
        press(view);
    }

    /** Taps, below the root (a row, a dialog), the control with the id (an icon, a button). */
    public static void tap(View root, int id) {
        View view = seek(root, v -> v.getId() == id);
        assertNotNull("no " + root.getResources().getResourceEntryName(id) + " in " + texts(root), view);
        reach(view, root.getResources().getResourceEntryName(id));
        press(view);
    }

    /** Taps the view itself (an image in a list, such as an offer's banner), where a user can reach it. */
    public static void touch(View view, String what) {
        reach(view, what);
        press(view);
    }

    /** Taps the control where a user can reach it and leaves the app before its reply comes (no turn of the looper between); returns once the reply is held. */
    public static void tappedAsTheAppIsLeft(ActivityController<? extends Activity> app, View control, String what, Supplier<?> presenter, String held) throws Exception {
        reach(control, what);
        control.performClick();
        leftAndReturned(app, presenter, held);
    }

    /** Pauses and stops the screen, waits until its presenter (a BasePresenter, read as the reply comes) holds the reply, then restarts and resumes it. */
    public static void leftAndReturned(ActivityController<? extends Activity> app, Supplier<?> presenter, String held) throws Exception {
        app.pause().stop();
        await(app.get(), () -> !((BasePresenter) presenter.get()).disposables.tasks.isEmpty(), held + " held while away");
        app.restart().resume();
    }

    /** Types the PIN on the PIN screen and turns the looper a task at a time up to the one that asks the server (it shows a new progress); then leaves the app before the reply and returns once it is held. */
    public static void pinEnteredAsTheAppIsLeft(ActivityController<? extends Activity> app, String pin, Supplier<?> progress, Supplier<?> presenter, String held) throws Exception {
        Activity screen = app.get();
        await(screen, () -> screen.findViewById(R.id.walletPinEditText) != null, "the PIN screen");
        EditText field = screen.findViewById(R.id.walletPinEditText);
        reach(field, "the PIN field");
        Object shown = progress.get();
        field.setText(pin);
        for (int turns = 0; progress.get() == shown && turns < 500; turns++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        leftAndReturned(app, presenter, held);
    }

    /** Opens the activity the intent starts and leaves the app at once, before its first reply comes; returns, the screen shown, once the reply is held. */
    public static <T extends Activity> ActivityController<T> openedAsTheAppIsLeft(Class<T> type, Intent intent, Function<T, ?> presenter, String held) throws Exception {
        ActivityController<T> app = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
        leftAndReturned(app, () -> presenter.apply(app.get()), held);
        app.visible();
        return app;
    }

    /** Drags a finger across the view (a row, a pager) by dx px from its middle, as a swipe. */
    public static void swipe(View view, int dx) throws InterruptedException {
        drag(view, dx, 0, "the swiped view");
    }

    /** Drags a finger down the view (a page that refreshes) by half its height from its middle, as a pull to refresh. */
    public static void pull(View view) throws InterruptedException {
        drag(view, 0, view.getHeight() / 2, "the pulled view");
    }

    private static void drag(View view, int dx, int dy, String what) throws InterruptedException {
        reach(view, what);
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long start = SystemClock.uptimeMillis();
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 10f, y + dy * step / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle(400);
    }

    /** Presses the Back key on the window a user sees (a dialog or list over the screen, else the screen). */
    public static void back(Activity activity) {
        View top = window(activity);
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The window a user sees of the activity: a dialog or popup shown over it, else its own. */
    public static View window(Activity activity) {
        return windows(activity).get(0);
    }

    /**
     * The windows of the activity a user can touch, topmost first: popups (a list dropping from a field, a menu), then
     * the dialog or the activity's own window below them, which takes the touches outside the popups. A dialog shown
     * while the screen starts is added before the screen's own window, and still drawn over it.
     */
    private static List<View> windows(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> shown = new ArrayList<>();
        boolean belowDecor = false;
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            belowDecor |= root == decor;
            if (root != decor && root.isShown() && root.getLayoutParams() instanceof WindowManager.LayoutParams && ownedBy(root, activity, belowDecor)) {
                int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
                if (type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                    shown.add(root);
                    if (type < WindowManager.LayoutParams.FIRST_SUB_WINDOW || type > WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                        return shown;
                    }
                }
            }
        }
        shown.add(decor);
        return shown;
    }

    /** Whether the window is the activity's own dialog or popup (one added before its screen names it), not one left by another screen. */
    private static boolean ownedBy(View root, Activity activity, boolean belowDecor) {
        android.content.Context context = root.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == activity || !belowDecor && !(context instanceof Activity);
    }

    private static View seek(Activity activity, Predicate<View> match) {
        for (View root : windows(activity)) {
            View found = seek(root, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /**
     * Fails unless a user can reach the view: shown, turned on, at least 24 dp each way, showing a text, a hint or an
     * image (itself or a child), and inside its window once its scrolling containers bring it there.
     */
    public static void reach(View view, String what) {
        idle();
        assertTrue(what + " is not shown", view.isShown());
        float finger = 24 * view.getResources().getDisplayMetrics().density;
        assertTrue(what + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() >= finger && view.getHeight() >= finger);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        assertTrue(what + " lies outside the window", view.getGlobalVisibleRect(shown) && shown.width() >= finger && shown.height() >= finger);
        assertTrue(what + " is turned off", view.isEnabled());
        // the PIN field draws a dot for each place, typed or not
        assertTrue(what + " shows no text, hint or image", showsSomething(view) || view instanceof CirclePinField);
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (String.valueOf(text.getText()).trim().length() > 0 || text.getHint() != null && text.getHint().toString().trim().length() > 0) {
                return true;
            }
            for (android.graphics.drawable.Drawable icon : text.getCompoundDrawablesRelative()) {
                if (icon != null) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Touches the middle of the view's shown part and lifts the finger, as a tap. */
    private static void press(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long at = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        idle();
    }

    /** The first shown view below the root that matches, scrolling the screen's lists and pages of fields down to it. */
    private static View seek(View root, Predicate<View> match) {
        idle();
        View found = first(root, match);
        for (int scrolls = 0; found == null && scrolls < 200 && scroll(root); scrolls++) {
            idle();
            found = first(root, match);
        }
        return found;
    }

    /** Scrolls the innermost shown container that can go further down (or, a strip, further along) by most of its size. */
    private static boolean scroll(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (scroll(topmostFirst((ViewGroup) view, i))) {
                return true;
            }
        }
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            return false;
        }
        // a view with no room to move in (a toolbar title squeezed to 0 px) is passed over
        if (view.canScrollVertically(1) && view.getHeight() > 1) {
            if (view instanceof AbsListView) {
                ((AbsListView) view).scrollListBy(view.getHeight() * 3 / 4);
            } else {
                view.scrollBy(0, view.getHeight() * 3 / 4);
            }
            return true;
        }
        if (view.canScrollHorizontally(1) && view.getWidth() > 1) {
            view.scrollBy(view.getWidth() * 3 / 4, 0);
            return true;
        }
        return false;
    }

    private static View first(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(topmostFirst((ViewGroup) view, i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The i-th child, counting from the top: a layout that can lay its children over each other (a fragment container
     * holding a screen's steps added one over the other) draws the last on top, and a user sees and touches it first.
     */
    private static View topmostFirst(ViewGroup group, int i) {
        boolean stacks = group instanceof android.widget.FrameLayout || group instanceof android.widget.RelativeLayout
                || group instanceof androidx.constraintlayout.widget.ConstraintLayout || group instanceof androidx.coordinatorlayout.widget.CoordinatorLayout;
        return stacks ? group.getChildAt(group.getChildCount() - 1 - i) : group.getChildAt(i);
    }

    /** Lays the windows out and plays out what is due. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The view below the root that shows exactly the text. */
    public static View find(View view, String text) {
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

    /** The field below the view whose hint is the text. */
    public static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The activity's fragment of the type. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    /** The device's contacts, each row an id, a name and a number, readable by the app (its permission granted). */
    public static void deviceContacts(Object[]... rows) {
        MatrixCursor contacts = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.PHOTO_URI});
        for (Object[] row : rows) {
            contacts.addRow(new Object[]{row[0], row[1], row[2], null, null});
        }
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return contacts; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
    }
}
