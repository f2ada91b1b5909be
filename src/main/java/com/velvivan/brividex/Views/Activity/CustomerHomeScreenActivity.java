package com.velvivan.brividex.Views.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.velvivan.brividex.Features.DeepLink.DeepLinkActivity;
import com.velvivan.brividex.Features.Remittance.View.Fragment.RemittanceHomeFragment;
import com.velvivan.brividex.Features.TransactionHistory.View.Fragment.TransactionHistoryListFragment;
import com.velvivan.brividex.Features.home.bankTab.view.BanksHomeFragment;
import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentCardTab;
import com.velvivan.brividex.Features.visaCard.View.activity.VisaCardActivity;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MerchantDeals.EmployeeEnrollActivity;
import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;
import com.velvivan.brividex.Views.Components.SwipeDisabledViewPager;
import com.velvivan.brividex.Views.Fragments.HomeScreen.CustomerPayFragment;
import com.velvivan.brividex.Views.Fragments.KYCStatusBottomSheetFragment;

import app.ui.util.FeatureHelper;
import app.fingerprint.ScreenKeyStore;
import app.fingerprint.StorageException;
import app.wallet.core.calendar.BsCalendarData;
import app.wallet.core.calendar.InvalidDateFormatException;
import app.wallet.core.calendar.InvalidDayOfMonthException;
import app.wallet.core.calendar.YearAboveRangeException;
import app.wallet.core.calendar.YearBelowRangeException;
import app.bank.ApprovedBanks;
import app.bank.Bank;
import app.status.CustomerProfile;
import app.presenter.payment.CustomerPayPresenter;
import app.analytics.AnalyticsEvent;
import app.analytics.MenuEvent;
import app.analytics.topup.TopUpEvent;
import app.visacard.listeners.KycVerificationListener;
import app.transactionhistory.ui.adapter.TransactionHistoryAdapter;
import app.data.JsonMapper;
import app.api.ApiClient;
import app.ui.adapter2.TabFragmentAdapter;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;
import app.brividex.helpers.TransactionConstants;
import app.location.dialog.AlertDialogHelper;
import app.ui.dialog.DialogCallback;
import app.ui.AddMoneyAgentDialog;
import app.ui.GenericNoteDialog;
import app.ui.listeners.ActivityHost;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.CustomerHomeBankClickListener;
import app.ui.listeners.CustomerHomeDataCallback;
import app.ui.listeners.CustomerHomePopupRunnable;
import app.ui.listeners.CustomerHomeStartupRunnable;
import app.ui.listeners.FeatureSearchClickListener;
import app.ui.listeners.HomeActionClickListener;
import app.ui.listeners.HomeAppBarOffsetListener;
import app.ui.listeners.HomeDeepLinkRunnable;
import app.ui.listeners.HomePageChangeListener;
import app.ui.listeners.ProfileClickListener;
import app.ui.listeners.QrScanResultListener;
import app.wallet.core.ui.home.UpdateAppClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public, and several helper listeners (page change, app bar offset, startup, popup, QR
 * result, profile, bank and home actions) are constructed with this activity as their argument.
 * Because the class is also the preference change listener, it must unregister in onDestroy to
 * stop preference callbacks reaching a finished activity.
 */
public class CustomerHomeScreenActivity extends BaseActivity implements ActivityHost, View.OnClickListener, DialogCallback, GenericNoteDialog.GenericNoteListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Index 0 is the pager page holding customerPayFragment, which selectTab treats as the
     * dashboard with the full header.
     */
    public static final int DEFAULT_TAB = 0;
    /**
     * The four fragment references below are kept so that onActivityResult can forward results and
     * selectTab can reach the history adapter. They are created in onCreate, so they are null
     * before it runs.
     */
    public RemittanceHomeFragment remittanceFragment;
    public FragmentCardTab cardFragment;
    public BanksHomeFragment banksFragment;
    public TransactionHistoryListFragment transactionHistoryFragment;
    /**
     * Editor for the application-wide preferences, obtained once in onCreate. Each put through it
     * is followed by apply, so writes are asynchronous.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Holds the intent that started the activity, replaced in onNewIntent so later reads see the
     * newest launch.
     */
    public Intent launchIntent;
    /**
     * This class never assigns this field, yet saveServerProfile and saveProfileToLocal read it,
     * so an object must already be stored here before either is called.
     */
    public CustomerProfile customerProfile;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.customerHomeTabs)
    public TabLayout bottomTabs;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.fab_button)
    public ExtendedFloatingActionButton extendedFab;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.iv_notification)
    public ImageView ivNotification;
    @BindView(R.id.iv_profile_image)
    public ImageView ivProfileImage;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.mainToolbarNewsView)
    public ImageView mainToolbarNewsView;
    @BindView(R.id.root_container)
    public ConstraintLayout rootContainer;
    /**
     * The five tab views act as the bottom navigation. onStart attaches this activity as their
     * click listener and onStop removes it again.
     */
    @BindView(R.id.tab_five_view)
    public ConstraintLayout tabFiveView;
    @BindView(R.id.tab_four_view)
    public ConstraintLayout tabFourView;
    @BindView(R.id.tabImageView1)
    public ImageView tabImageView1;
    @BindView(R.id.tabImageView2)
    public ImageView tabImageView2;
    @BindView(R.id.tabImageView3)
    public ImageView tabImageView3;
    @BindView(R.id.tabImageView4)
    public ImageView tabImageView4;
    @BindView(R.id.tabImageView5)
    public ImageView tabImageView5;
    @BindView(R.id.tab_layout_dashboard)
    public TabLayout tabLayoutDashboard;
    @BindView(R.id.tab_one_view)
    public ConstraintLayout tabOneView;
    @BindView(R.id.tabTextView1)
    public TextView tabTextView1;
    @BindView(R.id.tabTextView2)
    public TextView tabTextView2;
    @BindView(R.id.tabTextView3)
    public TextView tabTextView3;
    @BindView(R.id.tabTextView4)
    public TextView tabTextView4;
    @BindView(R.id.tabTextView5)
    public TextView tabTextView5;
    @BindView(R.id.tab_three_view)
    public ConstraintLayout tabThreeView;
    @BindView(R.id.tab_two_view)
    public ConstraintLayout tabTwoView;
    @BindView(R.id.mainToolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_notification_count)
    public TextView tvNotificationCount;
    @BindView(R.id.tv_profile_name)
    public TextView tvProfileName;
    /**
     * Same instance as BRIVIDEXApplication.sharedPreferences, assigned in onCreate. The
     * notification badge, gender, profile image path and profile JSON are all read from it.
     */
    public SharedPreferences prefs;
    /**
     * In the shown code, page changes come from setCurrentItem calls made by the tab clicks, by
     * onBackPressed and by selectTab.
     */
    @BindView(R.id.customerHomeFramgentContainer)
    public SwipeDisabledViewPager viewPager;
    /**
     * Stored by onCreateOptionsMenu; nothing else in this class reads it.
     */
    public Menu optionsMenu;
    public TabFragmentAdapter pagerAdapter;
    public CustomerPayFragment customerPayFragment;
    /**
     * Scanner fragment that is configured in onCreate but not added to the pager list. It is kept
     * here so the camera permission result for request 1002 can be passed to it.
     */
    public BarcodeCaptureFragment barcodeFragment = null;
    /**
     * Set by setLoading to the inverse of its argument. When true, back navigation returns to page
     * 0 instead of asking to exit.
     */
    public boolean pendingBackToHome = false;
    /**
     * Index 0 holds the active tab text color and index 1 the inactive one; selectTab and
     * setActiveTabColor depend on that order.
     */
    public int[] tabTextColors = new int[]{R.color.tab_active_font_color, R.color.tab_inactive_font_color};
    /**
     * Used in saveServerProfile to read the freshly serialized profile back into a separate
     * CustomerProfile object.
     */
    public Gson gson = new Gson();

    /**
     * Use this to show errorControl messages on screen
     *
     * @param message
     */
    public void showSnackbar(final String message, int drawableId) {
        // Attaches the snackbar to the root container so it overlays the whole screen, then
        // restyles its text view and moves it by hand.
        View snackbarContainer = rootContainer;
        try {
            final Snackbar snackbar = Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_LONG);
            // The explicit 4000 ms duration replaces the length given to make.
            snackbar.setDuration(4000);
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // The font is loaded from assets on each call; nothing caches the Typeface.
            Typeface tf = Typeface.createFromAsset(snackbarContainer.getContext().getAssets(), "fonts/volte_medium.ttf");
            tv.setTypeface(tf);
            tv.setTextSize(14);
            tv.setGravity(Gravity.CENTER);
            // A drawableId of -1 means no icon. Any other value is shown at the start of the text,
            // with the padding taken from the _14sdp dimension.
            if (drawableId != -1) {
                tv.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
                tv.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen._14sdp));
            }
            // Places the snackbar by giving it a top margin of the screen height minus 125 dp. For
            // example, on a 1920 px tall display where AppUtils.dpToPx(125) returns 375, the
            // margin is 1545 px, so the bar sits near the bottom.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, (height - AppUtils.dpToPx(125, this)), 0, 0);
            snackbar.getView().setLayoutParams(params);
            snackbar.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
            AppUtils.showToast(snackbarContainer.getContext(), message);
        }

    }


    /**
     * Shows the badge only when the stored count is above zero and the pager is on page 0. A count
     * of 3 on page 0 shows "3"; the same count on page 4, or any count of 0, hides it. onResume,
     * onCreateOptionsMenu, the preference listener and setHeaderVisibility(true) all call it.
     */
    public final void updateNotificationCount() {
        int notificationCount = prefs.getInt("notificationCount", 0);
        if (notificationCount > 0) {
            tvNotificationCount.setText(notificationCount + "");
            int currentItem = viewPager.getCurrentItem();
            if (currentItem == 0) {
                tvNotificationCount.setVisibility(View.VISIBLE);
            } else {
                tvNotificationCount.setVisibility(View.GONE);
            }
        } else {
            tvNotificationCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAccept(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        GenericNoteDialog customMessageDialog = new GenericNoteDialog();
        customMessageDialog.setContent(getString(R.string.update_app), getString(R.string.inorder_to_use_this_feature), new UpdateAppClickListener(this));
        customMessageDialog.show(getFragmentManager(), "Generic Dialog");
    }

    @Override
    public void onConfirm(String pin, String pinTitle) {
        finish();
    }


    @Override
    public void handleSuccess(int fragmentId, String fragmentTitle, Bundle extras) {
        Intent intent = new Intent(CustomerHomeScreenActivity.this, TransactionWithLaterPinRequestActivity.class);
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("fragmentTitle", fragmentTitle);
        if (extras != null)
            intent.putExtras(extras);
        startActivityForResult(intent, 387);
        overridePendingTransition(0, 0);

    }

    @Override
    public void handleFailure(int fragmentId, String fragmentTitle, Bundle extras) {
        Intent intent = new Intent(CustomerHomeScreenActivity.this, TransactionWithLaterPinRequestActivity.class);
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("fragmentTitle", fragmentTitle);
        if (extras != null)
            intent.putExtras(extras);
        startActivity(intent);
        overridePendingTransition(0, 0);

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void setLoading(boolean showLoader) {
        pendingBackToHome = !showLoader;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (banksFragment != null) {
            banksFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (cardFragment != null) {
            cardFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (transactionHistoryFragment != null) {
            transactionHistoryFragment.onActivityResult(requestCode, resultCode, data);
        }

        // Request 388 is the lock screen started in onCreate; a successful unlock needs no further
        // action. A non-OK 388 result falls into the else branch but fails the RESULT_OK test, so
        // nothing happens there either.
        if (requestCode == 388 && resultCode == RESULT_OK) {

        } else {
            if (resultCode == RESULT_OK) {
                // Any other successful result opens the add-money agent dialog, but only when its
                // extras contain a non-null agentMsisdn string.
                if (data != null && data.getExtras() != null && data.getExtras().getString("agentMsisdn", null) != null) {
                    AddMoneyAgentDialog confirmationDialog = new AddMoneyAgentDialog();
                    confirmationDialog.show(CustomerHomeScreenActivity.this.getFragmentManager(), "Agent Final");
                }
            }
        }
    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (pendingBackToHome) {
            // Sets the pager, the custom strip and tabLayoutDashboard to index 0 together so the
            // three stay in sync.
            viewPager.setCurrentItem(0, false);
            selectTab(0);
            tabLayoutDashboard.selectTab(tabLayoutDashboard.getTabAt(0), true);
        } else {

            final AlertDialogHelper dialogHelper = new AlertDialogHelper(this);
            // The negative choice does nothing here. The positive choice clears the callback and
            // ends the whole process with System.exit(0).
            dialogHelper.callback = new AlertDialogHelper.ButtonCallback() {
                @Override
                public void onNegative() {

                }

                @Override
                public void onPositive() {
                    dialogHelper.callback = null;
                    System.exit(0);
                    CustomerHomeScreenActivity.this.finish();
                }
            };
            // Sets OK as the positive button and cancel as the negative one before the title and
            // message are shown.
            dialogHelper.configure(true, TransactionConstants.DialogButton.OK, TransactionConstants.DialogButtonAction.CANCEL);
            dialogHelper.show(getString(R.string.exit_app_message_title),
                    getString(R.string.exit_app_message));
        }
    }


    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainToolbarNewsView:
                int layoutId = R.layout.fragment_news;
                handleFailure(layoutId, FeatureHelper.getTitleForLayout(layoutId), null);
                break;
            case R.id.mainToolbarNotificationImgView:
                // Without a network connection the notifications screen is not opened and an alert
                // is shown instead.
                if (!AppUtils.isNetworkAvailable(getApplicationContext())) {
                    AppUtils.showAlert(this, getResources().getString(R.string.no_network_connected));
                    return;
                }
                int layoutId1 = R.layout.fragment_notification;
                handleFailure(R.layout.fragment_notification, FeatureHelper.getTitleForLayout(layoutId1), null);
                break;
            case R.id.tab_one_view:
                viewPager.setCurrentItem(0, false);
                // On page 0, tabLayoutDashboard is updated together with the custom strip; the
                // other tab cases only call selectTab.
                tabLayoutDashboard.selectTab(tabLayoutDashboard.getTabAt(0), true);
                selectTab(0);

                MenuEvent.create().trackMenuViewed("Home");
                break;

            case R.id.tab_two_view:
                viewPager.setCurrentItem(2, false);

                selectTab(2);

                MenuEvent.create().trackMenuViewed("Remittance");
                break;
            case R.id.tab_three_view:
                int layoutId2QR = R.layout.fragment_new_qr;
                handleFailure(layoutId2QR, "QR", null);

                MenuEvent.create().trackMenuViewed("QR");
                break;
            case R.id.tab_four_view:
                viewPager.setCurrentItem(3, false);
                selectTab(3);

                MenuEvent.create().trackMenuViewed("Banks");
                break;
            case R.id.tab_five_view:
                viewPager.setCurrentItem(4, false);
                selectTab(4);

                MenuEvent.create().trackMenuViewed("History");
                break;
            default:
                break;
        }

    }

    /**
     * onNewIntent calls this in the shown code. It first posts CustomerHomeStartupRunnable to the
     * main looper with a 50 ms delay, and then, if the intent came from a notification, opens the
     * screen that the notification asks for.
     */
    public final void handleLaunchIntent(Intent intent) {

        new Handler(Looper.getMainLooper()).postDelayed(new CustomerHomeStartupRunnable(this), 50);


        // hasRecievedNotifiction is read with the spelling used by the sender. Without that extra,
        // only the startup runnable runs.
        if (intent != null && intent.getBooleanExtra("hasRecievedNotifiction", false)) {
            String moduleName = intent.getStringExtra("moduleName");
            // Module names are compared to the RequestType enum names without regard to case; a
            // null moduleName matches neither.
            boolean sendmoneyflow = moduleName != null && moduleName.equalsIgnoreCase(TransactionConstants.RequestType.RequestMoney.name());
            boolean merchantemployee = moduleName != null && moduleName.equalsIgnoreCase(TransactionConstants.RequestType.MerchantEmployee.name());
            // For a money request, the notification fields are copied to
            // NotificationHandlerActivity. SINGLE_TOP with CLEAR_TOP reuses an existing instance
            // instead of stacking another, and a missing NotificationId is passed on as -1. The
            // method returns at once, so the steps below do not run.
            if (sendmoneyflow) {
                Intent toNotificationActivity = new Intent(this, NotificationHandlerActivity.class);
                toNotificationActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                toNotificationActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int layoutId = R.layout.fragment_request_money_details;
                toNotificationActivity.putExtra("fragmentId", layoutId);
                toNotificationActivity.putExtra("fragmentTitle", intent.getStringExtra("fragmentTitle"));
                toNotificationActivity.putExtra("moduleName", intent.getStringExtra("moduleName"));
                toNotificationActivity.putExtra("actionType", intent.getStringExtra("actionType"));
                toNotificationActivity.putExtra("moduleData", intent.getStringExtra("moduleData"));
                toNotificationActivity.putExtra("NotificationId", intent.getIntExtra("NotificationId", -1));
                startActivity(toNotificationActivity);
                return;
            }
            // The merchant employee flow does the same for EmployeeEnrollActivity, but with the
            // employee-enroll layout id.
            if (merchantemployee) {
                Intent toNotificationActivity = new Intent(this, EmployeeEnrollActivity.class);
                toNotificationActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                toNotificationActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int layoutId = R.layout.fragment_employee_enroll;
                toNotificationActivity.putExtra("fragmentId", layoutId);
                toNotificationActivity.putExtra("fragmentTitle", intent.getStringExtra("fragmentTitle"));
                toNotificationActivity.putExtra("moduleName", intent.getStringExtra("moduleName"));
                toNotificationActivity.putExtra("actionType", intent.getStringExtra("actionType"));
                toNotificationActivity.putExtra("moduleData", intent.getStringExtra("moduleData"));
                toNotificationActivity.putExtra("NotificationId", intent.getIntExtra("NotificationId", -1));
                startActivity(toNotificationActivity);
                return;
            }


            String notificationTitle = intent.getStringExtra("notificationTitle");
            final String notificationBody = intent.getStringExtra("notificationBody");
            String notificationImageUrl = intent.getStringExtra("notificationImageUrl");
            // A gift-card image path opens the receive-gift screen, with the body and image URL in
            // a bundle.
            if (notificationImageUrl != null && notificationImageUrl.contains("gift_card/gift_card")) {
                Bundle bundle = new Bundle();
                bundle.putString("messageBody", notificationBody);
                bundle.putString("imageUrl", notificationImageUrl);
                int layoutId1 = R.layout.fragment_recieve_gift;
                handleFailure(R.layout.fragment_recieve_gift, FeatureHelper.getTitleForLayout(layoutId1), bundle);
            } else {
                // Any other notification is shown as a popup after 150 ms. new Handler() binds to
                // the looper of the calling thread, which here is the main thread.
                new Handler().postDelayed(new CustomerHomePopupRunnable(this, notificationTitle, notificationBody, notificationImageUrl), 150);
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_home_screen);
        ButterKnife.bind(this);

        launchIntent = getIntent();
        prefsEditor = BRIVIDEXApplication.sharedPreferences.edit();
        prefs = BRIVIDEXApplication.sharedPreferences;
        // This registration stays active until onDestroy unregisters it, so preference changes
        // made while the activity is stopped still update its views.
        prefs.registerOnSharedPreferenceChangeListener(this);

        /**** Daynamic Linking ****/
        if (((BRIVIDEXApplication) getApplication()).uri != null) {
            // If the application object holds a deep-link URI, DeepLinkActivity is started with
            // it. The URI is not cleared here, so a later onCreate that finds it still set starts
            // the activity again.
            Intent i = new Intent(CustomerHomeScreenActivity.this, DeepLinkActivity.class);
            i.setData(((BRIVIDEXApplication) getApplication()).uri);
            startActivity(i);
        }


        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Removing the outline provider on API 21 and higher removes the app bar's elevation
            // shadow.
            appbar.setOutlineProvider(null);
        }

        Bundle extras = launchIntent.getExtras();

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());


        customerPayFragment = new CustomerPayFragment();
        remittanceFragment = new RemittanceHomeFragment();
        cardFragment = new FragmentCardTab();
        banksFragment = new BanksHomeFragment();

        // Only the remittance fragment receives the launch intent's extras as its arguments.
        if (extras != null)
            remittanceFragment.setArguments(extras);

        BarcodeCaptureFragment captureFragment = new BarcodeCaptureFragment();
        // The scan result listener and the pending title and subtitle are set before the fragment
        // is shown anywhere, so it has them when it is first displayed.
        captureFragment.resultListener = new QrScanResultListener(this);
        barcodeFragment = captureFragment;
        captureFragment.pendingSubtitle = getResources().getString(R.string.hold_and_scan_qr_code_to_pay);
        barcodeFragment.pendingTitle = "Scan QR Code";

        // The insertion order fixes the page indices that the rest of the class uses: 0 pay, 1
        // card, 2 remittance, 3 banks, 4 history.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(customerPayFragment);
        fragments.add(cardFragment);
        fragments.add(remittanceFragment);
        fragments.add(banksFragment);
        transactionHistoryFragment = new TransactionHistoryListFragment();
        fragments.add(transactionHistoryFragment);


        ArrayList<String> fragmentsTitle = new ArrayList<>();
        fragmentsTitle.add("Pay");
        fragmentsTitle.add("Deals");
        fragmentsTitle.add("BarCode");
        fragmentsTitle.add("Search");
        fragmentsTitle.add("Profile");
        fragmentsTitle.add("card");

        pagerAdapter.fragments = fragments;
        pagerAdapter.titles = fragmentsTitle;
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 with five pages keeps every page alive from any position, so the fragments
        // that onActivityResult and selectTab reach stay created.
        viewPager.setOffscreenPageLimit(4);
        // bottomTabs gets its tabs from the pager adapter. The tab strip that selectTab updates
        // uses the separate image and text views.
        bottomTabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        viewPager.setCurrentItem(0, false);
        selectTab(0);


        // Copies Gender from the stored profile JSON to the "gender" key before loadProfileImage
        // reads it to pick a placeholder. If the JSON is malformed or has no Gender field, the
        // exception is only logged and the old value stays.
        if (!prefs.getString("selfkycdata", "").equals("")) {
            JSONObject self_kyc_data;
            try {
                self_kyc_data = new JSONObject(prefs.getString("selfkycdata", ""));
                prefsEditor.putString("gender", self_kyc_data.getString("Gender")).apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ivSearch.setOnClickListener(new FeatureSearchClickListener(this));


        // The 300 ms deep-link runnable runs only on first creation, not when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(0, false);
            new Handler().postDelayed(new HomeDeepLinkRunnable(this), 300);
        }

        appbar.addOnOffsetChangedListener(new HomeAppBarOffsetListener(this));

        loadProfileImage();

        String lockTitle = getResources().getString(R.string.lock_screen_title_pf);

        try {
            // The lock screen is shown only when the lock_enabled flag is set and the key store
            // holds the brividex_screen_key_store key. Request code 388 sends its result back to
            // onActivityResult. If the store throws StorageException, the error is only logged and
            // no lock screen opens.
            boolean containsKey = ScreenKeyStore.instance.store.hasKey("brividex_screen_key_store");

            if (BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled", false) && containsKey) {
                Intent intent_lockScreen = new Intent(this, LockScreenActivity.class);
                intent_lockScreen.putExtra("PinCode", BRIVIDEXApplication.sharedPreferences.getString("my_code", ""));
                startActivityForResult(intent_lockScreen, 388);
            }
        } catch (StorageException e) {
            e.printStackTrace();
        }

        if (prefs != null)
            prefs.edit().putString("walletPin", "").apply();

        mainToolbarNewsView.setOnClickListener(this);

        // A deepLink string extra is parsed into a URI and opened with ACTION_VIEW. This check and
        // the application URI check can both start DeepLinkActivity in the same onCreate.
        if (launchIntent.getStringExtra("deepLink") != null) {
            Intent i = new Intent(CustomerHomeScreenActivity.this, DeepLinkActivity.class);
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse(launchIntent.getStringExtra("deepLink")));
            startActivity(i);
        }
        tvProfileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the name opens the profile screen only while page 0 or page 1 is shown;
                // on other pages the name shows the page title and the tap does nothing.
                if ((viewPager != null && viewPager.getCurrentItem() == 0) ||
                        viewPager.getCurrentItem() == 1) {
                    handleFailure(R.layout.fragment_profile_v2, "Profile", null);
                }


            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_screen_menu, menu);
        // The badge is refreshed here because the menu can be created after onResume has already
        // updated it.
        optionsMenu = menu;
        /**
         * Below call is used to show notification appbar badge if notification saved to sp present.
         */
        updateNotificationCount();
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onDestroy() {
        // Unregisters the preference listener that onCreate registered, so no preference callbacks
        // reach a destroyed activity.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // launchIntent is replaced before handleLaunchIntent runs, so later reads of it see the
        // notification data that just arrived.
        launchIntent = intent;
        handleLaunchIntent(launchIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request 1002, a grant is passed on to the scanner fragment. An empty result array,
        // which comes from a cancelled request, is treated as a denial and shows a toast.
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                barcodeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                AppUtils.showShortToast(CustomerHomeScreenActivity.this, "Camera permission denied");
            }
        }
    }

    @Override
    public void onResume() {
        // Re-reads the badge count, which may have changed while another screen was in front.
        updateNotificationCount();
        System.gc();
        super.onResume();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("notificationCount".equals(key)) {
            updateNotificationCount();
        }

        if ("lock_enabled_fingerprint".equals(key)) {
            // The presenter is null until the pay fragment sets it, so the menu reload is skipped
            // before then. The cast assumes the presenter is a CustomerPayPresenter.
            if (customerPayFragment.presenter != null) {
                ((CustomerPayPresenter) customerPayFragment.presenter).loadUserMenu();
            }

        }

        if ("profileImageUrl".equals(key)) {
            loadProfileImage();
        }


    }

    @Override
    public void onStart() {
        super.onStart();

        // Set UserProperties
        {
            boolean paisaCard = false;
            String nfcCardNo = BRIVIDEXApplication.sharedPreferences.getString("nfcCardNumber", "");
            // PaisaCard is true only when a non-empty NFC card number is stored.
            if (nfcCardNo != null && !nfcCardNo.isEmpty()) {
                paisaCard = true;
            }

            String kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
            // KYC codes are upper-cased and mapped to readable names, for example "u" becomes
            // "Pending". Codes not listed in the switch, including the empty default, are sent
            // unchanged.
            switch (kycStatus.toUpperCase()) {

                case "C":
                    kycStatus = "Commented";
                    break;
                case "N":
                    kycStatus = "NotUploaded";
                    break;
                case "U":
                    kycStatus = "Pending";
                    break;
                case "Y":
                    kycStatus = "Approved";
                    break;
            }


            String walletType = BRIVIDEXApplication.sharedPreferences.getString("userWalletType", "");
            // Wallet type codes are mapped in the same way, for example "107" becomes "Merchant",
            // and unmatched values are sent as they are. The string comparison is case-sensitive.
            switch (walletType) {
                case "106":
                    walletType = "DistributorAgent";
                    break;
                case "107":
                    walletType = "Merchant";
                    break;
                case "112":
                    walletType = "Agent";
                    break;
                case "111":
                    walletType = "Unverified";
                    break;
                case "103":
                    walletType = "AgentVerified";
                    break;
                case "109":
                    walletType = "SuperWallet";
                    break;
                case "102":
                    walletType = "SelfVerified";
                    break;
            }
            HashMap<String, Object> userProperties = new HashMap<String, Object>();
            userProperties.put("PaisaCard", (Boolean) paisaCard);
            userProperties.put("KYCStatus", kycStatus);
            userProperties.put("WalletType", walletType);
            ApprovedBanks approvedBanks = null;
            // A malformed bank list JSON is ignored, which leaves approvedBanks null and drops the
            // LinkedBanks property.
            try {
                approvedBanks = JsonMapper.getInstance().fromJson(BRIVIDEXApplication.sharedPreferences.getString("approvedBankListWithUserDetail", ""), ApprovedBanks.class);
            } catch (JsonSyntaxException e) {
            }
            ArrayList<String> strings = null;
            if (approvedBanks != null) {
                strings = new ArrayList<>();
                List<Bank> banks = approvedBanks.getBanks();
                for (Bank bank : banks) {
                    strings.add(bank.getBankName());
                }
            }

            // LinkedBanks is added only when at least one bank name was collected.
            if (strings != null && strings.size() > 0) userProperties.put("LinkedBanks", strings);

            BRIVIDEXApplication.getInbox().pushProfile(userProperties);

        }


        boolean isCleverTapProfileLogged = prefs.getBoolean("isCleverTapProfileLogged", false);
        boolean ClevertapQuickFixt = prefs.getBoolean("ClevertapQuickFixt", false);

        // The customer-info request runs while either flag is false. saveServerProfile sets both
        // flags at its end, so after one complete save the request stops. Without a network
        // connection it is simply tried again on the next onStart.
        if ((!isCleverTapProfileLogged) || (!ClevertapQuickFixt)) {

            String kycdata = prefs.getString("selfkycdata", "");
            if (AppUtils.isNetworkAvailable(this)) {
                String msisdn = prefs.getString("user_mobile_number", "");
                String password = SecurePrefs.getInstance().getPassword();
                // The Basic header value is built as the prefix followed by msisdn and password
                // joined by a colon, and it is trimmed before it is sent.
                String basicAuth = "Basic " + msisdn + ":" + password;
                JsonObject requestParams = new JsonObject();
                String countryCode = BRIVIDEXApplication.sharedPreferences.getString("user_country_code", "");

                // Both request properties carry the same mobile number under the two keys named by
                // string resources.
                requestParams.addProperty(getString(R.string.customer_msisdn), msisdn);
                requestParams.addProperty(getString(R.string.msisdn), msisdn);
                // The response is handled asynchronously by CustomerHomeDataCallback, which is
                // built with this activity.
                ApiClient.createService().fetchCustomerInfo(basicAuth.trim(), requestParams)
                        .enqueue(new CustomerHomeDataCallback(this));


            }

        }

        // Listeners are attached in onStart and cleared in onStop, so tab and FAB taps are handled
        // only while the activity is visible.
        tabOneView.setOnClickListener(this);
        tabTwoView.setOnClickListener(this);
        tabThreeView.setOnClickListener(this);
        tabFourView.setOnClickListener(this);
        tabFiveView.setOnClickListener(this);
        fab.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        tabOneView.setOnClickListener(null);
        tabTwoView.setOnClickListener(null);
        tabThreeView.setOnClickListener(null);
        tabFourView.setOnClickListener(null);
        tabFiveView.setOnClickListener(null);
        fab.setOnClickListener(null);
    }


    /**
     * Works in three stages: it sets up the floating button for the page, resets the header and
     * the toolbar scrolling, then marks one tab active. Page 0 gets the send/request button, page
     * 3 the Link button and case 6 the card button; every other value, including pages 1, 2 and 4,
     * hides the button.
     */
    public final void selectTab(int pos) {

        switch (pos) {
            case 0:
                extendedFab.extend();
                extendedFab.setText("SEND / REQUEST");

                setFabStyle(R.color.color_white, R.color.colorPrimary, R.drawable.ic_floating_send, R.color.color_white);

                extendedFab.setVisibility(View.VISIBLE);
                // A new click listener is created on each call, replacing the one set for the
                // previously selected page.
                extendedFab.setOnClickListener(new HomeActionClickListener(this));
                break;

            case 3:
                extendedFab.extend();

                extendedFab.setVisibility(View.VISIBLE);
                extendedFab.setText("Link");

                extendedFab.setOnClickListener(new CustomerHomeBankClickListener(this));


                setFabStyle(R.color.colorPrimary, R.color.color_white, R.drawable.ic_plus, R.color.colorPrimary);
                break;
            // Case 6 is the only path here to setupCardFab, which builds the card button's text,
            // icon and click action.
            case 6: {

                setupCardFab();

                break;

            }
            default:
                extendedFab.setVisibility(View.GONE);
                break;
        }


        // For every page the header icons are hidden and the collapsing toolbar is set not to
        // scroll; only page 0 then turns the header back on.
        setHeaderVisibility(false);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);

        if (pos == 0) {
            viewPager.setCurrentItem(0, false);
            setHeaderVisibility(true);
        }

        // All five icons and labels are reset to inactive first, so that exactly the tab matched
        // below, or none, ends up highlighted.
        tabImageView1.setImageResource(R.drawable.ic_tab_home_inactive);
        tabImageView2.setImageResource(R.drawable.ic_tab_remittance_inactive);
        tabImageView3.setImageResource(R.drawable.ic_tab_qrcode_inactive);
        tabImageView4.setImageResource(R.drawable.ic_tab_bank_inactive);
        tabImageView5.setImageResource(R.drawable.ic_tab_history_inactive);

        tabTextView1.setTextColor(getResources().getColor(tabTextColors[1]));
        tabTextView2.setTextColor(getResources().getColor(tabTextColors[1]));
        tabTextView3.setTextColor(getResources().getColor(tabTextColors[1]));
        tabTextView4.setTextColor(getResources().getColor(tabTextColors[1]));
        tabTextView5.setTextColor(getResources().getColor(tabTextColors[1]));


        switch (pos) {
            case 0:
                // The greeting uses the first word of the stored full name; a two-word name shows
                // only the first word, and an empty name shows "Hi, " with nothing after it.
                String[] name = prefs.getString("userFullName", "").split(" ");
                setProfileName("Hi, " + name[0]);
                tabImageView1.setImageResource(R.drawable.ic_tab_home_active);
                setActiveTabColor(tabTextView1);

                break;

            case 2:
                // Page 2 highlights the second tab entry, while pages 3 and 4 highlight the fourth
                // and fifth. The third, QR, entry is never highlighted, and page 1 falls through
                // to the default case with no tab active.
                setProfileName("Remittance");
                setActiveTabColor(tabTextView2);
                tabImageView2.setImageResource(R.drawable.ic_tab_remittance_active);
                break;
            case 3:
                setProfileName("My Banks");
                setActiveTabColor(tabTextView4);
                tabImageView4.setImageResource(R.drawable.ic_tab_bank_active);
                break;
            case 4:
                TransactionHistoryListFragment transactionHistoryListFragment = transactionHistoryFragment;
                TransactionHistoryAdapter adapter = transactionHistoryListFragment.transactionAdapter;
                // History is fetched again over the fragment's current date range only when its
                // adapter exists and holds no items. A null adapter skips the fetch.
                if ((adapter != null) && (adapter.getItemCount() <= 0)) {
                    transactionHistoryListFragment.fetchReport(transactionHistoryListFragment.startDate, transactionHistoryListFragment.endDate);
                }
                setProfileName("History");
                setActiveTabColor(tabTextView5);
                tabImageView5.setImageResource(R.drawable.ic_tab_history_active);

                break;

            default:
                break;
        }

    }

    /**
     * Takes color and drawable resource ids, not color values. API 23 and higher use the
     * theme-aware getColorStateList overload, and older versions use the deprecated one.
     */
    public final void setFabStyle(int textColor, int bgColor, int icon, int iconColorResId) {

        extendedFab.setTextColor(getResources().getColor(textColor));

        extendedFab.setBackgroundTintList(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getResources().getColorStateList(bgColor, null) : getResources().getColorStateList(bgColor));

        Drawable drawable = null;
        // Vector icons load through VectorDrawableCompat below API 21. Any loading failure is
        // swallowed, and then the button keeps its previous icon.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                drawable = VectorDrawableCompat.create(getResources(), icon, getTheme());
            } else {
                drawable = getResources().getDrawable(icon, getTheme());
            }
        } catch (Exception e) {
        }

        if (drawable != null) {
            extendedFab.setIcon(drawable);
        }
        extendedFab.setIconTint(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getResources().getColorStateList(iconColorResId, null) : getResources().getColorStateList(iconColorResId));
    }

    /**
     * The label and icon come from hasVirtualCard at the time this runs; the click handler reads
     * the card state again when it is tapped.
     */
    public void setupCardFab() {
        extendedFab.setVisibility(View.VISIBLE);
        final boolean cardAvailable = cardFragment.hasVirtualCard;
        String btnString = cardAvailable ? "Manage" : "APPLY VISA VIRTUAL CARD";
        int icon = cardAvailable ? R.drawable.ic_settings : R.drawable.ic_manage_card;
        extendedFab.setText(btnString);
        setFabStyle(R.color.colorPrimary, R.color.color_white, icon, R.color.colorPrimary);

        extendedFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentCardTab tab = cardFragment;
                // Without verified KYC, the KYC status sheet opens on the card fragment's child
                // fragment manager instead of the card screen. Its listener is set after show, but
                // before the sheet can be interacted with.
                if (!BRIVIDEXApplication.isUserKycVerified()) {
                    // KYC not verified: show the KYC status sheet instead of the card screen
                    KYCStatusBottomSheetFragment kycSheet = new KYCStatusBottomSheetFragment();
                    kycSheet.show(tab.getChildFragmentManager(), kycSheet.getTag());
                    kycSheet.listener = new KycVerificationListener(tab);
                } else if (tab.virtualCardConfig == null && tab.hasVirtualCard) {
                    tab.homeActivity.showSnackbar("No internet connection", -1);
                } else {
                    // Otherwise the Visa card screen opens with the manage layout when a card
                    // exists and the generate layout when it does not. It is started from the
                    // fragment with request code 1231, so the result goes back to the fragment.
                    Intent intent = new Intent(tab.getContext(), VisaCardActivity.class);
                    intent.putExtra("fragmentId",
                            tab.hasVirtualCard ? R.layout.fragment_manage_card : R.layout.generate_virtual_card);
                    intent.putExtra("fragmentTitle", tab.getString(R.string.visa_card));
                    intent.putExtra("visaCardConfig", tab.virtualCardConfig);
                    intent.putExtra("physicalCardConfig", tab.physicalCardConfig);
                    intent.putExtra("visaCardTransactionLimit", tab.transactionLimit);
                    intent.putExtra("from", "Visa Card");
                    tab.startActivityForResult(intent, 1231);
                }
            }
        });
    }

    /**
     * Shows or hides the search, notification and profile icons together. The badge is recomputed
     * when they are shown and hidden otherwise, so it never appears without its icon.
     */
    public final void setHeaderVisibility(boolean isDashboard) {
        ivSearch.setVisibility(isDashboard ? View.VISIBLE : View.GONE);
        ivNotification.setVisibility(isDashboard ? View.VISIBLE : View.GONE);
        ivProfileImage.setVisibility(isDashboard ? View.VISIBLE : View.GONE);
        if (isDashboard) {
            updateNotificationCount();
        } else {
            tvNotificationCount.setVisibility(View.GONE);
        }
    }

    public final void saveServerProfile(JSONObject jsonObject) throws JSONException {

        prefsEditor.putString("gender", jsonObject.getString("Gender")).apply();
        Log.d("CustomerHomeScreen", "saveServerDataToLocal: " + prefs.getString("gender", ""));

        customerProfile.profileImage = jsonObject.getString("ProfileImage");
        customerProfile.customerMsisdn = jsonObject.getString("CustomerMsisdn");
        customerProfile.firstName = jsonObject.getString("FirstName");
        customerProfile.lastName = jsonObject.getString("LastName");
        customerProfile.middleName = jsonObject.getString("MiddleName");
        customerProfile.email = jsonObject.getString("Email");
        customerProfile.dob = jsonObject.getString("Dob");
        customerProfile.dobFormat = jsonObject.getString("DoBFormat");
        customerProfile.gender = jsonObject.getString("Gender");
        customerProfile.maritalStatus = jsonObject.getString("MaritalStatus");
        customerProfile.nationality = jsonObject.getString("Nationality");
        customerProfile.fatherHusbandType = jsonObject.getString("FatherHusbandType");
        customerProfile.fatherHusbandName = jsonObject.getString("FatherHusbandName");
        customerProfile.occupation = jsonObject.getString("Occupation");
        customerProfile.grandFather = jsonObject.getString("GrandFather");
        customerProfile.grandFatherRelation = jsonObject.getString("GrandFatherRelation");

        customerProfile.idType = jsonObject.getString("IdType");
        customerProfile.idNumber = jsonObject.getString("IdNumber");
        customerProfile.idExpiryDate = jsonObject.getString("IdExpiryDate");
        customerProfile.idIssuedDate = jsonObject.getString("IdIssuedDate");
        customerProfile.idIssuedPlace = jsonObject.getString("IdIssuedPlace");

        customerProfile.currentHouseNo = jsonObject.getString("CurrentHouseNo");
        customerProfile.currentWard = jsonObject.getString("CurrentWard");
        customerProfile.currentStreetNo = jsonObject.getString("CurrentStreetNo");
        customerProfile.currentMunicipality = jsonObject.getString("CurrentMunicipality");
        customerProfile.currentDistrict = jsonObject.getString("CurrentDistrict");
        customerProfile.currentState = jsonObject.getString("CurrentState");

        customerProfile.permanentHouseNo = jsonObject.getString("PermanentHouseNo");
        customerProfile.permanentWard = jsonObject.getString("PermanentWard");
        customerProfile.permanentStreetNo = jsonObject.getString("PermanentStreetNo");
        customerProfile.permanentMunicipality = jsonObject.getString("PermanentMunicipality");
        customerProfile.permanentDistrict = jsonObject.getString("PermanentDistrict");
        customerProfile.permanentState = jsonObject.getString("PermanentState");

        customerProfile.address1 = jsonObject.getString("Address1");
        customerProfile.address2 = jsonObject.getString("Address2");

        customerProfile.idDateFormat = jsonObject.getString("IdDateFormat");
        customerProfile.beneficiaryName = jsonObject.getString("BeneficiaryName");
        customerProfile.beneficiaryRelation = jsonObject.getString("BeneficiaryRelation");

        customerProfile.frontIdImage = jsonObject.getString("FrontIdImage");
        customerProfile.backIdImage = jsonObject.getString("BackIdImage");

        // The same serialized profile is written under four keys, and the other profile screens
        // read them separately.
        String jsonString = new Gson().toJson(customerProfile);
        prefs.edit().putString("selfkycdata", jsonString).apply();
        prefs.edit().putString("selfkycaddressdata", jsonString).apply();
        prefs.edit().putString("selfkycsameasaddressdata", jsonString).apply();
        prefs.edit().putString("selfkycotherdata", jsonString).apply();

        // Reads the saved JSON back, so the date and analytics steps below work on a separate
        // object and not on customerProfile.
        CustomerProfile customerProfileFromServer = gson.fromJson(jsonString, CustomerProfile.class);

        if (customerProfileFromServer != null) {
            Date dob = null;
            SimpleDateFormat simpleDateFormat = null;
            // A BS date of birth arrives as year-month-day, for example "2050-1-5". It is turned
            // into ddMMyyyy ("05012050"), checked against the calendar tables and then converted
            // to a Gregorian Date by adding days to the start date of that BS year.
            if (customerProfileFromServer.dobFormat != null && customerProfileFromServer.dobFormat.equalsIgnoreCase("BS")) {
                String customerDob = customerProfileFromServer.getDob();
                if (customerDob != null && customerDob.contains("-")) {
                    String[] parts = customerDob.split("-");
                    if (parts != null && parts.length == 3) {
                        String part2 = parts[0];
                        String part1 = parts[1];
                        String part3 = parts[2];
                        // One-digit month and day parts get a leading zero, so the string has
                        // fixed positions for the substring calls below.
                        if (part1.length() == 1) {
                            part1 = "0" + part1;
                        }
                        if (part3.length() == 1) {
                            part3 = "0" + part3;
                        }
                        // BS date as ddMMyyyy
                        String currentDate = part3 + part1 + part2;

                        // The string must be exactly eight digits; a five-digit year or a
                        // three-digit month makes it fail. This exception, and the range
                        // exceptions below, leave the method before the analytics login and flag
                        // updates.
                        if (!currentDate.matches("\\d{2}\\d{2}\\d{4}")) {
                            throw new InvalidDateFormatException("incorrect date format  ddMMyyyy date provided was " + currentDate);
                        }
                        int bsDay = Integer.parseInt(currentDate.substring(0, 2));
                        int bsMonth = Integer.parseInt(currentDate.substring(2, 4));
                        int bsYear = Integer.parseInt(currentDate.substring(4));
                        // The calendar tables are indexed by year minus 1970; for example 2050
                        // gives index 80.
                        int yearIndex = bsYear - 1970;
                        if (bsYear < 1970) {
                            throw new YearBelowRangeException();
                        }
                        // The last supported year is 1970 plus the number of table rows minus one;
                        // with 100 rows that is 2069.
                        if (bsYear > BsCalendarData.monthDays.size() + 1970 - 1) {
                            throw new YearAboveRangeException();
                        }
                        boolean validDate;
                        // A month outside 1 to 12 leaves validDate false and ends in
                        // IllegalStateException. A day above the table value for that month throws
                        // InvalidDayOfMonthException.
                        if (1970 <= bsYear && bsYear <= BsCalendarData.monthDays.size() + 1970 - 1 && bsMonth >= 1
                                && bsMonth <= 12) {
                            if (bsDay > BsCalendarData.monthDays.get(yearIndex)[bsMonth - 1]) {
                                throw new InvalidDayOfMonthException("invalid day of month " + bsDay + " for year "
                                        + bsYear + " and month " + bsMonth);
                            }
                            validDate = true;
                        } else {
                            validDate = false;
                        }
                        if (!validDate) {
                            throw new IllegalStateException("invalid BS date");
                        }
                        // days elapsed since the first day of the BS year
                        int dayOffset = bsDay - 1;
                        for (int month = 0; month <= bsMonth - 2; month++) {
                            dayOffset += BsCalendarData.monthDays.get(yearIndex)[month];
                        }
                        // The first entry for the year is parsed strictly in dd-MMM-yyyy form, and
                        // the day offset is added to it with Calendar. A ParseException is only
                        // logged.
                        SimpleDateFormat yearStartFormat = new SimpleDateFormat("dd-MMM-yyyy");
                        yearStartFormat.setLenient(false);
                        Calendar calendar = Calendar.getInstance();
                        try {
                            calendar.setTime(yearStartFormat.parse(BsCalendarData.yearStartDates.get(yearIndex)[0]));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        calendar.add(Calendar.DATE, dayOffset);
                        dob = calendar.getTime();
                    }
                }
            } else if (customerProfileFromServer.dobFormat != null && customerProfileFromServer.dobFormat.equalsIgnoreCase("AD")) {
                // An AD date of birth is parsed as yyyy-MM-dd; if parsing fails, dob stays null
                // and the DOB entry is left out. Any other format also leaves dob null.
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    dob = simpleDateFormat.parse(customerProfileFromServer.getDob());
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }

            // Creates the shared TopUpEvent on first use; here it only supplies the mobile number
            // for the phone field.
            if (TopUpEvent.instance == null) {
                TopUpEvent.instance = new TopUpEvent();
            }
            AnalyticsEvent analyticsEvent = TopUpEvent.instance;
            HashMap<String, Object> profileMap = new HashMap<>();
            profileMap.put("Name", customerProfileFromServer.firstName + " " + customerProfileFromServer.lastName);
            profileMap.put("FirstName", customerProfileFromServer.firstName);
            profileMap.put("LastName", customerProfileFromServer.lastName);
            profileMap.put("Identity", BRIVIDEXApplication.sharedPreferences.getString("accCode", ""));
            if (customerProfileFromServer.email != null) {
                profileMap.put("Email", customerProfileFromServer.email);
            }
            // Phone is "+" followed by the stored country code, or 977 when none is stored,
            // followed by the event's mobile number.
            profileMap.put("Phone", "+" + BRIVIDEXApplication.sharedPreferences.getString("user_country_code", "977")
                    + analyticsEvent.getMobileNumber());
            if (customerProfileFromServer.gender != null) {
                profileMap.put("Gender", customerProfileFromServer.gender);
            }
            if (customerProfileFromServer.occupation != null) {
                profileMap.put("Occupation", customerProfileFromServer.occupation);
            }
            profileMap.put("DeviceID", TransactionConstants.uniqueId);
            if (dob != null) {
                profileMap.put("DOB", dob);
            }
            // Email, push and SMS messaging are all marked as enabled in the login profile.
            profileMap.put("MSG-email", Boolean.TRUE);
            profileMap.put("MSG-push", Boolean.TRUE);
            profileMap.put("MSG-sms", Boolean.TRUE);
            BRIVIDEXApplication.getInbox().onUserLogin(profileMap);

            // The two flags are set only after onUserLogin returns, so a failure earlier in the
            // method leaves the customer-info request active.
            prefs.edit().putBoolean("isCleverTapProfileLogged", true).apply();
            prefs.edit().putBoolean("ClevertapQuickFixt", true).apply();
        }


    }

    /**
     * Called from onCreate and whenever profileImageUrl changes. The stored relative path is
     * appended to a fixed media base address.
     */
    public final void loadProfileImage() {

        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        String imageUrl = "https://media.walletapp.example:8787/" + prefs.getString("profileImageUrl", "");
        System.out.println("Image url is = " + imageUrl);
        // A signature made from the current time gives every call a new cache key, so the avatar
        // is downloaded again instead of being served from Glide's cache.
        BaseRequestOptions imageRequest = Glide.with(BRIVIDEXApplication.instance).load(imageUrl)
                .apply(requestOptions.signature(new ObjectKey(System.currentTimeMillis())));

        // The placeholder follows the stored gender code: F, M and O get their active icons, and
        // any other value, including none, gets the inactive male icon.
        int drawableId = R.drawable.gender_male_inactive;
        String gender = BRIVIDEXApplication.sharedPreferences.getString("gender", "");
        switch (gender) {
            case "F":
                drawableId = R.drawable.gender_female_active;
                break;
            case "M":
                drawableId = R.drawable.gender_male_active;
                break;
            case "O":
                drawableId = R.drawable.gender_other_active;
                break;
        }
        ((RequestBuilder) ((RequestBuilder) imageRequest.placeholder(drawableId)).fitCenter()).apply(requestOptions.circleCrop()).into(ivProfileImage);
        // The profile and notification click listeners are set again each time the image reloads;
        // each call replaces the earlier listener.
        ivProfileImage.setOnClickListener(new ProfileClickListener(this));
        ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, the notification icon shows a snackbar with the no-internet icon
                // instead of opening the notifications screen.
                if (!AppUtils.isNetworkAvailable(getApplicationContext())) {
                    showSnackbar("No internet connection", R.drawable.ic_no_internet_connection);
                    return;
                }
                int layoutId1 = R.layout.fragment_notification;
                handleFailure(R.layout.fragment_notification, FeatureHelper.getTitleForLayout(layoutId1), null);
            }
        });
    }

    public final void setActiveTabColor(TextView textView) {
        // Uses index 0 of tabTextColors, the active color.
        textView.setTextColor(getResources().getColor(tabTextColors[0]));
    }

    @Override
    public void onReject(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }

    public final void setProfileName(String profileName) {
        tvProfileName.setText(profileName);
    }

    /**
     * Writes customerProfile under the same four keys that saveServerProfile fills, without the
     * date conversion or analytics login.
     */
    public final void saveProfileToLocal() {
        String jsonString = new Gson().toJson(customerProfile);
        prefs.edit().putString("selfkycdata", jsonString).apply();
        prefs.edit().putString("selfkycaddressdata", jsonString).apply();
        prefs.edit().putString("selfkycsameasaddressdata", jsonString).apply();
        prefs.edit().putString("selfkycotherdata", jsonString).apply();
    }


}
