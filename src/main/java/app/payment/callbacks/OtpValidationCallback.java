/*
 * Handles the OTP validation response for the OTPBokFragment reached through the ViewPresenter in
 * holder.timestampable. Every handler first hides the progress indicator, and network and HTTP
 * errors do nothing more. On success the body is read as text, trimmed and parsed. ResponseCode
 * 100 passes OTP and RefId to onOtpValidated, and any other code shows ResponseDescription on the
 * error screen. Read or parse failures show the exception message on that screen.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.presenter.payment.ViewPresenter;
import com.velvivan.brividex.Views.Fragments.AddMoney.OTPBokFragment;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class OtpValidationCallback implements ApiCallback.ResponseListener {
    public final TimestampableHolder holder;

    public OtpValidationCallback(TimestampableHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object responseObject) {
        ResponseBody data = (ResponseBody)responseObject;

        ViewPresenter presenter = (ViewPresenter)holder.timestampable;
        ((OTPBokFragment)presenter.view).setProgressVisible(false, "");
        try {
            // Reading the body can throw IOException, which the outer catch handles; JSON failures
            // are handled by the inner catch.
            String text = data.string();
            try {
                JSONObject response = new JSONObject(text.trim());
                // Only ResponseCode "100", compared ignoring case, counts as success. A missing
                // key throws JSONException and ends in the catch, which shows the error screen.
                if (response.getString("ResponseCode").equalsIgnoreCase("100")) {
                    // RefId and OTP are both read before onOtpValidated is called, so if either
                    // key is missing the JSONException skips that call and the error screen shows
                    // instead.
                    String refId = response.getString("RefId");
                    String otp = response.getString("OTP");
                    ((OTPBokFragment)presenter.view).onOtpValidated(otp, refId);
                } else {
                    ((OTPBokFragment)presenter.view).showErrorScreen(response.getString("ResponseDescription"), null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ((OTPBokFragment)presenter.view).showErrorScreen(e.getMessage(), null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ((OTPBokFragment)presenter.view).showErrorScreen(e.getMessage(), null);
        }
    }

    @Override
    public void onNetworkError(String message) {
        ViewPresenter presenter = (ViewPresenter)holder.timestampable;
        ((OTPBokFragment)presenter.view).setProgressVisible(false, "");
    }

    @Override
    public void onHttpError(String message) {
        ViewPresenter presenter = (ViewPresenter)holder.timestampable;
        ((OTPBokFragment)presenter.view).setProgressVisible(false, "");
    }
}
