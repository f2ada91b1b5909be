/*
 * Turns the reply to one KYC request into a single saveSelfListData call on the verification
 * presenter, passing either the parsed JSON with an empty message or null with an error message.
 * Each branch casts the bridge's presenter to both BasePresenter and
 * ActivityVerificationPresenter, so the object must be both, or the cast throws
 * ClassCastException. The isDetached flag picks the route: when false, the call is wrapped in one
 * of the Show*Runnable tasks and queued on the presenter's disposables; when true,
 * saveSelfListData is called at once on the current thread.
 */
package app.auth.callbacks;

import app.base.BasePresenter;
import kyc.verify.presenter.ActivityVerificationPresenter;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KycCallback implements Callback<ResponseBody> {
    /**
     * Each queued task reads this again through callback.presenter.presenter, so the presenter is
     * looked up when the task runs, not when it is queued.
     */
    public final VerificationBridge presenter;

    public KycCallback(VerificationBridge verificationBridge) {
        this.presenter = verificationBridge;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A status outside 200–299 takes the generic error path, and the body is never read.
        if (!response.isSuccessful()) {
            // a synchronous presenter is called directly, otherwise the call is queued as a task
            if (!((BasePresenter) presenter.presenter).isDetached) {
                ShowConnectionErrorRunnable showConnectionErrorRunnable = new ShowConnectionErrorRunnable(this);
                ((BasePresenter) presenter.presenter).disposables.addTask(showConnectionErrorRunnable);
            } else {
                ((ActivityVerificationPresenter) presenter.presenter).saveSelfListData(null, "Something went wrong. Please try again.");
            }

            return;
        }

        try {
            // string() reads the whole body. A failed read throws IOException and text that is not
            // a JSON object throws JSONException; the catch below handles both.
            JSONObject jsonObject = new JSONObject(response.body().string());


            // If ResponseCode is missing, getString throws JSONException and control goes to the
            // catch. Only the exact string "100" takes the details path; any other value gets the
            // generic error.
            if (jsonObject.getString("ResponseCode").equals("100")) {
                if (!((BasePresenter) presenter.presenter).isDetached) {
                    ShowKycDetailsRunnable showKycDetailsRunnable = new ShowKycDetailsRunnable(this, jsonObject);
                    ((BasePresenter) presenter.presenter).disposables.addTask(showKycDetailsRunnable);
                } else {
                    ((ActivityVerificationPresenter) presenter.presenter).saveSelfListData(jsonObject, "");
                }

                return;
            } else {
                if (!((BasePresenter) presenter.presenter).isDetached) {
                    ShowResultCodeErrorRunnable showResultCodeErrorRunnable = new ShowResultCodeErrorRunnable(this);
                    ((BasePresenter) presenter.presenter).disposables.addTask(showResultCodeErrorRunnable);
                } else {
                    ((ActivityVerificationPresenter) presenter.presenter).saveSelfListData(null, "Something went wrong. Please try again.");
                }
            }
        } catch (JSONException | IOException jsonException) {
            if (!((BasePresenter) presenter.presenter).isDetached) {
                ((BasePresenter) presenter.presenter).disposables.addTask(
                        new ShowGenericErrorRunnable(this)
                );
            } else {
                ((ActivityVerificationPresenter) presenter.presenter).saveSelfListData(null, "Something went wrong. Please try again.");
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        String message;
        // Any IOException, timeouts included, gets the connectivity message; every other throwable
        // gets the generic one.
        if (t instanceof IOException || t instanceof SocketTimeoutException) {
            message = "It seems that you are not connected to internet.";
        } else {
            message = "Something went wrong. Please try again.";
        }

        if (!((BasePresenter) presenter.presenter).isDetached) {
            ((BasePresenter) presenter.presenter).disposables.addTask(
                    new ShowErrorRunnable(
                            this,
                            message
                    )
            );
        } else {
            ((ActivityVerificationPresenter) presenter.presenter).saveSelfListData(null, message);
        }
    }
}
