/*
 * Collects a mobile number, checks it and asks the server to send a one-time password, then opens
 * VerifyOTPActivityV2. A tap on the next button runs onClick, which validates mobileNumber with
 * FeatureHelper and checks the network. ensurePhonePermissionThenRequestOtp then makes sure
 * READ_PHONE_STATE is held, asking for it when it is missing, and requestOtp posts the
 * registration request. Permission results come back through onRequestPermissionsResult, which
 * retries the same path on a grant and shows a dialog on a denial; that dialog's accept path,
 * onAccept, retries again. The static currentActivity, set in onCreate, is the context for most
 * toasts, dialogs and network-callback helpers.
 */
package com.velvivan.brividex.Views.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

import app.ui.util.FeatureHelper;

import app.ui.listeners.BaseActivity;
import app.visacard.listeners.DismissDialogListener;
import app.ui.listeners.SignUpV2DialogDismissListener;
import app.ui.listeners.SignUpV2MobileInputWatcher;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.ui.dialog.DialogCallback;
import app.api.ApiClient;
import app.api.ApiService;
import app.analytics.login.LoginEvent;



import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import com.google.gson.JsonObject;
import androidx.core.app.ActivityCompat;

public class SignUpActivityV2 extends BaseActivity implements View.OnClickListener, DialogCallback, AmountValidator.Listener {

    /**
     * Static reference assigned in onCreate; the AppUtils and FeatureHelper calls here, including
     * those made from the Retrofit callbacks, take it as their context.
     */
    public static Activity currentActivity;

    @BindView(R.id.input_layout_number)
    public TextInputLayout input_layout_number;
    @BindView(R.id.edit_text_number)
    public BriviDexMaskedEditText edit_text_number;
    @BindView(R.id.rl_btn_next)
    public RelativeLayout rl_btn_next;
    @BindView(R.id.img_fill_arrow)
    public ImageView img_fill_arrow;
    @BindView(R.id.headerLayout)
    public Toolbar toolbar;

    public SharedPreferences preferences;
    /**
     * Starts empty; onClick validates it before any request, while the permission callbacks pass
     * it to requestOtp as it stands.
     */
    public String mobileNumber = "";

    public AmountValidator amountValidator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On Lollipop and later the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added, because setStatusBarColor only takes effect
        // with that flag set and the status bar not translucent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor((Color.parseColor("#9b1d1d")));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_acivity_v2);
        // Binding must follow setContentView, since the annotated fields are looked up in the
        // inflated view tree, and the listener setup below dereferences them.
        ButterKnife.bind(this, getWindow().getDecorView());
        currentActivity = this;
        preferences = BRIVIDEXApplication.sharedPreferences;

        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.sendMoneyMobileEdTxt);

        edit_text_number.setValueListener(new SignUpV2MobileInputWatcher(this));

        rl_btn_next.setOnClickListener(this);

        // The toolbar may be absent from the layout; when present it becomes the action bar with
        // an up arrow, which onOptionsItemSelected turns into a back press.
        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.BLACK);
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAllValid() {
    }

    @Override
    public void onInvalid() {
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_btn_next) {
            boolean showMessage = true;

            // An invalid number marks the field: the arrow is hidden, the text turns the primary
            // color, an error is set and focus moves there, and showMessage is set to false so no
            // request is made.
            if (!FeatureHelper.isValidMobileNumber(mobileNumber)) {
                img_fill_arrow.setVisibility(View.GONE);
                // getColor(int, Theme) exists only from API 23, so older versions use the
                // one-argument form.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    edit_text_number.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    edit_text_number.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                }
                input_layout_number.setError(getString(R.string.error_mobile_number));
                edit_text_number.requestFocus();
                showMessage = false;
            } else {
                img_fill_arrow.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    edit_text_number.setTextColor(getResources().getColor(R.color.active_font_color));
                } else {
                    edit_text_number.setTextColor(getResources().getColor(R.color.active_font_color, null));
                }
            }

            // With a valid number the request goes ahead only when a network is available;
            // otherwise a toast is shown and nothing else happens.
            if (showMessage) {
                if (AppUtils.isNetworkAvailable(currentActivity)) {
                    ensurePhonePermissionThenRequestOtp();
                } else {
                    AppUtils.showToast(currentActivity, getString(R.string.no_network_connected));
                }
            }
        }

    }

    /**
     * Shared entry point for onClick, the permission results and onAccept. It sends mobileNumber
     * through requestOtp once READ_PHONE_STATE is held, and otherwise asks for the permission
     * through FeatureHelper with request code 1004, whose result returns to
     * onRequestPermissionsResult.
     */
    public final void ensurePhonePermissionThenRequestOtp() {
        if (FeatureHelper.hasPermission(currentActivity, Manifest.permission.READ_PHONE_STATE) ) {
            requestOtp(mobileNumber);
        } else {
            if (!FeatureHelper.hasPermission(currentActivity, Manifest.permission.READ_PHONE_STATE)) {
                FeatureHelper.requestPermission(SignUpActivityV2.this,
                        Manifest.permission.READ_PHONE_STATE, 1004);
            } else if (FeatureHelper.hasPermission(currentActivity, Manifest.permission.READ_PHONE_STATE)) {
                FeatureHelper.requestPermission(SignUpActivityV2.this,
                        Manifest.permission.READ_PHONE_STATE, 1004);
            } else {
                ActivityCompat.requestPermissions(SignUpActivityV2.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1003);
            }

        }
    }

    /**
     * Hides the keyboard, shows a progress dialog and posts the number and device details to
     * appRegister. The JSON keys come from string resources, so editing a resource changes the
     * request. Both callbacks dismiss the progress dialog before any alert is shown.
     */
    public final void requestOtp(final String resolvedMobile) {
        AppUtils.hideKeyboard(currentActivity);
        AppUtils.showProgressDialog(currentActivity, getString(R.string.requesting_get_otp_req));
        ApiService apiService = ApiClient.createService();
        JsonObject params = new JsonObject();
        params.addProperty(getString(R.string.msisdn), resolvedMobile);
        params.addProperty(getString(R.string.flag), getString(R.string.cust));
        params.addProperty(getString(R.string.fullName), AppUtils.getUniqueId());
        params.addProperty(getString(R.string.appversion), "3.0.7 163");
        params.addProperty(getString(R.string.phonebrand), Build.MODEL);
        params.addProperty(getString(R.string.phoneos), "Android");
        params.addProperty(getString(R.string.osversion), AppUtils.getOsVersion());
        params.addProperty(getString(R.string.deviceid), AppUtils.getDeviceId(currentActivity));
        apiService.appRegister(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtils.dismissProgressDialog();
                JSONObject jObj;
                if (response.isSuccessful()) {
                    try {
                        jObj = new JSONObject(response.body().string());
                        // ResponseCode 100 is the success path: the event is tracked as
                        // successful, VerifyOTPActivityV2 opens, and the number is saved under
                        // user_mobile_number, the key SplashScreenActivity also reads.
                        if (jObj.getInt("ResponseCode") == 100) {

                            LoginEvent.getInstance().trackLoginInitiated(resolvedMobile, true, "");

                            startActivity(new Intent(currentActivity, VerifyOTPActivityV2.class));
                            preferences.edit().putString("user_mobile_number", resolvedMobile).apply();
                        } else if (jObj.getInt("ResponseCode") == 101) {
                            // Code 101 shows the server's own ResponseDescription. Any other code
                            // shows the generic network error but still records the description,
                            // using optString so that a missing field gives an empty string
                            // instead of throwing.
                            input_layout_number.setEnabled(true);
                            AppUtils.showAlertDialog(currentActivity, jObj.getString("ResponseDescription"));
                            LoginEvent.getInstance().trackLoginInitiated(resolvedMobile, false, jObj.getString("ResponseDescription"));
                        } else {
                            input_layout_number.setEnabled(true);
                            AppUtils.showAlertDialog(currentActivity, getString(R.string.network_error));
                            LoginEvent.getInstance().trackLoginInitiated(resolvedMobile, false, jObj.optString("ResponseDescription"));
                        }
                    } catch (JSONException | IOException e) {
                        // A body that is not JSON or lacks ResponseCode lands here, as does an I/O
                        // error while reading the body; the exception message is tracked as the
                        // failure reason.
                        e.printStackTrace();
                        input_layout_number.setEnabled(true);
                        AppUtils.showAlertDialog(currentActivity, getString(R.string.network_error));
                        LoginEvent.getInstance().trackLoginInitiated(resolvedMobile, false, e.getMessage());
                    }
                } else {
                    // A non-2xx HTTP status tracks response.message() as the failure reason.
                    input_layout_number.setEnabled(true);
                    AppUtils.showAlertDialog(currentActivity, getString(R.string.network_error));
                    LoginEvent.getInstance().trackLoginInitiated(resolvedMobile, false, response.message());
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                input_layout_number.setEnabled(true);
                AppUtils.dismissProgressDialog();

                LoginEvent.getInstance().trackLoginInitiated(resolvedMobile, false, t.getMessage());

                // A timeout is reported as no internet connection; every other transport failure
                // gets the generic network error.
                if (t instanceof SocketTimeoutException) {
                    AppUtils.showAlertDialog(currentActivity, getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showAlertDialog(currentActivity, getString(R.string.network_error));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For code 1001, a grant calls requestOtp directly. A denial shows AppUtils' permission
        // dialog with this activity as the DialogCallback, so its accept path returns to onAccept.
        if (requestCode == 1001) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestOtp(mobileNumber);
            } else {//Else part will display the alert dialog for runtime permission take
                AppUtils.showPermissionDialog(currentActivity, getString(R.string.permission_grant_title), getString(R.string.permission_request_message), this);
            }
        }
        // Code 1003 needs at least two results, with both granted, before it retries. For example,
        // a single granted result makes grantResults.length 1, fails the length > 1 test and shows
        // the denial dialog.
        if (requestCode == 1003) {  // 1003 corresponds to permission request
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with the action
                ensurePhonePermissionThenRequestOtp();
            } else {
                showPermissionDeniedDialog();
            }
        }

        // A grant for code 1004 re-runs the permission check, so requestOtp is only reached
        // through ensurePhonePermissionThenRequestOtp.
        if (requestCode == 1004) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                ensurePhonePermissionThenRequestOtp();

            } else {
                showPermissionDeniedDialog();
            }
        }


    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button: OK goes to
     * SignUpV2DialogDismissListener built with this activity, while Not now uses the shared
     * DismissDialogListener instance.
     */
    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.permission_grant_title));
        dialog.setMessage(getString(R.string.permission_request_message));
        dialog.setPositiveButton(getString(R.string.ok), new SignUpV2DialogDismissListener(this));
        dialog.setNegativeButton(getString(R.string.not_now), DismissDialogListener.INSTANCE);
        dialog.show();
    }

    /**
     * Accepting restarts the permission check instead of calling requestOtp, so a permission that
     * is still missing is asked for again.
     */
    @Override
    public void onAccept(DialogInterface dialog) {
        dialog.dismiss();
        ensurePhonePermissionThenRequestOtp();
    }

    @Override
    public void onReject(DialogInterface dialog) {
        dialog.dismiss();
    }
}
