/*
 * Handles the reply to a status request made by the onboarding fragment. On ResponseCode 100, it
 * sets referralDone and schedules an OnboardDelayedVerifyRunnable built from this callback to run
 * 10 ms later. Other codes clear the flag and show the server's text. Progress is hidden on every
 * path. The start button is made clickable again for error codes, HTTP errors and network
 * failures.
 */
package app.onboard.listeners;

import android.os.Handler;

import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;

import app.util.AppUtils;

import okhttp3.ResponseBody;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;
public class VerificationStatusCallback implements Callback<ResponseBody> {
    public final OneStepVerificationFragment fragment;

    public VerificationStatusCallback(OneStepVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().string());
                if (responseObject.getInt("ResponseCode") == 100) {
                    fragment.referralDone = true;
                    // The no-argument Handler posts to the looper of the thread running this
                    // callback. Because the runnable is posted with a delay, it always runs after
                    // this method returns.
                    final Handler handler = new Handler();
                    handler.postDelayed(new OnboardDelayedVerifyRunnable(this), 10);
                } else {
                    // Any other code clears the pending flag, shows the server message as a toast
                    // and re-enables the start button.
                    fragment.referralDone = false;
                    AppUtils.showToast(fragment.getContext(), responseObject.getString("ResponseDescription"));
                    if (fragment.startButton != null)
                        fragment.startButton.setClickable(true);
                }
                // Both the success and the error-code branches reach this line; if getString
                // throws first, the catch hides progress instead.
                AppUtils.hideProgress();
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.hideProgress();
            }
        } else {
            // startButton may be null, so every use of it is guarded.
            if (fragment.startButton != null)
                fragment.startButton.setClickable(true);
            AppUtils.hideProgress();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> apiCall, Throwable throwable) {
        // A failed call re-enables the start button, as the non-2xx path does.
        AppUtils.hideProgress();
        if (fragment.startButton != null) {
            fragment.startButton.setClickable(true);
        }
    }
}
