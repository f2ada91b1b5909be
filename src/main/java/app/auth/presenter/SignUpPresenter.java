/*
 * Turns the results of sign-up stages into calls on the sign-up screen. Each result method takes a
 * parsed response, or null with error text. It maps the server code to success (0 or 100), the
 * special 777 case where handled, or failure, and forwards to a matching screen method, hiding the
 * progress bar on most paths. A successful sign-up also saves the phone number, referrer and
 * password, and attaches a JSON copy of the sign-up data, with the password removed, to
 * Crashlytics. Every result method casts the view to NewSignUpActivity, so no other view type can
 * be used.
 */
package app.auth.presenter;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Activity.NewSignUpActivity;

import app.base.BasePresenter;
import app.contract.SignUpContract;
import app.model.response.GenericResponse;
import app.model.signup.ActionResponse;
import app.model.signup.SignUpData;
import app.model.usercheck.UserCheckResponse;
import app.model.verifyotp.VerifyOtpResponse;
import app.onboarding.callback.ViewWrapper;
import app.brividex.helpers.SecurePrefs;
import app.wallet.contract.ActionContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignUpPresenter extends BasePresenter implements SignUpContract.SignUpCallback, ActionContract {

    public final SignUpContract view;
    public final ViewWrapper interactor;

    public SignUpPresenter(SignUpContract view) {
        this.view = view;
        // The wrapper is handed this presenter, which implements SignUpCallback and
        // ActionContract.
        this.interactor = new ViewWrapper(this);
    }

    /**
     * Serializes the sign-up data with Gson and drops every top-level field whose primitive value,
     * read as text, equals the password. For example, with password "abc",
     * {"x":"0712","y":"abc","z":"abc"} becomes {"x":"0712"}, since two fields match. Nested
     * objects and arrays are left as they are, and a null password removes nothing.
     */
    private static String toReportJson(SignUpData signUpData) {
        JsonElement tree = new Gson().toJsonTree(signUpData);
        String password = signUpData.getPassword();
        if (tree.isJsonObject() && password != null) {
            JsonObject json = tree.getAsJsonObject();
            // Matching keys are gathered first and removed after the loop, because removing from
            // the JsonObject while iterating its entrySet would throw
            // ConcurrentModificationException.
            List<String> keys = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && password.equals(value.getAsString())) {
                    keys.add(entry.getKey());
                }
            }
            for (String key : keys) {
                json.remove(key);
            }
        }
        return tree.toString();
    }


    /**
     * Hides the progress bar, then forwards the user-check result. Codes 0 and 100 pass the
     * response with its own code, and 777 passes the response with 777. Any other code passes null
     * but keeps the server's code and description, and a null response sends responseText with
     * 101.
     */
    public void onVerifyResult(UserCheckResponse userCheckResponse, String responseText) {
        ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");

        if (userCheckResponse == null) {
            ((NewSignUpActivity) view).onUserCheckResult(null, responseText, "101");
        } else {
            if (userCheckResponse.getResponseCode().equals("0") ||
                    userCheckResponse.getResponseCode().equals("100")) {

                ((NewSignUpActivity) view).onUserCheckResult(
                        userCheckResponse,
                        userCheckResponse.getResponseDescription(),
                        userCheckResponse.getResponseCode()
                );

            } else if (userCheckResponse.getResponseCode().equals("777")) {
                ((NewSignUpActivity) view).onUserCheckResult(
                        userCheckResponse,
                        userCheckResponse.getResponseDescription(),
                        "777"
                );
            } else {
                ((NewSignUpActivity) view).onUserCheckResult(
                        null,
                        userCheckResponse.getResponseDescription(),
                        userCheckResponse.getResponseCode()
                );
            }
        }
    }


    /**
     * Success again means code 0 or 100, which keeps the response. Here no code argument is sent,
     * and the screen gets the result through onForgotPasswordResult.
     */
    public void onCheckResult(GenericResponse genericResponse, String responseText) {
        ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");

        if (genericResponse == null) {
            ((NewSignUpActivity) view).onForgotPasswordResult(null, responseText);
        } else {
            if (genericResponse.getResponseCode().equals("0") ||
                    genericResponse.getResponseCode().equals("100")) {

                ((NewSignUpActivity) view).onForgotPasswordResult(
                        genericResponse,
                        genericResponse.getResponseDescription()
                );

            } else {
                ((NewSignUpActivity) view).onForgotPasswordResult(
                        null,
                        genericResponse.getResponseDescription()
                );
            }
        }
    }


    /**
     * Works like LoginPresenter.onLoginResult for 100, 999 and other codes, but the progress bar
     * is hidden first on every path. Code 777 forwards the response itself, and success also
     * records the sign-up data in Crashlytics.
     */
    public void onSignUpResult(ActionResponse actionResponse, String responseText) {
        ((NewSignUpActivity) view).showProgressBar(false, "");

        if (actionResponse == null) {
            ((NewSignUpActivity) view).onDeviceCheckResult(null, responseText, "101");

        } else if (actionResponse.getResponseCode().equals("100")) {

            SharedPreferences.Editor editor = BRIVIDEXApplication.sharedPreferences.edit();
            SignUpData signUpData = actionResponse.getResponseData();

            editor.putString("user_mobile_number", signUpData.getMsisdn()).apply();
            // The password-stripped JSON goes to Crashlytics under a fixed custom key, so each
            // successful sign-up overwrites the previous value.
            String signUpJson = toReportJson(signUpData);
            FirebaseCrashlytics.getInstance()
                    .setCustomKey("UserSignupPresenter 1", signUpJson);

            SecurePrefs.getInstance().savePassword(
                    BRIVIDEXApplication.instance,
                    signUpData.getPassword()
            );

            if (signUpData.getReferrer() != null && !signUpData.getReferrer().isEmpty()) {
                editor.putString("referredBy", signUpData.getReferrer()).apply();
            }

            // AccountCode mirrors the phone number only when that number is non-empty.
            if (signUpData.getMsisdn() != null && !signUpData.getMsisdn().isEmpty()) {
                editor.putString("AccountCode", signUpData.getMsisdn()).apply();
            }

            ((NewSignUpActivity) view).onDeviceCheckResult(actionResponse, "", "100");

        } else if (actionResponse.getResponseCode().equals("999")) {

            ((NewSignUpActivity) view).onDeviceCheckResult(
                    null,
                    actionResponse.getResponseDescription(),
                    "999"
            );

        } else if (actionResponse.getResponseCode().equals("777")) {

            ((NewSignUpActivity) view).onDeviceCheckResult(
                    actionResponse,
                    actionResponse.getResponseDescription(),
                    "777"
            );

        } else {

            ((NewSignUpActivity) view).onDeviceCheckResult(
                    null,
                    actionResponse.getResponseDescription(),
                    "101"
            );
        }
    }


    /**
     * Codes 0 and 100 count as success. onResetDeviceResult gets the response or null, plus the
     * server description, or responseText when the response is null.
     */
    public void onProfileResult(GenericResponse genericResponse, String responseText) {
        ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");

        if (genericResponse == null) {
            ((NewSignUpActivity) view).onResetDeviceResult(null, responseText);
        } else {
            if (genericResponse.getResponseCode().equals("0") ||
                    genericResponse.getResponseCode().equals("100")) {

                ((NewSignUpActivity) view).onResetDeviceResult(
                        genericResponse,
                        genericResponse.getResponseDescription()
                );

            } else {
                ((NewSignUpActivity) view).onResetDeviceResult(
                        null,
                        genericResponse.getResponseDescription()
                );
            }
        }
    }


    /**
     * Same rule as onProfileResult, delivered through onPasswordResetResult.
     */
    public void onPinResult(GenericResponse genericResponse, String responseText) {
        ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");

        if (genericResponse == null) {
            ((NewSignUpActivity) view).onPasswordResetResult(null, responseText);
        } else {
            if (genericResponse.getResponseCode().equals("0") ||
                    genericResponse.getResponseCode().equals("100")) {

                ((NewSignUpActivity) view).onPasswordResetResult(
                        genericResponse,
                        genericResponse.getResponseDescription()
                );

            } else {
                ((NewSignUpActivity) view).onPasswordResetResult(
                        null,
                        genericResponse.getResponseDescription()
                );
            }
        }
    }


    /**
     * Same rule as onProfileResult, delivered through onPasswordCreatedResult.
     */
    public void onTermsResult(GenericResponse genericResponse, String responseText) {
        ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");

        if (genericResponse == null) {
            ((NewSignUpActivity) view).onPasswordCreatedResult(null, responseText);
        } else {
            if (genericResponse.getResponseCode().equals("0") ||
                    genericResponse.getResponseCode().equals("100")) {

                ((NewSignUpActivity) view).onPasswordCreatedResult(
                        genericResponse,
                        genericResponse.getResponseDescription()
                );

            } else {
                ((NewSignUpActivity) view).onPasswordCreatedResult(
                        null,
                        genericResponse.getResponseDescription()
                );
            }
        }
    }


    /**
     * Unlike the other handlers, this one hides the progress bar only on failure and leaves it to
     * the screen on code 0 or 100. On success the screen gets the caller's responseText rather
     * than the server description.
     */
    public void onResendResult(GenericResponse genericResponse, String responseText) {
        if (genericResponse == null) {
            ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");
            ((NewSignUpActivity) view).onPasswordSetupResult(null, responseText);
        } else if (genericResponse.getResponseCode().equals("0") ||
                genericResponse.getResponseCode().equals("100")) {

            ((NewSignUpActivity) view).onPasswordSetupResult(
                    genericResponse,
                    responseText
            );

        } else {
            ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");
            ((NewSignUpActivity) view).onPasswordSetupResult(
                    null,
                    genericResponse.getResponseDescription()
            );
        }
    }


    /**
     * On success the caller's responseText is forwarded instead of the response description.
     * Failures send a null response with the description.
     */
    public void onBankResult(VerifyOtpResponse verifyOtpResponse, String responseText) {
        ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");

        if (verifyOtpResponse == null) {
            ((NewSignUpActivity) view).onAccountCreatedResult(null, responseText);
        } else {
            if (verifyOtpResponse.getResponseCode().equals("0") ||
                    verifyOtpResponse.getResponseCode().equals("100")) {

                ((NewSignUpActivity) view).onAccountCreatedResult(
                        verifyOtpResponse,
                        responseText
                );

            } else {
                ((NewSignUpActivity) view).onAccountCreatedResult(
                        null,
                        verifyOtpResponse.getResponseDescription()
                );
            }
        }
    }


    /**
     * Same rule as onProfileResult, delivered through onPasswordEntryResult.
     */
    public void onKycResult(GenericResponse genericResponse, String responseText) {
        ((NewSignUpActivity) view).showProgressBar(false, "Please wait...");

        if (genericResponse == null) {
            ((NewSignUpActivity) view).onPasswordEntryResult(null, responseText);
        } else {
            if (genericResponse.getResponseCode().equals("0") ||
                    genericResponse.getResponseCode().equals("100")) {

                ((NewSignUpActivity) view).onPasswordEntryResult(
                        genericResponse,
                        genericResponse.getResponseDescription()
                );

            } else {
                ((NewSignUpActivity) view).onPasswordEntryResult(
                        null,
                        genericResponse.getResponseDescription()
                );
            }
        }
    }
}
