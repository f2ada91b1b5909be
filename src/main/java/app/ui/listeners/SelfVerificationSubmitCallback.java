/*
 * Handles the reply to the self-KYC submission. The progress bar is hidden first on both the
 * response and failure paths, and the outcome is then reported as a message.
 */
package app.ui.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerSelfVerificationActivity;

import app.util.AppUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The self-KYC submission: the server's description is shown either way, and a reply with
 * ResponseCode 100 closes the form.
 */
public class SelfVerificationSubmitCallback implements Callback<ResponseBody> {
    public final CustomerSelfVerificationActivity activity;

    public SelfVerificationSubmitCallback(CustomerSelfVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.showProgressBar(false, null);
        if (response.isSuccessful()) {
            try {
                JSONObject jObj = new JSONObject(response.body().string());
                // The description is shown before the code is checked, so a failure reply also
                // reaches the user. A missing description gives an empty message.
                AppUtils.showMessage(activity, jObj.optString("ResponseDescription"));
                // If ResponseCode is missing, getInt throws after the message was already shown,
                // and the form stays open.
                if (jObj.getInt("ResponseCode") == 100) {
                    // Closing the form is the only success action; no result is set for the screen
                    // that opened it.
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.code() == 401) {
            AppUtils.handleUnauthorized(activity);
        } else {
            // Non-401 HTTP errors get a generic server error, not any text from the body.
            AppUtils.showMessage(activity, activity.getString(R.string.internal_server_error));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.showProgressBar(false, null);
        AppUtils.showMessage(activity, activity.getString(R.string.network_error));
    }
}
