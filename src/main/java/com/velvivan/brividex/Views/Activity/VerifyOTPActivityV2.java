/*
 * Screen where the user enters a six-digit one-time code for the mobile number stored in shared
 * preferences, either typed or delivered through SmsReceiver.OtpListener. verifyOtp posts the code
 * with device details; on success it stores the returned password and decodes a pipe-separated
 * account-status string to route to registration, an alert, or loginUser. loginUser builds a Basic
 * header into authHeader, which fetchBankList and fetchNonLinkedBankList read, so they need
 * loginUser to have run first. A countdown timer starts in onCreate, is restarted on every resend
 * and is cancelled in onDestroy. A shared loader in AppUtils is shown when requests start and
 * dismissed inside the response handlers.
 */
package com.velvivan.brividex.Views.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.analytics.login.LoginEvent;
import app.model.response2.AuthResponse;
import app.api.ApiClient;
import app.api.ApiService;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.VerifyOtpCallback;
import app.ui.listeners.VerifyOtpCountdownTimer;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;
import app.ui.SmsReceiver;
import app.ui.util.FeatureHelper;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import com.google.gson.JsonObject;

public class VerifyOTPActivityV2 extends BaseActivity implements View.OnClickListener, SmsReceiver.OtpListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Same object as this, set in onCreate; used as the Context for dialogs, intents and network
     * checks, including from inside the anonymous callbacks.
     */
    public Activity activity;
    /**
     * Basic auth value built by loginUser; fetchBankList and fetchNonLinkedBankList call trim() on
     * it, so it must be set before either runs.
     */
    public String authHeader;
    /**
     * Private preferences holding user_mobile_number and the values saved after login; assigned in
     * onCreate, so every method here that reads it needs onCreate to have run.
     */
    public SharedPreferences prefs;

    @BindView(R.id.headerLayout)
    public Toolbar toolbar;

    @BindView(R.id.mobileNumber)
    public TextView mobileNumber;

    @BindView(R.id.tvReSend)
    public TextView tvReSend;

    @BindView(R.id.rl_btn_next)
    public RelativeLayout rl_btn_next;

    @BindView(R.id.otp_pin_entry)
    public BriviDexOTPEntryEditText otp_pin_entry;

    @BindView(R.id.line_view)
    public View line_view;

    @BindView(R.id.tv_error_msg)
    public NunitoRegularTextView tv_error_msg;

    @BindView(R.id.tv_timer)
    public NunitoRegularTextView tv_timer;

    @BindView(R.id.tv_timer_text)
    public NunitoRegularTextView tv_timer_text;

    @BindView(R.id.rl_resend_otp)
    public RelativeLayout rl_resend_otp;

    /**
     * Replaced rather than reused on resend; the old instance is cancelled first so only one timer
     * runs at a time.
     */
    private VerifyOtpCountdownTimer countdownTimer;

    @Override
    public void onOtpReceived(String otp) {
        // Sets the shared loader text before verifyOtp shows progress. This auto-filled path skips
        // the six-digit and network checks that the Next button applies.
        AppUtils.loaderState.loadingMessage = "Verifying login...";
        otp_pin_entry.setText(otp);
        verifyOtp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window styling is applied before super.onCreate; setStatusBarColor exists only from API
        // 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#9b1d1d"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp_v2);
        // Binding must follow setContentView, since views are looked up in the inflated decor
        // view; every @BindView field is null before this call.
        ButterKnife.bind(this,getWindow().getDecorView());

        activity = this;
        prefs = getSharedPreferences("briviDexSharedPref", Context.MODE_PRIVATE);
        rl_btn_next.setOnClickListener(this);
        tvReSend.setOnClickListener(this);

        // Shows the number saved earlier, or an empty string if none is stored.
        mobileNumber.setText(prefs.getString("user_mobile_number", ""));

        // Runs for 300 * 1000 + 1000 = 301,000 ms with a tick every 1,000 ms; the resend path uses
        // the same values.
        countdownTimer = new VerifyOtpCountdownTimer(VerifyOTPActivityV2.this, 300 * 1000 + 1000, 1000);
        countdownTimer.start();


        // The toolbar may be absent from the layout, so the action bar is set up only when binding
        // found it.
        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.BLACK);
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_btn_next:
                boolean hasError = false;

                // An empty field and a field of any length other than six end in the same error
                // state: "12345" has length 5 and shows tv_error_msg with the dark underline,
                // while "123456" clears the error and may proceed.
                if (FeatureHelper.isEmptyValue(otp_pin_entry.getText().toString())) {
                    hasError = true;
                    tv_error_msg.setVisibility(View.VISIBLE);
                    line_view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                } else if (otp_pin_entry.getText().toString().length() != 6) {
                    hasError = true;
                    tv_error_msg.setVisibility(View.VISIBLE);
                    line_view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    line_view.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    tv_error_msg.setVisibility(View.GONE);
                }

                // A valid code is sent only when a network is available; otherwise an alert is
                // shown and nothing is requested.
                if (!hasError) {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        verifyOtp();
                    } else AppUtils.showAlert(activity, getString(R.string.no_network_connected));
                }
                break;

            case R.id.tvReSend:
                if (AppUtils.isNetworkAvailable(activity)) {
                    try {
                        // Hides the resend row and restores the timer text before the new
                        // countdown starts, so the screen shows a running timer while the new code
                        // is requested.
                        rl_resend_otp.setVisibility(View.GONE);
                        tv_timer_text.setText(getString(R.string.otp_valid));
                        tv_timer.setVisibility(View.VISIBLE);
                        // Cancelling first keeps the old timer from ticking alongside the new one.
                        if (countdownTimer != null) countdownTimer.cancel();
                        countdownTimer = new VerifyOtpCountdownTimer(VerifyOTPActivityV2.this, 300 * 1000 + 1000, 1000);
                        countdownTimer.start();
                        requestOtp();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.showAlert(activity, getString(R.string.no_network_connected));
                }
                break;

            case R.id.tv_toll_free_support_number:
                // Without CALL_PHONE only the permission request (code 100) is made; the call is
                // placed on a later tap once permission is granted, since
                // onRequestPermissionsResult does not dial.
                if (ContextCompat.checkSelfPermission(BRIVIDEXApplication.instance, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(VerifyOTPActivityV2.this, new String[]{Manifest.permission.CALL_PHONE}, 100);
                } else {
                    String phone = "15550001111";
                    Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                    phoneIntent.setData(Uri.parse("tel:" + phone));
                    startActivity(phoneIntent);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the timer so it does not keep ticking against a destroyed activity.
        if (countdownTimer != null) countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        int callPhone = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
    }

    public final void verifyOtp() {
        // The same device fields (fixed app version string, model, OS name and version, device id)
        // are also sent by requestOtp and loginUser; the msisdn comes from preferences, not from
        // the screen.
        AppUtils.showProgress(activity, getString(R.string.verifying_otp_req));
        ApiService apiService = ApiClient.createService();
        JsonObject params = new JsonObject();
        params.addProperty(activity.getString(R.string.msisdn), prefs.getString("user_mobile_number", ""));
        params.addProperty(activity.getString(R.string.otp), otp_pin_entry.getText().toString());
        params.addProperty(getString(R.string.fullName), AppUtils.getFullName());
        params.addProperty(getString(R.string.appversion), "3.0.7 163");
        params.addProperty(getString(R.string.phonebrand), Build.MODEL);
        params.addProperty(getString(R.string.phoneos), "Android");
        params.addProperty(getString(R.string.osversion), AppUtils.getOsVersion());
        params.addProperty(getString(R.string.deviceid), AppUtils.getDeviceId(activity));

        apiService.jsonRxValidateOtp(params).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> apiresponse) {
                if (apiresponse.isSuccessful()) {
                    AuthResponse authResponse = apiresponse.body();
                    // Only response code 100 counts as a verified code; any other code shows the
                    // server's description and is tracked as a failed login.
                    if (authResponse.getResponseCode() == 100) {
                        LoginEvent.getInstance().trackLoginSubmitted(true,"");

                        // The password is saved before routing because loginUser reads it back
                        // from SecurePrefs to build the auth header.
                        SecurePrefs.getInstance().savePassword(BRIVIDEXApplication.instance,authResponse.getPassword());
                        // Referrer and account code are written only when non-empty, so an empty
                        // value in the response keeps whatever was stored before.
                        if ((authResponse.getReferrer() != null && !authResponse.getReferrer().isEmpty()))
                            prefs.edit().putString("referredBy", authResponse.getReferrer()).apply();
                        if (authResponse.getAccountCode() != null && !authResponse.getAccountCode().isEmpty())
                            prefs.edit().putString("AccountCode", authResponse.getAccountCode()).apply();

                        try {
                            String ACCOUNT_EXIST = authResponse.getUserExist();


                            // getUserExist is a pipe-separated pair such as "100|W". Checks run in
                            // order: "101" in the first part, "107" in the second, then "100" or
                            // "99" in the first, so "100|107" shows the merchant alert instead of
                            // logging in. A value with no pipe, such as "100", fails the first
                            // check and then throws ArrayIndexOutOfBoundsException on index 1,
                            // which the catch below takes.
                            String[] ACC_RESPONSE = ACCOUNT_EXIST.split("\\|");
                            if (ACC_RESPONSE[0].trim().equals("101")) {
                                // Status 101 closes the onboarding screen if it is still open,
                                // opens customer registration and finishes this screen.
                                if (OnBoardingActivityV2.instance != null)
                                    OnBoardingActivityV2.instance.finish();
                                startActivity(new Intent(activity, CustomerRegisterActivity.class));
                                AppUtils.dismissLoader();
                                finish();
                            } else if (ACC_RESPONSE[1].trim().equals("107")) {
                                AppUtils.dismissLoader();
                                AppUtils.showAlert(activity, getString(R.string.already_reg_as_merchant_msg));
                            } else if (ACC_RESPONSE[0].trim().equals("100")) {
                                // For status 100 the second part is the wallet type; it is saved
                                // and login continues only if AppUtils.isAuthorizedWallet accepts
                                // it. On that path the loader stays up, since loginUser starts
                                // another request.
                                String walletType = ACC_RESPONSE[1].trim();
                                if (OnBoardingActivityV2.instance != null)
                                    OnBoardingActivityV2.instance.finish();
                                if (AppUtils.isAuthorizedWallet(walletType)) {
                                    prefs.edit().putString("userWalletType", walletType).apply();
                                    loginUser(VerifyOTPActivityV2.this);
                                } else {
                                    AppUtils.dismissLoader();
                                    AppUtils.showAlert(activity, getString(R.string.not_auth_to_use_app));
                                }
                            } else if (ACC_RESPONSE[0].trim().equals("99")) {
                                AppUtils.dismissLoader();
                                AppUtils.showAlert(activity, getString(R.string.request_submited_for_agent));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtils.dismissLoader();
                        AppUtils.showAlert(activity, authResponse.getResponseDescription());
                        LoginEvent.getInstance().trackLoginSubmitted(false,authResponse.getResponseDescription());
                    }
                } else {
                    // A non-2xx HTTP status is reported as a network error, the same as a
                    // transport failure in onFailure.
                    AppUtils.dismissLoader();
                    AppUtils.showAlert(activity, getString(R.string.network_error));
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable throwable) {
                AppUtils.dismissLoader();
                AppUtils.showAlert(activity, getString(R.string.network_error));
            }
        });
    }

    public final void requestOtp() {
        // Captured once and final so the callback writes back exactly the number that was sent.
        final String mobileNumber = prefs.getString("user_mobile_number", "");

        AppUtils.showLoader(activity);
        AppUtils.showProgress(activity, getString(R.string.requesting_get_otp_req));
        ApiService apiService = ApiClient.createService();
        JsonObject params = new JsonObject();
        params.addProperty(activity.getString(R.string.msisdn), mobileNumber);
        // Unlike verifyOtp, this request carries the flag field set to the cust string and no otp.
        params.addProperty(activity.getString(R.string.flag), activity.getString(R.string.cust));
        params.addProperty(getString(R.string.fullName), AppUtils.getFullName());
        params.addProperty(getString(R.string.appversion), "3.0.7 163");
        params.addProperty(getString(R.string.phonebrand), Build.MODEL);
        params.addProperty(getString(R.string.phoneos), "Android");
        params.addProperty(getString(R.string.osversion), AppUtils.getOsVersion());
        params.addProperty(getString(R.string.deviceid), AppUtils.getDeviceId(activity));
        apiService.appRegister(params).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is dismissed for every response, before the body is inspected.
                AppUtils.dismissLoader();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Code 100 rewrites the stored number with the one just sent; code 101
                        // shows the server's description; other codes and unreadable bodies show
                        // nothing.
                        if (jsonObject.getInt("ResponseCode") == 100) {
                            prefs.edit().putString("user_mobile_number", mobileNumber).apply();

                        } else if (jsonObject.getInt("ResponseCode") == 101) {
                            AppUtils.showAlert(activity, jsonObject.getString("ResponseDescription"));
                        }

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.dismissLoader();
                AppUtils.showAlert(activity, getString(R.string.network_error));
            }
        });
    }

    /**
     * Static and given the activity explicitly, so it reads prefs, activity and authHeader from
     * that host; VerifyOtpCallback receives the same host.
     */
    public static void loginUser(VerifyOTPActivityV2 host) {
        // Joins "Basic ", the stored number, a colon and the saved password: number 0711 and
        // password abc give "Basic 0711:abc". trim() below removes only outer whitespace.
        host.authHeader = "Basic " + host.prefs.getString("user_mobile_number", "")
                + ":" + SecurePrefs.getInstance().getPassword();

        ApiService apiService = ApiClient.createService();
        JsonObject params = new JsonObject();
        params.addProperty(host.getString(R.string.msisdn), host.prefs.getString("user_mobile_number", ""));
        params.addProperty(host.getString(R.string.fullName), AppUtils.getFullName());
        params.addProperty(host.getString(R.string.appversion), "3.0.7 163");
        params.addProperty(host.getString(R.string.phonebrand), Build.MODEL);
        params.addProperty(host.getString(R.string.phoneos), "Android");
        params.addProperty(host.getString(R.string.osversion), AppUtils.getOsVersion());
        params.addProperty(host.getString(R.string.deviceid), AppUtils.getDeviceId(host.activity));
        // The menu response goes to VerifyOtpCallback with this host; nothing in this method
        // dismisses the loader.
        apiService.getMobileMenuV3(host.authHeader.trim(), params).enqueue(new VerifyOtpCallback(host));
    }

    public void fetchBankList() {

        JsonObject params = new JsonObject();
        params.addProperty(getString(R.string.msisdn), prefs.getString("user_mobile_number", ""));
        // Needs authHeader from loginUser; if it is still null, trim() throws before any request
        // is made.
        ApiClient.createService().getAllBankList(authHeader.trim(), params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> apiresponse) {
                if (apiresponse.isSuccessful()) {
                    try {
                        JSONObject bankJSON = new JSONObject(apiresponse.body().string());
                        int responseCode = bankJSON.getInt("ResponseCode");
                        // On code 100 the BankList array is saved through AppUtils.saveBankList
                        // and also stored as {"BankList": [...]} under allBankList; only then is
                        // the non-linked list fetched, so navigation waits for both lists.
                        if (responseCode == 100) {
                            JSONObject bankList = new JSONObject();
                            bankList.put("BankList", bankJSON.getJSONArray("BankList"));
                            AppUtils.saveBankList(getApplicationContext(), bankJSON.getJSONArray("BankList"));
                            prefs.edit().putString("allBankList", bankList.toString()).apply();
                            fetchNonLinkedBankList();
                        } else {
                            AppUtils.dismissLoader();
                            AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.dismissLoader();
                        AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                    }
                } else if (apiresponse.code() == 401) {
                    AppUtils.dismissLoader();
                    AppUtils.handleUnauthorized(activity);
                } else if (apiresponse.code() == 500) {
                    AppUtils.dismissLoader();
                    AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.dismissLoader();
                AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
            }
        });
    }

    public void fetchNonLinkedBankList() {
        JsonObject params = new JsonObject();
        params.addProperty(getString(R.string.msisdn), prefs.getString("user_mobile_number", ""));

        // Uses the same authHeader as fetchBankList, so the same precondition holds.
        ApiClient.createService().getBankList2(this.authHeader.trim(), params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> apiresponse) {
                if (apiresponse.isSuccessful()) {
                    try {
                        JSONObject bankJSON = new JSONObject(apiresponse.body().string());
                        int responseCode = bankJSON.getInt("ResponseCode");
                        // Code 100 stores the list under nonLinkedBankList, opens the customer
                        // home screen, and finishes the sign-up screen (if still open) and this
                        // one, so back does not return to the OTP step.
                        if (responseCode == 100) {
                            JSONObject bankList = new JSONObject();
                            bankList.put("BankList", bankJSON.getJSONArray("BankList"));
                            prefs.edit().putString("nonLinkedBankList", bankList.toString()).apply();
                            startActivity(new Intent(activity, CustomerHomeScreenActivity.class));
                            AppUtils.dismissLoader();
                            if (SignUpActivityV2.currentActivity != null) {
                                SignUpActivityV2.currentActivity.finish();
                            }
                            finish();
                        } else {
                            AppUtils.dismissLoader();
                            AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.dismissLoader();
                        AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                    }
                } else if (apiresponse.code() == 401) {
                    AppUtils.dismissLoader();
                    AppUtils.handleUnauthorized(activity);
                } else {
                    AppUtils.dismissLoader();
                    AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.dismissLoader();
                AppUtils.showToast(getBaseContext(), getString(R.string.internal_server_error));
            }
        });
    }
}
