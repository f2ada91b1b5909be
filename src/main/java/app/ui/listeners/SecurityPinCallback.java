/*
 * Handles the reply to the wallet PIN check that comes before submitting security questions. A
 * successful status with response code 100 goes on to submitSecurityQuestions on the same
 * activity, while a different code is reported as an incorrect wallet PIN. Status 401, other
 * statuses and failed calls each dismiss the progress dialog and show their own message.
 */
package app.ui.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.SetSecurityQuestionsActivity;

import org.json.JSONException;

import app.util.AppUtils;
import app.model.response2.TransactionResponse;

public class SecurityPinCallback implements retrofit2.Callback<TransactionResponse> {

    public final SetSecurityQuestionsActivity activity;

    public SecurityPinCallback(SetSecurityQuestionsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(retrofit2.Call<TransactionResponse> apiCall, retrofit2.Response<TransactionResponse> response) {

        if (response.isSuccessful()) {

            TransactionResponse transactionResponse = response.body();

            if (transactionResponse.getResponseCode() == 100) {
                // Only this branch leaves the progress dialog open, since the submission that
                // follows still runs; every other branch dismisses it first.
                try {
                    SetSecurityQuestionsActivity.submitSecurityQuestions(activity);
                } catch (JSONException e) {
                    // A JSONException from building the submission is only printed, and the
                    // progress dialog stays open.
                    e.printStackTrace();
                }

            } else {
                AppUtils.dismissProgressDialog();
                AppUtils.showErrorMessage(activity.getBaseContext(), activity.getString(R.string.err_incorrent_wallet_pin));

            }

        } else {

            // Status 401 shows session expired; any other status, such as 500, shows a server
            // error toast.
            int status = response.code();

            if (status == 401) {

                AppUtils.dismissProgressDialog();
                AppUtils.showSessionExpired(activity.getBaseContext());

            } else {
                AppUtils.dismissProgressDialog();
                AppUtils.showToast(activity.getBaseContext(), activity.getString(R.string.internal_server_error));

            }
        }

    }

    @Override
    public void onFailure(retrofit2.Call<TransactionResponse> apiCall, Throwable t) {
        AppUtils.dismissProgressDialog();
        AppUtils.showErrorMessage(activity.getBaseContext(), activity.getString(R.string.network_error));
    }
}
