/*
 * Finishes the security answer submission. When HTTP succeeds and the body code is 100,
 * securityQuestionSet is stored as true in the fragment's prefs, progress is hidden, a
 * confirmation is shown and the activity goes back one step. Another body code shows the server's
 * own description. A 401 goes to AppUtils.handleUnauthorized. Other HTTP errors and network
 * failures show a fixed error string.
 */
package app.security.callbacks;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Security.SetSecurityQuestionFragment;

import app.model.response2.TransactionResponse;
import app.util.AppUtils;

import retrofit2.Response;

/**
 * Handles submission of provided security answers to the backend.
 *
 * <p>On success, the user is informed and the answers are marked as set in the
 * fragment's preferences.</p>
 *
 * @see SetSecurityQuestionFragment
 */
public class SetSecurityAnswersCallback implements retrofit2.Callback<TransactionResponse> {

    public final SetSecurityQuestionFragment fragment;

    public SetSecurityAnswersCallback(SetSecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(retrofit2.Call<TransactionResponse> call, Response<TransactionResponse> response) {
        if (response.isSuccessful()) {
            TransactionResponse responseBody = response.body();
            if (responseBody.getResponseCode() == 100) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the flag is already readable when onBackPressed leaves this
                // screen.
                fragment.prefs.edit().putBoolean("securityQuestionSet", true).apply();
                fragment.setProgressVisible(false, "");
                fragment.showMessageInSnackbar("You have successfully set your security answers.");
                fragment.getActivity().onBackPressed();
            } else {
                fragment.setProgressVisible(false, "");
                fragment.showMessageInSnackbar(responseBody.getResponseDescription());
            }
        } else if (response.code() == 401) {
            fragment.setProgressVisible(false, "");
            // A 401 here uses handleUnauthorized, where PinVerifyCallback uses
            // handleSessionExpired.
            AppUtils.handleUnauthorized(fragment.getActivity());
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
