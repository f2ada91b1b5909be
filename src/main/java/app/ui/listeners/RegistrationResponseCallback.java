package app.ui.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerRegisterActivity;

import app.core.SessionData;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The REGN registration reply. ResponseCode 100 keeps the progress up and goes on to load the
 * bank lists with the same Basic credentials the request carried (CustomerRegisterActivity.loadBankList
 * needs savedValue); any other outcome hides the progress and shows why.
 */
public class RegistrationResponseCallback implements Callback<TransactionResponse> {
    public final CustomerRegisterActivity activity;

    public RegistrationResponseCallback(CustomerRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            TransactionResponse body = response.body();
            if (body.getResponseCode() == 100) {
                activity.savedValue = new SessionData().getAuthToken();
                activity.loadBankList();
            } else {
                AppUtils.dismissProgress();
                AppUtils.showMessage(activity, body.getResponseDescription());
            }
        } else if (response.code() == 401) {
            AppUtils.dismissProgress();
            AppUtils.logoutOnSessionExpired(activity);
        } else {
            AppUtils.dismissProgress();
            AppUtils.showMessage(activity, activity.getString(R.string.internal_server_error));
        }
    }

    @Override
    public void onFailure(Call<TransactionResponse> call, Throwable t) {
        AppUtils.dismissProgress();
        AppUtils.showMessage(activity, activity.getString(R.string.network_error));
    }
}
