/*
 * Handles the reply to the verification request for the onboarding fragment. On HTTP success with
 * ResponseCode 100, it records KYC approval when the server reports an uploaded KYC. It then hides
 * progress, shows the referral dialog and stores the wallet type in the fragment's preferences. A
 * different ResponseCode shows the server's ResponseDescription. A 401 redirects to login, and
 * parse errors, other HTTP errors and network failures show the internal server error dialog.
 */
package app.onboard.listeners;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;

import app.util.AppUtils;

import okhttp3.ResponseBody;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;
public class VerificationCallback implements Callback<ResponseBody> {
    public final OneStepVerificationFragment fragment;

    public VerificationCallback(OneStepVerificationFragment oneStepVerificationFragment) {
        this.fragment = oneStepVerificationFragment;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> apiCall, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // A null body or malformed JSON throws here and is handled by the catch, which
                // shows the generic error.
                JSONObject jsonObject = new JSONObject(response.body().string());
                if (jsonObject.getInt("ResponseCode") == 100) {
                    //check kyc upload status
                    if (jsonObject.optBoolean("IsKycUploadedStatus")) {
                        BRIVIDEXApplication.isInitialized = true;
                        fragment.prefs.edit().putBoolean("kycApproved", true).apply();
                    }
                    AppUtils.hideProgress();
                    fragment.showReferralDialog();
                    // userWalletType is written after showReferralDialog returns.
                    fragment.prefs.edit().putString("userWalletType", "111").apply();
                } else {
                    AppUtils.hideProgress();
                    // If ResponseDescription is missing, getString throws, and the catch shows the
                    // generic error after hiding progress a second time.
                    AppUtils.showErrorDialog(fragment.getContext(), jsonObject.getString("ResponseDescription"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showErrorDialog(fragment.getContext(), fragment.getString(R.string.internal_server_error));
            }

        } else {
            // A value of 401 in response.code() redirects to login; 500 shows the generic server
            // error.
            if (response.code() == 401) {
                AppUtils.hideProgress();
                AppUtils.redirectToLogin(fragment.getActivity());

            } else if (response.code() == 500) {
                AppUtils.hideProgress();
                AppUtils.showErrorDialog(fragment.getContext(), fragment.getString(R.string.internal_server_error));
            } else {
                AppUtils.hideProgress();
                AppUtils.showErrorDialog(fragment.getContext(), fragment.getString(R.string.internal_server_error));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> apiCall, Throwable throwable) {
        // Network or conversion failures get the same generic dialog as an HTTP 500.
        AppUtils.hideProgress();
        AppUtils.showErrorDialog(fragment.getContext(), fragment.getString(R.string.internal_server_error));
    }
}
