package app.ui.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.VerifyOTPActivityV2;

import app.util.AppUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The mobile menu request after a verified OTP: a reply with ResponseCode 100 is stored with
 * saveMenuAndUserData and the bank lists are fetched next, which lead on to the home screen.
 * Anything else shows the server's description, or a server error message.
 */
public class VerifyOtpCallback implements Callback<ResponseBody> {
    public final VerifyOTPActivityV2 activity;

    public VerifyOtpCallback(VerifyOTPActivityV2 activity) {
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
                } else {
                    AppUtils.showToast(activity, jObj.optString("ResponseDescription", activity.getString(R.string.internal_server_error)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showToast(activity, activity.getString(R.string.internal_server_error));
            }
        } else if (response.code() == 401) {
            AppUtils.handleUnauthorized(activity);
        } else {
            AppUtils.showToast(activity, activity.getString(R.string.internal_server_error));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        AppUtils.showToast(activity, activity.getString(R.string.network_error));
    }
}
