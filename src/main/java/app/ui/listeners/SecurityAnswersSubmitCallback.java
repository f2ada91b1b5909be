/*
 * Handles the reply to submitting security answers, and the progress dialog is dismissed before
 * any branch runs. A successful status with response code 100 records in preferences that the
 * questions are set, shows a confirmation and finishes the screen. A different code shows the
 * server's own description, and a failed call shows the network error.
 */
package app.ui.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.SetSecurityQuestionsActivity;

import app.util.AppUtils;
import app.model.response2.TransactionResponse;

public class SecurityAnswersSubmitCallback implements retrofit2.Callback<TransactionResponse> {

    public final SetSecurityQuestionsActivity activity;

    public SecurityAnswersSubmitCallback(SetSecurityQuestionsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(retrofit2.Call<TransactionResponse> apiCall, retrofit2.Response<TransactionResponse> response) {
        AppUtils.dismissProgressDialog();

        if (response.isSuccessful()) {

            TransactionResponse transactionResponse = response.body();

            if (transactionResponse.getResponseCode() == 100) {
                // The "securityQuestionSet" flag is written with apply(), which saves
                // asynchronously, before the screen is finished.
                activity.preferences.edit().putBoolean("securityQuestionSet", true).apply();
                AppUtils.showToast(activity.getBaseContext(), "You have successfully set your security answers.");
                activity.activity.finish();

            } else {
                // The ResponseDescription from the reply is shown as given, so its wording comes
                // from the server.
                AppUtils.showErrorMessage(activity.getBaseContext(), transactionResponse.getResponseDescription());
            }

        } else {

            // Status 401 goes to login; any other status, such as 500, shows a server error toast.
            int status = response.code();

            if (status == 401) {

                AppUtils.navigateToLogin(activity.activity);

            } else {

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
