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

import app.fingerprint.c_2;
import f.j.c.m_2;

import app.ui.listeners.BaseActivity;
import app.ui.listeners.CountryDetailsCallback;
import app.ui.listeners.SplashLoginCallback;
import app.ui.listeners.SplashToHomeTask;
import app.ui.listeners.SplashToUpdateTask;
import app.brividex.helpers.AdvertisingIdFetcher;
import app.wallet.core.ui.util.AppUtils;
import app.brividex.helpers.SecurePrefs;
import app.brividex.helpers.TransactionConstants;
import app.api.ApiClient;
import app.api.ApiService;
import app.analytics.AnalyticsEvent;
import app.onboarding.analytics.AccountAnalytics;

import java.util.HashMap;

import n.f0;

import org.json.JSONObject;

import q.x;

public class SplashScreenActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public Activity currentActivity;
    public int currentVersionCode;

    public SharedPreferences preferences;
    public String authHeader;
    public String advertisingId = null;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

        preferences.edit().putString("userLanguage", "en").apply();

        //get user mobile number from local storage
        currentActivity = this;
        preferences = getSharedPreferences("briviDexSharedPref", MODE_PRIVATE);
        String mobileNumber = preferences.getString("user_mobile_number", "");
        //Check for old password and update to securePrefs
        String oldPassword = BRIVIDEXApplication.sharedPreferences.getString("userPassword", "");
        if (oldPassword != null && !oldPassword.isEmpty()) {
            SecurePrefs.getInstance().savePassword(this, oldPassword);
            BRIVIDEXApplication.sharedPreferences.edit().remove("userPassword").commit();
        }

        //get password from local storage
        String password = SecurePrefs.getInstance().getPassword();
        //clear cache
        if (SecurePrefs.getInstance().getPassword() != null && SecurePrefs.getInstance().getPassword().length() > 0 && !BRIVIDEXApplication.sharedPreferences.getBoolean("InternationalFlowRegistration", false)) {
            BRIVIDEXApplication.sharedPreferences.edit().clear().apply();
        }
        //create auth header
        authHeader = "Basic " + mobileNumber + ":" + password;

        AdvertisingIdFetcher advertisingIdFetcher = new AdvertisingIdFetcher(new AdvertisingIdFetcher.AdvertisingIdListener() {
            @Override
            public void onIdFetched(String advertisingId) {
                SplashScreenActivity.this.advertisingId = advertisingId;
                TransactionConstants.uniqueId = advertisingId;

                if (SecurePrefs.getInstance().getPassword() != null && !SecurePrefs.getInstance().getPassword().isEmpty() && !preferences.getString("userMenu", "").isEmpty()) {
                    if (AppUtils.isNetworkAvailable(getBaseContext())) {
                        ApiService apiService = ApiClient.createService();
                        m_2 params = new m_2();
                        params.q(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));
                        params.q(getString(R.string.fullName), advertisingId);
                        params.q(getString(R.string.appversion), "3.0.7 163");
                        params.q(getString(R.string.phonebrand), Build.MODEL);
                        params.q(getString(R.string.phoneos), "Android");
                        params.q(getString(R.string.osversion), AppUtils.getOsVersion());
                        params.q(getString(R.string.deviceid), AppUtils.getDeviceId(currentActivity));
                        apiService.getMobileMenuV3(authHeader.trim(), params).f0(new SplashLoginCallback(SplashScreenActivity.this));
                    } else {
                        scheduleNextScreen();
                    }
                } else {
                    try {
                        c_2.b.a();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApiService apiService = ApiClient.createService();
                    q.b<f0> call;
                    call = apiService.getCountryDetails();
                    call.f0(new CountryDetailsCallback(SplashScreenActivity.this));
                }
            }
        });

        // Reuse the stored unique id, otherwise fetch one in the background
        String storedId = BRIVIDEXApplication.sharedPreferences.getString("PREF_UNIQUE_ID", null);
        AdvertisingIdFetcher.cachedId = storedId;
        AdvertisingIdFetcher.AdvertisingIdListener listener;
        if (storedId != null && (listener = advertisingIdFetcher.listener) != null) {
            listener.onIdFetched(storedId);
        } else {
            advertisingIdFetcher.new FetchTask().execute();
        }

        Bundle params = new Bundle();
        params.putBoolean("AppLaunch", true);

        if (AccountAnalytics.instance == null) {
            AccountAnalytics.instance = new AccountAnalytics();
        }
        AnalyticsEvent analyticsEvent = AccountAnalytics.instance;
        HashMap<String, Object> eventProperties = new HashMap<>();
        analyticsEvent.putProperty("Platform", "Android", eventProperties);
        analyticsEvent.putProperty("App Version", "3.0.7 163", eventProperties);
        analyticsEvent.putProperty("DeviceID", TransactionConstants.uniqueId, eventProperties);
        analyticsEvent.trackEvent("App Launched", eventProperties);

        if (BRIVIDEXApplication.analytics == null) {
            BRIVIDEXApplication.analytics = FirebaseAnalytics.getInstance(BRIVIDEXApplication.instance);
        }
        BRIVIDEXApplication.analytics.a_4.c(null, "Launch", params, false, true, null);

    }


    public void fetchBankList() {

        m_2 params = new m_2();
        params.q(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));

        ApiService apiService = ApiClient.createService();
        q.b<f0> call;
        call = apiService.getAllBankList(authHeader.trim(), params);
        call.f0(new q.d_2<f0>() {
            @Override
            public void a(q.b<f0> call, x<f0> response) {
                if (response.b()) {
                    JSONObject jObj;

                    try {
                        jObj = new JSONObject(response.b.e());
                        if (jObj.getInt("ResponseCode") == 100) {

                            JSONObject jsonArrayObject = new JSONObject();
                            jsonArrayObject.put("BankList", jObj.getJSONArray("BankList"));
                            AppUtils.saveBankList(getApplicationContext(), jObj.getJSONArray("BankList"));

                            preferences.edit().putString("allBankList", jsonArrayObject.toString()).apply();

                            fetchNonLinkedBankList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.a.e == 401) {
                        AppUtils.handleUnauthorized(currentActivity);
                    } else if (response.a.e == 500) {
                        AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                    }
                }
            }

            @Override
            public void b(q.b<f0> call, Throwable t) {
                AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
            }
        });
    }

    public void fetchNonLinkedBankList() {

        m_2 params = new m_2();
        params.q(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));

        ApiService apiService = ApiClient.createService();
        q.b<f0> call;
        call = apiService.getBankListV2(authHeader.trim(), params);
        call.f0(new q.d_2<f0>() {
            @Override
            public void a(q.b<f0> call, x<f0> response) {
                if (response.b()) {
                    JSONObject jObj;

                    try {
                        jObj = new JSONObject(response.b.e());
                        if (jObj.getInt("ResponseCode") == 100) {

                            JSONObject jsonArrayObject = new JSONObject();
                            jsonArrayObject.put("BankList", jObj.getJSONArray("BankList"));


                            preferences.edit().putString("nonLinkedBankList", jsonArrayObject.toString()).apply();

                            int savedVersionCode = preferences.getInt("versionCode", currentVersionCode);
                            if (savedVersionCode > currentVersionCode) {
                                new Handler().postDelayed(new SplashToUpdateTask(SplashScreenActivity.this), 1000);
                            } else {
                                scheduleNextScreen();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.a.e == 401) {
                        AppUtils.dismissProgressDialog();
                        AppUtils.handleUnauthorized(currentActivity);
                    } else if (response.a.e == 500) {
                        AppUtils.dismissProgressDialog();
                        AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                    }
                }
            }

            @Override
            public void b(q.b<f0> call, Throwable t) {
                AppUtils.dismissProgressDialog();
                AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
            }
        });
    }

    public final void scheduleNextScreen() {

        new Handler().postDelayed(new SplashToHomeTask(this), 1000);

    }

}
