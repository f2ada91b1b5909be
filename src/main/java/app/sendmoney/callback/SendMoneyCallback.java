/*
 * Handles the HTTP reply to the charge-slab request that SendMoneyPresenter.fetchChargeSlab
 * enqueues. Every outcome becomes a call to the presenter's onChargeSlabLoaded, with either the
 * parsed JSON object or a user-facing message. Each branch first checks the presenter's isDetached
 * flag: when it is set, onChargeSlabLoaded is called at once; otherwise a notify task is queued on
 * the presenter's disposables. The presenter is reached through the remote's target field, so that
 * target must be a SendMoneyPresenter.
 */
package app.sendmoney.callback;

import app.base.BasePresenter;
import app.sendmoney.presenter.SendMoneyPresenter;
import java.io.IOException;
import java.net.SocketTimeoutException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class SendMoneyCallback implements retrofit2.Callback<ResponseBody> {
    /**
     * Source of the target presenter; every cast in this class assumes it is a SendMoneyPresenter,
     * so any other target type fails with a ClassCastException.
     */
    public final SendMoneyRemote remote;

    public SendMoneyCallback(SendMoneyRemote remote) {
        this.remote = remote;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // Reads the whole body as text. A body that is not valid JSON throws
                // JSONException, and a read failure throws IOException; both land in the catch
                // below.
                JSONObject jsonObject = new JSONObject(response.body().string());
                // getInt throws JSONException when ResponseCode is missing or not numeric. Only
                // code 0 counts as success, and every other value takes the generic-failure path.
                if (jsonObject.getInt("ResponseCode") == 0) {
                    if (((BasePresenter) remote.target).isDetached) {
                        ((SendMoneyPresenter) remote.target).onChargeSlabLoaded(jsonObject, "");
                    } else {
                        ((BasePresenter) remote.target).disposables.addTask(new NotifyJsonResultTask(this, jsonObject));
                    }
                } else {
                    if (((BasePresenter) remote.target).isDetached) {
                        ((SendMoneyPresenter) remote.target).onChargeSlabLoaded(null, "Something went wrong. Please try again.");
                    } else {
                        ((BasePresenter) remote.target).disposables.addTask(new NotifyServerFallbackTask(this));
                    }
                }
            } catch (JSONException | IOException e) {
                if (((BasePresenter) remote.target).isDetached) {
                    ((SendMoneyPresenter) remote.target).onChargeSlabLoaded(null, "Something went wrong. Please try again.");
                } else {
                    ((BasePresenter) remote.target).disposables.addTask(new NotifyServerFailureTask(this));
                }
            }
        } else {
            if (((BasePresenter) remote.target).isDetached) {
                ((SendMoneyPresenter) remote.target).onChargeSlabLoaded(null, "Something went wrong. Please try again.");
            } else {
                ((BasePresenter) remote.target).disposables.addTask(new NotifyServerErrorTask(this));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        String message;
        // SocketTimeoutException is itself an IOException, so timeouts and other I/O failures
        // share the connectivity message, while any other throwable gets the generic one.
        if (t instanceof IOException || t instanceof SocketTimeoutException) {
            message = "It seems that you are not connected to internet.";
        } else {
            message = "Something went wrong. Please try again.";
        }

        if (((BasePresenter) remote.target).isDetached) {
            ((SendMoneyPresenter) remote.target).onChargeSlabLoaded(null, message);
        } else {
            ((BasePresenter) remote.target).disposables.addTask(new NotifyServerMessageTask(this, message));
        }
    }
}
