/*
 * Collects the user's mobile number for sign-up, makes sure the SMS-receive and phone-state
 * permissions are granted, and registers the device to trigger an OTP. onClick validates
 * mobileNumber with FeatureHelper. checkPermissionsAndRequestOtp then either calls requestOtp or
 * asks for permissions. After a grant, onRequestPermissionsResult runs that check again, or calls
 * requestOtp directly for request 1001. requestOtp posts device details to appRegister; on
 * ResponseCode 100 it opens VerifyOTPActivity and saves the number under "user_mobile_number". The
 * static currentActivity serves as the context throughout and is set by onCreate.
 */
package com.velvivan.brividex.Views.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

import app.ui.util.FeatureHelper;
import app.api.ApiClient;
import app.api.ApiService;
import app.util.AppUtils;
import app.ui.dialog.DialogCallback;
import app.brividex.helpers.AmountValidator;
import app.ui.listeners.BaseActivity;
import app.visacard.listeners.DismissDialogListener;
import app.ui.listeners.SignUpDialogDismissListener;
import app.ui.listeners.SignUpMobileInputWatcher;



import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import com.google.gson.JsonObject;
import androidx.core.app.ActivityCompat;

public class SignUpActivity extends BaseActivity
    implements View.OnClickListener, DialogCallback, AmountValidator.Listener {
  @BindView(R.id.input_layout_number)
  public TextInputLayout input_layout_number;
  @BindView(R.id.edit_text_number)
  public BriviDexMaskedEditText edit_text_number;
  @BindView(R.id.rl_btn_next)
  public RelativeLayout rl_btn_next;
  @BindView(R.id.img_fill_arrow)
  public ImageView img_fill_arrow;
  public AmountValidator amountValidator;
  /**
   * Starts empty; onClick and the permission paths send whatever this field holds, not the text
   * field's content.
   */
  public String mobileNumber = "";
  public SharedPreferences preferences;
  /**
   * Static reference to the live instance, used as the context for dialogs, toasts and permission
   * checks; cleared in onDestroy.
   */
  public static Activity currentActivity;

  @Override
  public void onAccept(final DialogInterface dialogInterface) {
    // Accepting the permission rationale dismisses it and re-runs the whole permission check
    // instead of requesting the OTP directly.
    dialogInterface.dismiss();
    checkPermissionsAndRequestOtp();
  }

  @Override
  public void onAllValid() {

  }

  @Override
  public void onClick(final View v) {
    if (v.getId() == R.id.rl_btn_next) {
      // Validity drives both the visual feedback and whether anything is sent. On failure the
      // arrow hides, the text turns the primary color and the error is shown.
      final boolean isValidMobileNumber = FeatureHelper.isValidMobileNumber(mobileNumber);
      if (!isValidMobileNumber) {
        img_fill_arrow.setVisibility(View.GONE);
        // getColor(int, Theme) exists only from API 23, so older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
          edit_text_number.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else {
          edit_text_number.setTextColor(getResources().getColor(R.color.colorPrimary,null));
        }
        input_layout_number.setError(getString(R.string.error_mobile_number));
        edit_text_number.requestFocus();
      } else {
        img_fill_arrow.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
          edit_text_number.setTextColor(getResources().getColor(R.color.active_font_color));
        }else {
          edit_text_number.setTextColor(getResources().getColor(R.color.active_font_color,null));
        }
      }
      if (isValidMobileNumber) {
        // A valid number with no network only gets a toast, and no request is made.
        if (AppUtils.isNetworkAvailable(currentActivity)) {
          checkPermissionsAndRequestOtp();
        } else {
          AppUtils.showToast(SignUpActivity.currentActivity, getString(R.string.no_network_connected));
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_up_acivity);
    ButterKnife.bind(this, this.getWindow().getDecorView());
    // Set before any click or callback can read it.
    currentActivity = this;
    preferences = BRIVIDEXApplication.sharedPreferences;
    amountValidator = new AmountValidator(this);
    amountValidator.markPending(R.id.sendMoneyMobileEdTxt);
    edit_text_number.setValueListener(new SignUpMobileInputWatcher(this));
    rl_btn_next.setOnClickListener(this);
  }

  @Override
  protected void onDestroy() {
    // Cleared only if it still points at this instance, so a newer instance that has already
    // replaced it keeps its reference.
    if (currentActivity == this) {
      currentActivity = null;
    }
    super.onDestroy();
  }

  @Override
  public void onInvalid() {

  }

  @Override
  public void onReject(DialogInterface dialogInterface) {
    dialogInterface.dismiss();
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // For 1001, a grant of the first permission goes straight to requestOtp, and a denial opens
    // the rationale dialog, whose accept returns through onAccept. This is an if rather than a
    // case, so 1001 also reaches the switch below, where no case matches.
    if (requestCode == 1001) {
      if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
        requestOtp(mobileNumber);
      } else {
        AppUtils.showPermissionRationaleDialog(currentActivity
            , getString(R.string.permission_grant_title)
            , getString(R.string.permission_request_message)
            , this);
      }
    }
    switch (requestCode) {
      case 1003:
        // 1003 asked for both permissions at once, so both results must be grants. For example,
        // SMS granted with phone state denied leads to the denied dialog.
        if ((grantResults.length > 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
          checkPermissionsAndRequestOtp();
        } else {
          showPermissionDeniedDialog();
        }
        break;
      case 1004:
        // 1004 asked for a single permission; after a grant the check runs again and requests any
        // other permission still missing.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
          checkPermissionsAndRequestOtp();
        } else {
          showPermissionDeniedDialog();
        }
        break;
    }
  }

  public final void requestOtp(final String accMobileNumber) {
    AppUtils.dismissDialogs(SignUpActivity.currentActivity);
    AppUtils.showProgressDialog(currentActivity, getString(R.string.requesting_get_otp_req));
    ApiService userService = ApiClient.createService();
    // Field names come from string resources. The flag value is the R.string.cust text, and the
    // model, OS version and device id describe the phone being registered.
    JsonObject postParams = new JsonObject();
    postParams.addProperty(getString(R.string.msisdn), accMobileNumber);
    postParams.addProperty(getString(R.string.flag), getString(R.string.cust));
    postParams.addProperty(getString(R.string.fullName), AppUtils.getDeviceName());
    postParams.addProperty(getString(R.string.appversion), "3.0.7 163");
    postParams.addProperty(getString(R.string.phonebrand), Build.MODEL);
    postParams.addProperty(getString(R.string.phoneos), "Android");
    postParams.addProperty(getString(R.string.osversion), AppUtils.getOsVersion());
    postParams.addProperty(getString(R.string.deviceid), AppUtils.getDeviceId(SignUpActivity.currentActivity));
    userService.appRegister(postParams).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A transport failure re-enables the input and shows a network error.
        input_layout_number.setEnabled(true);
        AppUtils.hideProgressDialog();
        AppUtils.showMessage(SignUpActivity.currentActivity, getString(R.string.network_error));
      }

      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        AppUtils.hideProgressDialog();
        // Non-2xx replies only hide the progress dialog. In a parsed reply, 100 opens OTP entry
        // and stores the number, and 101 re-enables the input and shows the server's
        // ResponseDescription. Any other code does nothing further, and an unreadable body is only
        // printed.
        if (response.isSuccessful()) {
          try {
            JSONObject jsonObject = new JSONObject(response.body().string());
            if (jsonObject.getInt("ResponseCode") == 100) {
              Intent intent = new Intent(SignUpActivity.currentActivity, VerifyOTPActivity.class);
              startActivity(intent);
              // Stored under the key the security questions screen reads, using the number that
              // was sent rather than the current field value.
              preferences.edit().putString("user_mobile_number", accMobileNumber).apply();
            } else if (jsonObject.getInt("ResponseCode") == 101) {
              input_layout_number.setEnabled(true);
              AppUtils.showMessage(SignUpActivity.currentActivity, jsonObject.getString("ResponseDescription"));
            }
          } catch (JSONException | IOException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  // Requests whichever of the SMS and phone-state permissions is still missing before asking for an OTP.
  public final void checkPermissionsAndRequestOtp() {
    // A single missing permission is requested with code 1004, and the case where both are missing
    // uses 1003; onRequestPermissionsResult checks one or two results to match.
    if (FeatureHelper.hasPermission(currentActivity, Manifest.permission.RECEIVE_SMS)
        && FeatureHelper.hasPermission(currentActivity, Manifest.permission.READ_PHONE_STATE)) {
      requestOtp(mobileNumber);
    } else if (FeatureHelper.hasPermission(currentActivity, Manifest.permission.RECEIVE_SMS)
        && !FeatureHelper.hasPermission(currentActivity, Manifest.permission.READ_PHONE_STATE)) {
      FeatureHelper.requestPermission(this, Manifest.permission.READ_PHONE_STATE, 1004);
    } else if (!FeatureHelper.hasPermission(currentActivity, Manifest.permission.RECEIVE_SMS)
        && FeatureHelper.hasPermission(currentActivity, Manifest.permission.READ_PHONE_STATE)) {
      FeatureHelper.requestPermission(this, Manifest.permission.RECEIVE_SMS, 1004);
    } else {
      String[] permissions = new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE};
      ActivityCompat.requestPermissions(this, permissions, 1003);
    }
  }

  public final void showPermissionDeniedDialog() {
    // Not cancelable, so the user must pick OK, handled by SignUpDialogDismissListener with this
    // activity, or Not now.
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
    builder.setCancelable(false);
    builder.setTitle(getString(R.string.permission_grant_title));
    builder.setMessage(getString(R.string.permission_request_message));
    builder.setPositiveButton(getString(R.string.ok), new SignUpDialogDismissListener(this));
    builder.setNegativeButton(getString(R.string.not_now), DismissDialogListener.INSTANCE);
    builder.show();
  }
}
