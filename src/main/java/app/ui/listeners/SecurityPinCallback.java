package app.ui.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.SetSecurityQuestionsActivity;

import org.json.JSONException;

import app.brividex.helpers.AppUtils;
import app.model.response2.TransactionResponse;

/**
 * Checks the wallet PIN before the answers are sent. Code 100 goes straight to
 * submitSecurityQuestions without dismissing the progress dialog, so that call keeps it open.
 */
public class SecurityPinCallback implements q.d_2<TransactionResponse> {

    public final SetSecurityQuestionsActivity activity;

    public SecurityPinCallback(SetSecurityQuestionsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(q.b<TransactionResponse> apiCall, q.x<TransactionResponse> response) {

        if (response.b()) {

            TransactionResponse transactionResponse = response.b;

            if (transactionResponse.getResponseCode() == 100) {
                try {
                    // A JSONException while building the submission is only logged.
                    SetSecurityQuestionsActivity.submitSecurityQuestions(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                AppUtils.dismissProgressDialog();
                AppUtils.showErrorMessage(activity.getBaseContext(), activity.getString(R.string.err_incorrent_wallet_pin));

            }

        } else {

            // Only status 401, which shows session expired, and status 500, which shows a server
            // error toast, are acted on here.
            int status = response.a.e;

            if (status == 401) {

                AppUtils.dismissProgressDialog();
                AppUtils.showSessionExpired(activity.getBaseContext());

            } else if (status == 500) {
                AppUtils.dismissProgressDialog();
                AppUtils.showToast(activity.getBaseContext(), activity.getString(R.string.internal_server_error));

            }
        }

    }

    @Override
    public void b(q.b<TransactionResponse> apiCall, Throwable t) {
        AppUtils.dismissProgressDialog();
        AppUtils.showErrorMessage(activity.getBaseContext(), activity.getString(R.string.network_error));
    }
}
