/*
 * Handles the reply to the customer KYC details request. The progress bar is hidden first on every
 * outcome, so no later branch can leave it showing.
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
 * The customer's KYC details for the self-KYC form: a reply with ResponseCode 100 fills the form
 * and is saved locally.
 */
public class KycStatusCallback implements Callback<ResponseBody> {
    public final CustomerSelfVerificationActivity activity;

    public KycStatusCallback(CustomerSelfVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        activity.showProgressBar(false, null);
        if (response.isSuccessful()) {
            try {
                JSONObject jObj = new JSONObject(response.body().string());
                if (jObj.getInt("ResponseCode") == 100) {
                    // applyKycResponse receives the whole parsed reply and does all the success
                    // handling.
                    CustomerSelfVerificationActivity.applyKycResponse(activity, jObj);
                } else {
                    // optString returns an empty string when ResponseDescription is missing, so
                    // the message can be blank.
                    AppUtils.showMessage(activity, jObj.optString("ResponseDescription"));
                }
            } catch (Exception e) {
                // Malformed JSON or a missing ResponseCode ends here and is only logged, with
                // nothing shown to the user.
                e.printStackTrace();
            }
        } else if (response.code() == 401) {
            // A 401 goes to the shared unauthorized handler. Other HTTP errors end with no
            // message.
            AppUtils.handleUnauthorized(activity);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.showProgressBar(false, null);
        AppUtils.showMessage(activity, activity.getString(R.string.network_error));
    }
}
