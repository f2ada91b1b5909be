/*
 * Handles the reply to a KYC upload request for the verification fragment. A successful HTTP reply
 * with ResponseCode 100 is saved as the user profile, and the bank list is fetched next. Any other
 * ResponseCode shows the fragment's verification failure. A 401 sends the user to login. Other
 * HTTP errors, parse errors and network failures show the internal server error dialog. Every
 * outcome except ResponseCode 100 hides the progress indicator first.
 */
package app.onboard.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OnBoardV2.OneStepVerificationFragment;

import app.util.AppUtils;

import okhttp3.ResponseBody;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;
public class KycUploadCallback implements Callback<ResponseBody> {
    public final OneStepVerificationFragment fragment;

    public KycUploadCallback(OneStepVerificationFragment oneStepVerificationFragment) {
        this.fragment = oneStepVerificationFragment;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> apiCall, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // Reading or parsing the body can throw, and so can getInt when ResponseCode is
                // missing; each such case lands in the catch below.
                JSONObject jsonObject = new JSONObject(response.body().string());
                if (jsonObject.getInt("ResponseCode") == 100) {
                    // The profile is saved before the banks are fetched, and the progress
                    // indicator is not hidden on this path.
                    fragment.saveUserProfile(jsonObject);
                    fragment.fetchAllBanks();

                } else {
                    AppUtils.hideProgress();
                    fragment.showVerificationFailure();
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.hideProgress();
                AppUtils.showErrorDialog(fragment.getContext(), fragment.getString(R.string.internal_server_error));
            }

        } else {
            if (response.code() == 401) {
                AppUtils.hideProgress();
                // Only 401 leaves the screen; 500 and every other error status show the same
                // generic dialog.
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
        AppUtils.hideProgress();
        AppUtils.showErrorDialog(fragment.getContext(), fragment.getString(R.string.internal_server_error));
    }
}
