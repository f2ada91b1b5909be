/*
 * Reacts to the wallet PIN check. An HTTP success whose body code is 100 moves on to
 * SetSecurityQuestionFragment.submitAnswers with the same fragment. A wrong PIN, a 401, any other
 * HTTP error or a transport failure hides the progress indicator and tells the user. The fragment
 * field is the only state, and both callback methods share it.
 */
package app.security.callbacks;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Security.SetSecurityQuestionFragment;

import app.model.response2.TransactionResponse;
import app.util.AppUtils;

import org.json.JSONException;

import retrofit2.Response;

/**
 * Validates the user’s wallet PIN before allowing security question update.
 *
 * <p>On success → proceeds to submit security question answers.
 * On failure → shows an error popup and prompts re-entry.</p>
 *
 * @see SetSecurityQuestionFragment
 */
public class PinVerifyCallback implements retrofit2.Callback<TransactionResponse> {

    public final SetSecurityQuestionFragment fragment;

    public PinVerifyCallback(SetSecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<TransactionResponse> call, Response<TransactionResponse> response) {
        if (response.isSuccessful()) {
            TransactionResponse body = response.body();
            // 100 is the body-level success code, so an HTTP 200 with any other code is treated as
            // a rejected PIN. Progress stays visible only on this path, so the follow-up
            // submission keeps the spinner up.
            if (body.getResponseCode() == 100) {
                try {
                    SetSecurityQuestionFragment.submitAnswers(fragment);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                fragment.setProgressVisible(false, "");
                String msg = fragment.getString(R.string.err_incorrent_wallet_pin);
                fragment.listener.showStatus(msg, "Try Again");
            }
        } else if (response.code() == 401) {
            fragment.setProgressVisible(false, "");
            // A 401 goes to the shared session-expired handler with the hosting activity, and no
            // message is shown here.
            AppUtils.handleSessionExpired(fragment.getActivity());
        } else if (response.code() == 500) {
            fragment.setProgressVisible(false, "");
            fragment.showMessageInSnackbar(fragment.getString(R.string.internal_server_error));
        } else {
            fragment.setProgressVisible(false, "");
            fragment.showMessageInSnackbar(fragment.getString(R.string.internal_server_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<TransactionResponse> call, Throwable t) {
        fragment.setProgressVisible(false, "");
        fragment.showMessageInSnackbar(fragment.getString(R.string.network_error));
    }
}
