/*
 * Handles the response of a bank OTP request for an OTPBokFragment reached through
 * holder.timestampable, which must be a ViewPresenter whose view is that fragment. Every outcome
 * first hides the progress indicator. On success the body is read and parsed as JSON: a
 * ResponseCode of "100", compared ignoring case, stores the RefId on the fragment. Any other code
 * pops to the root and shows an error screen with the description. Network and HTTP errors only
 * pop to the root and do not show the error text.
 */
package app.payment.callbacks;

import android.util.Log;
import app.ui.base.TransactionBaseFragment;
import app.presenter.payment.ViewPresenter;
import app.base.view.OtpView;
import app.api.ApiCallback;
import com.velvivan.brividex.Views.Fragments.AddMoney.OTPBokFragment;
import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class OtpCallback implements ApiCallback.ResponseListener {
    public final TimestampableHolder holder;

    public OtpCallback(TimestampableHolder optPresenter) { this.holder = optPresenter; }

    @Override
    public void onSuccess(Object object) {
        ResponseBody responseBody = (ResponseBody) object;
        ViewPresenter presenter = (ViewPresenter) holder.timestampable;

        ((OTPBokFragment) presenter.view).setProgressVisible(false, "");
        try {

            // trim() strips surrounding whitespace before parsing. Reading the body can throw
            // IOException, caught by the outer block; malformed JSON or a missing key throws
            // JSONException, caught by the inner block.
            String jsonResponse = responseBody.string().trim();

            try {
                JSONObject json = new JSONObject(jsonResponse);

                if (json.getString("ResponseCode").equalsIgnoreCase("100")) {
                    String refId = json.getString("RefId");
                    Log.d("OtpCallback", "onSuccessfullyGettingBankOTP: " + refId);

                    ((OTPBokFragment) presenter.view).refId = refId;
                } else {
                    OtpView view = presenter.view;
                    String responseDescription = json.getString("ResponseDescription");
                    TransactionBaseFragment fragment = (OTPBokFragment) view;
                    fragment.popToRoot();
                    fragment.showErrorScreen(responseDescription, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        ViewPresenter presenter = (ViewPresenter) holder.timestampable;
        ((OTPBokFragment) presenter.view).setProgressVisible(false, "");
        ((OTPBokFragment) presenter.view).popToRoot();
    }

    @Override
    public void onHttpError(String errorMessage) {
        ViewPresenter presenter = (ViewPresenter) holder.timestampable;
        ((OTPBokFragment) presenter.view).setProgressVisible(false, "");
        ((OTPBokFragment) presenter.view).popToRoot();
    }
}
