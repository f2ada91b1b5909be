package app.ui.listeners;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the country details of a first launch under "country_details", where the onboarding
 * screen reads them, and moves on to the next screen. Without them onboarding uses its default.
 */
public class CountryDetailsCallback implements Callback<ResponseBody> {
    public final SplashScreenActivity activity;

    public CountryDetailsCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String body = response.body().string();
                JSONObject jObj = new JSONObject(body);
                if (jObj.getInt("ResponseCode") == 100) {
                    BRIVIDEXApplication.sharedPreferences.edit().putString("country_details", body).apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.scheduleNextScreen();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.scheduleNextScreen();
    }
}
