/*
 * Handles the reply carrying the self-KYC form options and decides whether the progress bar stays
 * up. On success it stays while the customer's details are fetched; on any other outcome it is
 * hidden.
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
 * The self-KYC form options: a reply with ResponseCode 100 is kept as "selflistkycdata" (the copy
 * the screen reads when offline), its lists fill the form, and the customer's details are fetched
 * next.
 */
public class CustomerSelfVerificationCallback implements Callback<ResponseBody> {
    public final CustomerSelfVerificationActivity activity;

    public CustomerSelfVerificationCallback(CustomerSelfVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String body = response.body().string();
                JSONObject jObj = new JSONObject(body);
                // On code 100 the raw body is stored before the form is filled, so the saved copy
                // is the same reply that was shown.
                if (jObj.getInt("ResponseCode") == 100) {
                    activity.preferences.edit().putString("selflistkycdata", body).apply();
                    activity.loadFormSettings();
                    activity.loadLists(jObj);
                    CustomerSelfVerificationActivity.fetchCustomerDetails(activity);
                    // Returns early, leaving the progress bar visible while the details request
                    // started just above is in flight.
                    return;
                }
                // Any other ResponseCode shows the server's description. A body that is not JSON,
                // or has no ResponseCode, is only logged.
                AppUtils.showMessage(activity, jObj.optString("ResponseDescription"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.code() == 401) {
            AppUtils.handleUnauthorized(activity);
        }
        // Reached on every path except code 100. This includes a non-401 HTTP error, which hides
        // the progress with no message at all.
        activity.showProgressBar(false, null);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.showProgressBar(false, null);
        AppUtils.showMessage(activity, activity.getString(R.string.network_error));
    }
}
