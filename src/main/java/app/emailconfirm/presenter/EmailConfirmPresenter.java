/*
 * Drives the e-mail confirmation screen: sendOtp posts the OTP, address and mobile number to the
 * emailVerification endpoint, and the two handle methods turn a server reply into screen changes.
 * Both handlers first hide the progress indicator that sendOtp shows, then read ResponseCode from
 * the JSON body and treat "100" as success. The view passed in must be a ConfirmEmailFragment,
 * since every method casts it. The token and mobile number come from the EmailConfirmCallbacks
 * built around this presenter, which is also handed to the ConfirmEmailHandler given to the call.
 */
package app.emailconfirm.presenter;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.velvivan.brividex.Features.EmailConfirmation.Fragment.ConfirmEmailFragment;
import com.velvivan.brividex.BRIVIDEXApplication;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.onboarding.analytics.EmailVerifyAnalytics;

import com.google.gson.JsonObject;
import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirms the e-mail address with the received OTP
 */
public class EmailConfirmPresenter extends BasePresenter {

    /**
     * Built from this presenter in the constructor; it supplies the token and Msisdn for each
     * request.
     */
    public final EmailConfirmCallbacks handlers;

    public final ConfirmEmailView view;

    public EmailConfirmPresenter(ConfirmEmailView view) {
        this.view = view;
        handlers = new EmailConfirmCallbacks(this);
    }

    public void sendOtp(String otpCode, String otpEmail) {

        ((ConfirmEmailFragment) view).setProgressVisible(true, "Please wait...");

        JsonObject params = new JsonObject();
        params.addProperty("OTP", otpCode);
        params.addProperty("Email", otpEmail);
        params.addProperty("Msisdn", handlers.getMobileNumber());

        // The call is asynchronous: sendOtp returns at once with the progress still showing, and
        // the reply is delivered through ApiCallback wrapping ConfirmEmailHandler.
        ApiClient.createService().emailVerification(handlers.getToken(), params)
                .enqueue(new ApiCallback<>(new ConfirmEmailHandler(handlers)));
    }

    /**
     * A null response means the call failed and errorMessage is shown. Otherwise ResponseCode
     * "100", compared case-insensitively, means the OTP mail was sent and opens the OTP screen; any other code shows
     * ResponseDescription.
     */
    public void handleVerifyResult(ResponseBody response, String errorMessage) {

        // Dismiss the progress shown by sendOtp
        ((ConfirmEmailFragment) view).setProgressVisible(false, "");

        if (response == null) {
            ((ConfirmEmailFragment) view).showMessage(errorMessage);
            return;
        }
        try {
            // string() consumes the body, so it can be read only once; a read or parse failure, or
            // a missing ResponseCode, is only printed, and no message is shown.
            String json = response.string().trim();
            JSONObject responseBody = new JSONObject(json);

            if ((responseBody.getString("ResponseCode")).equalsIgnoreCase("100")) {
                ((ConfirmEmailFragment) view).openOtpFragment();
            } else {
                ((ConfirmEmailFragment) view).showMessage(responseBody.getString("ResponseDescription"));
            }
        } catch (JSONException | IOException e) {
            System.out.println("Exception here == " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void handleEmailResult(ResponseBody response) {

        ((ConfirmEmailFragment) view).setProgressVisible(false, "");

        // Unlike handleVerifyResult, a null response returns quietly after hiding the progress,
        // with no message shown.
        if (response == null) {
            return;
        }

        String responseTxt = null;
        try {
            responseTxt = response.string().trim();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        JSONObject responseBody = null;
        try {
            // A parse failure leaves responseBody null, and the next check turns that into an
            // early return.
            responseBody = new JSONObject(responseTxt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (responseBody == null) {
            return;
        }

        try {
            // On "100", success is tracked, the IsEmailVerified preference is set, and the
            // description is shown before getActivity() is finished.
            if ((responseBody.getString("ResponseCode")).equalsIgnoreCase("100")) {
                EmailVerifyAnalytics.getInstance().trackVerifyEmail(true, "");
                String message = responseBody.getString("ResponseDescription");
                Fragment fragment = (ConfirmEmailFragment) view;
                // The flag is written before the Snackbar, so a failure while showing the message
                // does not skip it.
                BRIVIDEXApplication.sharedPreferences.edit().putBoolean("IsEmailVerified", true).apply();
                try {
                    Snackbar.make(fragment.getView(), message, Snackbar.LENGTH_LONG).show();
                } catch (NullPointerException e) {
                    // the fragment's view may already be gone
                }
                // Finishing happens whether or not the Snackbar could be shown, since the catch
                // above only swallows the null view case.
                fragment.getActivity().finish();
            } else {
                // The failure is tracked with the server's description as its reason, and the same
                // text is shown to the user.
                EmailVerifyAnalytics.getInstance().trackVerifyEmail(false, responseBody.getString("ResponseDescription"));
                ((ConfirmEmailFragment) view).showMessage(responseBody.getString("ResponseDescription"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
