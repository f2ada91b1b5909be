package app.security.callbacks;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Security.SecurityFragment;

import app.model.response2.TransactionResponse;
import app.api.ApiCallback;
import app.util.AppUtils;

/**
 * Handles the response of the logout API call initiated from
 * {@link com.velvivan.brividex.Views.Fragments.Security.SecurityFragment}.
 *
 * <ul>
 *   <li>{@link #onSuccess} — shows the "Logout successful" message</li>
 *   <li>{@link #onNetworkError} and {@link #onHttpError} — show the given error message</li>
 * </ul>
 */
public class LogoutResponseCallback implements ApiCallback.ResponseListener {

    public final SecurityFragment fragment;

    public LogoutResponseCallback(SecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object body) {
        // The body's fields are never read, so any successful response shows the success message.
        TransactionResponse baseResponse = (TransactionResponse) body;
        AppUtils.showSuccessMessage(fragment.getResources().getString(R.string.logout_successful), fragment.getActivity());
    }

    @Override
    public void onNetworkError(String message) {
        AppUtils.showMessage(message, fragment.getView());
    }

    /**
     * HTTP errors are reported the same way as network errors, with the message passed in.
     */
    @Override
    public void onHttpError(String message) {
        AppUtils.showMessage(message, fragment.getView());
    }
}
