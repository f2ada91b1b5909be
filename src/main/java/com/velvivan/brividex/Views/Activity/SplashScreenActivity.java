/*
 * Decides on launch where the app goes next and prepares the stored state for that choice.
 * onCreate moves a legacy password into SecurePrefs and clears the application preferences when no
 * password is saved outside the international registration flow. It then builds authHeader and
 * obtains an advertising id, either the stored PREF_UNIQUE_ID or one from AdvertisingIdFetcher.
 * The id listener requests the mobile menu for a user with a password and a stored menu, moves
 * straight to scheduleNextScreen when such a user is offline, or else requests country details;
 * these calls report to SplashLoginCallback and CountryDetailsCallback. fetchBankList chains into
 * fetchNonLinkedBankList, which picks the update task or the home task from the saved versionCode.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import app.fingerprint.ScreenKeyStore;
import com.google.gson.JsonObject;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.CountryDetailsCallback;
import app.ui.listeners.SplashLoginCallback;
import app.ui.listeners.SplashToHomeTask;
import app.ui.listeners.SplashToUpdateTask;
import app.brividex.helpers.AdvertisingIdFetcher;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;
import app.brividex.helpers.TransactionConstants;
import app.api.ApiClient;
import app.api.ApiService;
import app.analytics.AnalyticsEvent;
import app.onboarding.analytics.AccountAnalytics;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public Activity currentActivity;
    /**
     * Set to 163 in onCreate and compared with the versionCode preference in
     * fetchNonLinkedBankList.
     */
    public int currentVersionCode;

    public SharedPreferences preferences;
    /**
     * Formed by plain concatenation in onCreate. For mobile 0812 and password pw it is "Basic
     * 0812:pw"; with neither stored it is "Basic :". The menu and bank-list calls send it trimmed.
     */
    public String authHeader;
    public String advertisingId = null;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 127 moves on to scheduleNextScreen whatever the result code.
        if (requestCode == 127) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                scheduleNextScreen();
            } else {
                scheduleNextScreen();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        BRIVIDEXApplication.isInitialized = false;

        preferences = BRIVIDEXApplication.sharedPreferences;
        currentVersionCode = 163;

        // This write goes to the application preferences, because preferences is only switched to
        // the briviDexSharedPref file below.
        preferences.edit().putString("userLanguage", "en").apply();

        //get user mobile number from local storage
        currentActivity = this;
        // From here on, preferences points at briviDexSharedPref, so the mobile number, userMenu,
        // the bank lists and versionCode use that file. The legacy password, the registration flag
        // and PREF_UNIQUE_ID stay in BRIVIDEXApplication.sharedPreferences.
        preferences = getSharedPreferences("briviDexSharedPref", MODE_PRIVATE);
        String mobileNumber = preferences.getString("user_mobile_number", "");
        //Check for old password and update to securePrefs
        String oldPassword = BRIVIDEXApplication.sharedPreferences.getString("userPassword", "");
        // The plain-text copy is removed only after SecurePrefs.savePassword returns, and commit
        // writes the removal synchronously.
        if (oldPassword != null && !oldPassword.isEmpty()) {
            SecurePrefs.getInstance().savePassword(this, oldPassword);
            BRIVIDEXApplication.sharedPreferences.edit().remove("userPassword").commit();
        }

        //get password from local storage
        String password = SecurePrefs.getInstance().getPassword();
        //clear cache left by an unfinished registration; a registered user keeps the stored menu
        if ((SecurePrefs.getInstance().getPassword() == null || SecurePrefs.getInstance().getPassword().length() == 0) && !BRIVIDEXApplication.sharedPreferences.getBoolean("InternationalFlowRegistration", false)) {
            // The clear also removes PREF_UNIQUE_ID. Because apply updates the in-memory map at
            // once, the stored id read below is null after a clear, and a new id is fetched.
            BRIVIDEXApplication.sharedPreferences.edit().clear().apply();
        }
        //create auth header
        authHeader = "Basic " + mobileNumber + ":" + password;

        AdvertisingIdFetcher advertisingIdFetcher = new AdvertisingIdFetcher(new AdvertisingIdFetcher.AdvertisingIdListener() {
            @Override
            public void onIdFetched(String advertisingId) {
                // The id is kept both on this activity and in TransactionConstants.uniqueId, which
                // the DeviceID analytics property reads.
                SplashScreenActivity.this.advertisingId = advertisingId;
                TransactionConstants.uniqueId = advertisingId;

                // Only a user with a stored password and a non-empty userMenu in
                // briviDexSharedPref gets the menu request; when offline, such a user moves
                // straight on through scheduleNextScreen.
                if (SecurePrefs.getInstance().getPassword() != null && !SecurePrefs.getInstance().getPassword().isEmpty() && !preferences.getString("userMenu", "").isEmpty()) {
                    if (AppUtils.isNetworkAvailable(getBaseContext())) {
                        ApiService apiService = ApiClient.createService();
                        JsonObject params = new JsonObject();
                        params.addProperty(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));
                        params.addProperty(getString(R.string.fullName), advertisingId);
                        params.addProperty(getString(R.string.appversion), "3.0.7 163");
                        params.addProperty(getString(R.string.phonebrand), Build.MODEL);
                        params.addProperty(getString(R.string.phoneos), "Android");
                        params.addProperty(getString(R.string.osversion), AppUtils.getOsVersion());
                        params.addProperty(getString(R.string.deviceid), AppUtils.getDeviceId(currentActivity));
                        apiService.getMobileMenuV3(authHeader.trim(), params).enqueue(new SplashLoginCallback(SplashScreenActivity.this));
                    } else {
                        scheduleNextScreen();
                    }
                } else {
                    try {
                        // Any exception from clearing the screen key is printed and ignored, so
                        // the country details request still goes out.
                        ScreenKeyStore.instance.clearScreenKey();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApiService apiService = ApiClient.createService();
                    Call<ResponseBody> call;
                    call = apiService.getCountryDetails();
                    call.enqueue(new CountryDetailsCallback(SplashScreenActivity.this));
                }
            }
        });

        // Reuse the stored unique id, otherwise fetch one in the background
        String storedId = BRIVIDEXApplication.sharedPreferences.getString("PREF_UNIQUE_ID", null);
        AdvertisingIdFetcher.cachedId = storedId;
        AdvertisingIdFetcher.AdvertisingIdListener listener;
        // When an id is stored and the fetcher holds a listener, the id is delivered synchronously
        // through that listener, so the menu or country request starts before onCreate returns.
        // Otherwise FetchTask is started to obtain an id.
        if (storedId != null && (listener = advertisingIdFetcher.listener) != null) {
            listener.onIdFetched(storedId);
        } else {
            advertisingIdFetcher.new FetchTask().execute();
        }

        Bundle params = new Bundle();
        params.putBoolean("AppLaunch", true);

        // AccountAnalytics and Firebase Analytics are each created here if no earlier code has set
        // them.
        if (AccountAnalytics.instance == null) {
            AccountAnalytics.instance = new AccountAnalytics();
        }
        AnalyticsEvent analyticsEvent = AccountAnalytics.instance;
        HashMap<String, Object> eventProperties = new HashMap<>();
        analyticsEvent.putParam("Platform", "Android", eventProperties);
        analyticsEvent.putParam("App Version", "3.0.7 163", eventProperties);
        // DeviceID reads TransactionConstants.uniqueId at this moment. It holds the stored id if
        // the listener ran synchronously above, and otherwise whatever value it held before.
        analyticsEvent.putParam("DeviceID", TransactionConstants.uniqueId, eventProperties);
        analyticsEvent.sendEvent("App Launched", eventProperties);

        if (BRIVIDEXApplication.mFirebaseAnalytics == null) {
            BRIVIDEXApplication.mFirebaseAnalytics = FirebaseAnalytics.getInstance(BRIVIDEXApplication.instance);
        }
        BRIVIDEXApplication.mFirebaseAnalytics.logEvent("Launch", params);

    }


    /**
     * Requests the full bank list and stores it through AppUtils.saveBankList and under
     * allBankList. A parsed response, whatever its ResponseCode, or a parse error continues to
     * fetchNonLinkedBankList. An HTTP error or a transport failure ends the chain here, and no
     * screen is scheduled.
     */
    public void fetchBankList() {

        JsonObject params = new JsonObject();
        params.addProperty(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));

        ApiService apiService = ApiClient.createService();
        Call<ResponseBody> call;
        call = apiService.getAllBankList(authHeader.trim(), params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject jObj;

                    try {
                        jObj = new JSONObject(response.body().string());
                        if (jObj.getInt("ResponseCode") == 100) {

                            // The array is wrapped in an object under a BankList key before
                            // storing, so the saved string parses as a JSON object rather than a
                            // bare array.
                            JSONObject jsonArrayObject = new JSONObject();
                            jsonArrayObject.put("BankList", jObj.getJSONArray("BankList"));
                            AppUtils.saveBankList(getApplicationContext(), jObj.getJSONArray("BankList"));

                            preferences.edit().putString("allBankList", jsonArrayObject.toString()).apply();

                            fetchNonLinkedBankList();
                        } else {
                            fetchNonLinkedBankList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        fetchNonLinkedBankList();
                    }

                } else {
                    if (response.code() == 401) {
                        AppUtils.handleUnauthorized(currentActivity);
                    } else if (response.code() == 500) {
                        AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
            }
        });
    }

    /**
     * Stores the non-linked bank list and then chooses the next screen, using the same authHeader
     * and msisdn as fetchBankList.
     */
    public void fetchNonLinkedBankList() {

        JsonObject params = new JsonObject();
        params.addProperty(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));

        ApiService apiService = ApiClient.createService();
        Call<ResponseBody> call;
        call = apiService.getBankList2(authHeader.trim(), params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject jObj;

                    try {
                        jObj = new JSONObject(response.body().string());
                        if (jObj.getInt("ResponseCode") == 100) {

                            JSONObject jsonArrayObject = new JSONObject();
                            jsonArrayObject.put("BankList", jObj.getJSONArray("BankList"));


                            preferences.edit().putString("nonLinkedBankList", jsonArrayObject.toString()).apply();

                            // A missing versionCode defaults to the current code, so it counts as
                            // up to date. For example, a saved 170 against 163 posts
                            // SplashToUpdateTask after 1000 ms, while a saved 163 or lower goes to
                            // scheduleNextScreen.
                            int savedVersionCode = preferences.getInt("versionCode", currentVersionCode);
                            if (savedVersionCode > currentVersionCode) {
                                new Handler().postDelayed(new SplashToUpdateTask(SplashScreenActivity.this), 1000);
                            } else {
                                scheduleNextScreen();

                            }
                        }
                    } catch (Exception e) {
                        // A parse failure still moves on to the home task, so a malformed list
                        // does not hold the user on the splash screen.
                        e.printStackTrace();
                        scheduleNextScreen();
                    }

                } else {
                    // A 401 dismisses any progress dialog and hands off to
                    // AppUtils.handleUnauthorized; other HTTP errors show the internal server
                    // error toast.
                    if (response.code() == 401) {
                        AppUtils.dismissProgressDialog();
                        AppUtils.handleUnauthorized(currentActivity);
                    } else {
                        AppUtils.dismissProgressDialog();
                        AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.dismissProgressDialog();
                AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
            }
        });
    }

    /**
     * Shared exit for the splash flow: SplashToHomeTask runs after a 1000 ms delay on a Handler
     * bound to the calling thread's Looper.
     */
    public final void scheduleNextScreen() {

        new Handler().postDelayed(new SplashToHomeTask(this), 1000);

    }

}
