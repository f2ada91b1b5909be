package app.ui.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;

import app.util.AppUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the splash screen's mobile menu request for a registered user: a successful reply
 * (ResponseCode 100) is stored with saveMenuAndUserData and the bank lists are fetched next, which
 * then move on to the next screen. Any other reply moves on with the menu stored before.
 */
public class SplashLoginCallback implements Callback<ResponseBody> {
    public final SplashScreenActivity activity;

    public SplashLoginCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject jObj = new JSONObject(response.body().string());
                if (jObj.getInt("ResponseCode") == 100) {
                    activity.saveMenuAndUserData(jObj);
                    activity.fetchBankList();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.scheduleNextScreen();
        } else if (response.code() == 401) {
            AppUtils.handleUnauthorized(activity);
        } else {
            if (response.code() == 500) {
                AppUtils.showToast(activity.getBaseContext(), activity.getString(R.string.internal_server_error));
            }
            activity.scheduleNextScreen();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.scheduleNextScreen();
    }
}
