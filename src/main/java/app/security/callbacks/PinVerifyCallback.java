package app.security.callbacks;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Security.SetSecurityQuestionFragment;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.AppUtils;

import org.json.JSONException;

import q.x;

/**
 * Validates the user’s wallet PIN before allowing security question update.
 *
 * <p>On success → proceeds to submit security question answers.
 * On failure → shows an error popup and prompts re-entry.</p>
 *
 * @see SetSecurityQuestionFragment
 */
public class PinVerifyCallback implements q.d_2<TransactionResponse> {

    public final SetSecurityQuestionFragment fragment;

    public PinVerifyCallback(SetSecurityQuestionFragment f) {
        this.fragment = f;
    }

    @Override
    public void a(q.b<TransactionResponse> call, x<TransactionResponse> response) {
        if (response.b()) {
            TransactionResponse body = response.b;
            // Code 100 means the PIN was accepted. Progress is not hidden on this path because the
            // answer submission follows.
            if (body.getResponseCode() == 100) {
                try {
                    // A JSONException while building the answer request is only logged.
                    SetSecurityQuestionFragment.submitAnswers(fragment);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                fragment.setProgressVisible(false, "");
                String msg = fragment.N2(R.string.err_incorrent_wallet_pin);
                // Any code other than 100 is reported as an incorrect wallet PIN, with a "Try
                // Again" action.
                fragment.listener.showStatus(msg, "Try Again");
            }
        } else if (response.a.e == 401) {
            fragment.setProgressVisible(false, "");
            AppUtils.handleSessionExpired(fragment.y1());
        } else if (response.a.e == 500) {
            fragment.setProgressVisible(false, "");
            fragment.showMessage2(fragment.N2(R.string.internal_server_error));
        }
    }

    @Override
    public void b(q.b<TransactionResponse> call, Throwable t) {
        fragment.setProgressVisible(false, "");
        fragment.showMessage2(fragment.N2(R.string.network_error));
    }
}
