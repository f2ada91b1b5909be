/*
 * Verifies a six-digit OTP sent to the mobile number stored in preferences and routes the user by
 * the server's reply. The code is typed in or filled by SmsReceiver, which is registered for
 * SMS_RECEIVED_ACTION in onResume and unregistered in onPause, and which reports to this activity
 * through its static listener. verifyOtp posts the number, OTP and device details. A response code
 * of 100 saves the returned password and branches on the "|"-separated userExist field:
 * registration, a merchant error, or login. login builds authHeader and hands the menu request to
 * OtpVerifyCallback. requestBankList and fetchNonLinkedBankList both need that header; they cache
 * two bank lists in preferences and then open the home screen.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;


import app.ui.util.FeatureHelper;
import app.model.response2.AuthResponse;
import app.model.response2.OtpVerificationResponse;
import app.api.ApiClient;
import app.api.ApiService;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.OtpCountDownTimer;
import app.ui.listeners.OtpVerifyCallback;
import app.ui.SmsReceiver;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;



import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import com.google.gson.JsonObject;

public class VerifyOTPActivity extends BaseActivity
    implements View.OnClickListener, SmsReceiver.OtpListener {
  public Activity context;
  /**
   * Set only by login; requestBankList and fetchNonLinkedBankList call trim() on it, so they must
   * run after login.
   */
  public String authHeader;
  public SharedPreferences preferences;
  /**
   * The same receiver instance is registered in onResume and onRequestPermissionsResult and
   * unregistered in onPause.
   */
  public BroadcastReceiver smsReceiver;

  @BindView(R.id.rl_btn_next)
  public RelativeLayout rl_btn_next;

  @BindView(R.id.tv_error_msg)
  public NunitoRegularTextView tv_error_msg;

  @BindView(R.id.otp_pin_entry)
  public BriviDexOTPEntryEditText otp_pin_entry;

  @BindView(R.id.mobileNumber)
  public TextView mobileNumber;

  @BindView(R.id.rl_resend_otp)
  public RelativeLayout rl_resend_otp;

  @BindView(R.id.tvReSend)
  public NunitoSemiBoldTextView tvReSend;

  @BindView(R.id.line_view)
  public View line_view;

  @BindView(R.id.tv_timer_text)
  public NunitoRegularTextView tv_timer_text;

  @BindView(R.id.tv_timer)
  public NunitoRegularTextView tv_timer;

  @BindView(R.id.mainGenericToolbar)
  public Toolbar toolbar;

  /**
   * Assigned in the static initializer rather than at declaration; it is read only into a local in
   * the registration branch of verifyOtp.
   */
  public static final int zeroValue;

  static {
    zeroValue = 0;
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    setContentView(R.layout.activity_verify_otp);
    ButterKnife.bind(this, getWindow().getDecorView());

    this.context = this;
    // Reads "user_mobile_number" from this private file, which the other methods reuse for each
    // request body and for the auth header.
    preferences = getSharedPreferences("briviDexSharedPref", MODE_PRIVATE);
    smsReceiver = new SmsReceiver();

    // SmsReceiver calls back through this static field, so the most recently created
    // VerifyOTPActivity receives every OTP it detects.
    SmsReceiver.listener = this;

    rl_btn_next.setOnClickListener(this);
    tvReSend.setOnClickListener(this);

    mobileNumber.setText(preferences.getString("user_mobile_number", ""));

    // Started with 301000 and 1000 ms; the resend handler in onClick creates a fresh timer with
    // the same values.
    OtpCountDownTimer timer = new OtpCountDownTimer(this, 301000, 1000L);
    timer.start();

    if (toolbar != null) {
      toolbar.setTitleTextColor(Color.BLACK);
      setSupportActionBar(toolbar);
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * The code is written into the entry field first because verifyOtp reads the OTP from that
   * field, not from a parameter.
   */
  @Override
  public void onOtpReceived(String otp) {
    AppUtils.progress.message = "Verifying login...";
    otp_pin_entry.setText(otp);
    verifyOtp();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
    // the catch keeps onPause from failing in that case.
    try {
      unregisterReceiver(smsReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Registers the SMS receiver only for request code 1004 when the first requested permission
    // was granted; an empty result array, as on a cancelled request, skips it.
    if (grantResults.length > 0
        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
        && (requestCode == 1004)) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
      registerReceiver(smsReceiver, intentFilter);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
    registerReceiver(smsReceiver, intentFilter);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    // Clicks on anything other than the next button and the resend text are ignored.
    if (id != R.id.rl_btn_next) {
      if (id == R.id.tvReSend) {
        if (AppUtils.isNetworkAvailable(context)) {
          try {
            // Hides the resend row and restores the validity text and timer before the request,
            // and restarts the countdown, so the screen returns to its initial state.
            rl_resend_otp.setVisibility(View.GONE);
            tv_timer_text.setText(getString(R.string.otp_valid));
            tv_timer.setVisibility(View.VISIBLE);
            OtpCountDownTimer timer = new OtpCountDownTimer(this, 301000, 1000L);
            timer.start();
            resendOtp();
          } catch (JSONException e) {
            e.printStackTrace();
          }
        } else {
          AppUtils.showErrorDialog(context, getString(R.string.no_network_connected));
        }
      }
    } else {
      boolean flag = false;
      // An empty entry and one whose length is not exactly 6 get the same error display: the
      // message is shown and the underline turns colorPrimaryDark. Only a 6-character entry, for
      // example "123456", sets the accent colour and reaches the network check.
      if (FeatureHelper.isEmptyValue(otp_pin_entry.getText().toString())) {
        tv_error_msg.setVisibility(View.VISIBLE);
        line_view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
      } else if (otp_pin_entry.getText().toString().length() != 6) {
        tv_error_msg.setVisibility(View.VISIBLE);
        line_view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
      } else {
        line_view.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        tv_error_msg.setVisibility(View.GONE);
        flag = true;
      }
      if (flag) {
        if (AppUtils.isNetworkAvailable(context)) {
          verifyOtp();
        } else {
          AppUtils.showErrorDialog(context, getString(R.string.no_network_connected));
        }
      }
    }
  }

  /**
   * Shows a progress dialog that stays up until one of the outcome branches below dismisses it.
   * The JSON keys come from string resources and the values from preferences, the entry field and
   * the device. The login branch leaves the dialog open for the login request that follows.
   */
  public final void verifyOtp() {
    AppUtils.showProgressDialog(context, getString(R.string.verifying_otp_req));
    ApiService service = ApiClient.createService();
    JsonObject requestParams = new JsonObject();
    requestParams.addProperty(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));
    requestParams.addProperty(getString(R.string.otp), otp_pin_entry.getText().toString());

    requestParams.addProperty(getString(R.string.fullName), AppUtils.getFullName());
    requestParams.addProperty(getString(R.string.appversion), "3.0.7 163");
    requestParams.addProperty(getString(R.string.phonebrand), Build.MODEL);
    requestParams.addProperty(getString(R.string.phoneos), "Android");
    requestParams.addProperty(getString(R.string.osversion), AppUtils.getOsVersion());
    requestParams.addProperty(getString(R.string.deviceid), AppUtils.getDeviceId(context));

    service
        .jsonRxValidateOtp(requestParams)
        .enqueue(new Callback<AuthResponse>() {
              @Override
              public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                if (response.isSuccessful()) {
                  AuthResponse authResponse = response.body();
                  // A successful HTTP reply still needs ResponseCode 100; any other code shows the
                  // server's ResponseDescription. An unsuccessful HTTP status has no branch here.
                  if (authResponse.getResponseCode() == 100) {

                    SecurePrefs securePrefs = SecurePrefs.getInstance();
                    // Stored before branching, because login later reads it back from SecurePrefs
                    // to build the auth header.
                    securePrefs.savePassword(VerifyOTPActivity.this, authResponse.getPassword());

                    try {
                      // The field is split on a literal "|". For example, "100|W" gives ["100",
                      // "W"]. When a second part exists it is stored as the wallet type before any
                      // branch is taken.
                      String[] userExists = authResponse.getUserExist().split("\\|");
                      if (userExists.length > 1) {
                        preferences.edit().putString("userWalletType", userExists[1]).apply();
                      }
                      // Checked before userExists[1] is touched, so a bare "101" with no "|" still
                      // works. A value with no "|" that is not 101 reaches userExists[1] below,
                      // throws, and is printed by the catch.
                      if (userExists[0].trim().equals("101")) {
                        // register new customer
                        int zero = zeroValue;
                        startActivity(new Intent(context, CustomerRegisterActivity.class));
                        AppUtils.dismissProgressDialog();

                        if (SignUpActivity.currentActivity != null) {
                          SignUpActivity.currentActivity.finish();
                        }
                        finish();
                      } else if (userExists[1].trim().equals("107")) {
                        AppUtils.dismissProgressDialog();
                        AppUtils.showErrorDialog(
                            context, getString(R.string.already_reg_as_merchant_msg));
                      } else if (userExists[0].trim().equals("100")) {
                        // Only wallet types accepted by AppUtils.isAllowedWalletType continue to
                        // login. The trimmed type is stored again, replacing the untrimmed value
                        // saved above.
                        if (AppUtils.isAllowedWalletType(userExists[1].trim())) {
                          preferences
                              .edit()
                              .putString("userWalletType", userExists[1].trim())
                              .apply();
                          login(VerifyOTPActivity.this);
                        } else {
                          AppUtils.dismissProgressDialog();
                          AppUtils.showErrorDialog(context, getString(R.string.not_auth_to_use_app));
                        }
                      }
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  } else {
                    AppUtils.dismissProgressDialog();
                    AppUtils.showErrorDialog(context, authResponse.getResponseDescription());
                  }
                }
              }

              @Override
              public void onFailure(Call<AuthResponse> call, Throwable t) {
                AppUtils.dismissProgressDialog();
                AppUtils.showErrorDialog(context, getString(R.string.network_error));
              }
            });
  }

  /**
   * Static, taking the activity explicitly. It builds authHeader from "Basic ", the stored number,
   * ":" and the SecurePrefs password, so verifyOtp must have saved the password first. The body
   * repeats the device fields of verifyOtp without the OTP.
   */
  public static void login(VerifyOTPActivity verifyOTPActivity) {
    verifyOTPActivity.authHeader =
            "Basic "
                    + verifyOTPActivity
                    .preferences
                    .getString("user_mobile_number", "")
                    + ":"
                    + SecurePrefs.getInstance().getPassword();

    ApiService service = ApiClient.createService();

    JsonObject requestParams = new JsonObject();
    requestParams.addProperty(
            verifyOTPActivity.getString(R.string.msisdn),
            verifyOTPActivity.preferences.getString("user_mobile_number", ""));
    requestParams.addProperty(verifyOTPActivity.getString(R.string.fullName), AppUtils.getFullName());
    requestParams.addProperty(verifyOTPActivity.getString(R.string.appversion), "3.0.7 163");
    requestParams.addProperty(verifyOTPActivity.getString(R.string.phonebrand), Build.MODEL);
    requestParams.addProperty(verifyOTPActivity.getString(R.string.phoneos), "Android");
    requestParams.addProperty(
            verifyOTPActivity.getString(R.string.osversion), AppUtils.getOsVersion());
    requestParams.addProperty(
            verifyOTPActivity.getString(R.string.deviceid),
            AppUtils.getDeviceId(verifyOTPActivity.context));
    // Leading and trailing spaces are trimmed from the header before use. The reply goes to
    // OtpVerifyCallback with this activity, so any further navigation happens there.
    service
            .getMobileMenuV3(verifyOTPActivity.authHeader.trim(), requestParams)
            .enqueue(new OtpVerifyCallback(verifyOTPActivity));
  }

  /**
   * Requests a new code through the register endpoint, using the stored number and the customer
   * flag from resources. The progress dialog is dismissed on every reply, before its content is
   * checked.
   */
  public final void resendOtp() throws JSONException {
    String phoneNumber = preferences.getString("user_mobile_number", "");
    ApiService service = ApiClient.createService();
    AppUtils.showProgressDialog(this, getString(R.string.processing_resend_request));

    JsonObject requestParams = new JsonObject();
    requestParams.addProperty(getString(R.string.msisdn), phoneNumber);
    requestParams.addProperty(getString(R.string.flag), getString(R.string.cust));

    // Writes back the value just read, so the stored number is unchanged by this call.
    preferences.edit().putString("user_mobile_number", phoneNumber).apply();

    service
        .register(requestParams)
        .enqueue(new Callback<OtpVerificationResponse>() {
              @Override
              public void onResponse(Call<OtpVerificationResponse> call, Response<OtpVerificationResponse> response) {
                AppUtils.dismissProgressDialog();
                if (response.isSuccessful()) {
                  OtpVerificationResponse otpResponse = response.body();
                  // Any code other than 100 hides the countdown and shows the expired-code text
                  // alongside the server description.
                  if (otpResponse.getResponseCode() == 100) {
                    AppUtils.showToast(
                        VerifyOTPActivity.this,
                        getResources().getString(R.string.success_request_verification_code));
                  } else {
                    tv_timer.setVisibility(View.GONE);
                    tv_timer_text.setText(R.string.msg_verification_code_expired);
                    AppUtils.showErrorDialog(getBaseContext(), otpResponse.getResponseDescription());
                  }
                }
              }

              @Override
              public void onFailure(Call<OtpVerificationResponse> call, Throwable t) {
                AppUtils.dismissProgressDialog();
                AppUtils.showErrorDialog(getBaseContext(), getString(R.string.network_error));
              }
            });
  }

  /**
   * Caches the full bank list and then chains to fetchNonLinkedBankList, so the home screen opens
   * only after both lists are stored. The raw body is parsed with org.json; only ResponseCode 100
   * continues.
   */
  public void requestBankList() {
    JsonObject requestParams = new JsonObject();
    requestParams.addProperty(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));

    ApiClient.createService()
        .getAllBankList(authHeader.trim(), requestParams)
        .enqueue(new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                  try {
                    JSONObject body = new JSONObject(response.body().string());
                    int responseCode = body.getInt("ResponseCode");
                    if (responseCode == 100) {
                      JSONObject jsonObject = new JSONObject();
                      // Only the "BankList" array is kept, re-wrapped under the same key, and the
                      // rest of the reply is dropped.
                      jsonObject.put("BankList", body.getJSONArray("BankList"));
                      preferences.edit().putString("allBankList", jsonObject.toString()).apply();
                      fetchNonLinkedBankList();
                    }
                  } catch (Exception ex) {
                    ex.printStackTrace();
                  }

                } else {
                  // Only 401 and 500 are handled. Here 401 delegates to
                  // AppUtils.handleUnauthorized without dismissing the dialog, and other codes do
                  // nothing.
                  switch (response.code()) {
                    case 401:
                      {
                        AppUtils.handleUnauthorized(context);
                        break;
                      }
                    case 500:
                      {
                        AppUtils.showToast(
                            getBaseContext(), getString(R.string.internal_server_error));
                        break;
                      }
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
   * Second step of the chain started by requestBankList. It stores the non-linked list under
   * "nonLinkedBankList" in the same wrapped form, then opens the customer home screen.
   */
  public void fetchNonLinkedBankList() {
    JsonObject requestParams = new JsonObject();
    requestParams.addProperty(getString(R.string.msisdn), preferences.getString("user_mobile_number", ""));

    ApiClient.createService()
        .getBankList2(authHeader.trim(), requestParams)
        .enqueue(new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                  try {
                    JSONObject body = new JSONObject(response.body().string());
                    int responseCode = body.getInt("ResponseCode");
                    if (responseCode == 100) {
                      JSONObject jsonObject = new JSONObject();
                      jsonObject.put("BankList", body.getJSONArray("BankList"));
                      preferences.edit().putString("nonLinkedBankList", jsonObject.toString()).apply();

                      // The home screen starts before the dialog is dismissed. The sign-up screen,
                      // if still referenced, and this activity are then closed so back does not
                      // return to OTP entry.
                      startActivity(new Intent(context, CustomerHomeScreenActivity.class));
                      AppUtils.dismissProgressDialog();
                      if (SignUpActivity.currentActivity != null) {
                        SignUpActivity.currentActivity.finish();
                      }
                      finish();
                    }
                  } catch (Exception ex) {
                    ex.printStackTrace();
                  }

                } else {
                  // Unlike requestBankList, both handled codes dismiss the progress dialog before
                  // reacting.
                  switch (response.code()) {
                    case 401:
                      {
                        AppUtils.dismissProgressDialog();
                        AppUtils.handleUnauthorized(context);
                        break;
                      }
                    case 500:
                      {
                        AppUtils.dismissProgressDialog();
                        AppUtils.showToast(
                            getBaseContext(), getString(R.string.internal_server_error));
                        break;
                      }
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
}
