/*
 * Receives the reply to sendUserDetails and routes each outcome toward
 * WalletPresenter.handleLinkedBanks, the first handler in the chain. ResponseCode "100" passes the
 * parsed JSON on. A non-100 code, an unreadable or non-JSON body, or an HTTP error status becomes
 * the generic message. A transport failure gets a message chosen by its type. The ServiceModel's
 * presenter must be a WalletPresenter extending BasePresenter.
 */
package app.onboarding.callback;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BasePresenter;
import app.wallet.contract.WalletPresenterContract;
import app.auth.presenter.WalletPresenter;

public class UserInfoCallback implements retrofit2.Callback<okhttp3.ResponseBody> {
    public final ServiceModel model;

    public UserInfoCallback(ServiceModel model) {
        this.model = model;
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObj = new JSONObject(response.body().string());
                // A missing ResponseCode throws JSONException, which the catch below turns into
                // the generic error.
                if (responseObj.getString("ResponseCode").equals("100")) {
                    WalletPresenterContract presenter = model.presenter;
                    // If the presenter is detached, the handler is called directly. Otherwise a
                    // task carrying the reply is posted to its disposables.
                    if (((BasePresenter) presenter).isDetached) {
                        ((WalletPresenter) presenter).handleLinkedBanks(responseObj, "");
                    } else {
                        ((BasePresenter) presenter).disposables.post(new SuccessRunnable(this,responseObj));
                    }
                } else {
                    WalletPresenterContract presenter = model.presenter;
                    if (((BasePresenter) presenter).isDetached) {
                        ((WalletPresenter) presenter).handleLinkedBanks(null, "Something went wrong. Please try again.");
                    } else {
                        ((BasePresenter) presenter).disposables.post(new ShowNetworkErrorRunnable(this));
                    }
                }
            } catch (JSONException | IOException e) {
                // Only this error path logs the stack trace before reporting.
                e.printStackTrace();
                WalletPresenterContract presenter = model.presenter;
                if (((BasePresenter) presenter).isDetached) {
                    ((WalletPresenter) presenter).handleLinkedBanks(null, "Something went wrong. Please try again.");
                } else {
                    ((BasePresenter) presenter).disposables.post(new GenericErrorRunnable(this));
                }
            }
        } else {
            WalletPresenterContract presenter = model.presenter;
            if (((BasePresenter) presenter).isDetached) {
                ((WalletPresenter) presenter).handleLinkedBanks(null, "Something went wrong. Please try again.");
            } else {
                ((BasePresenter) presenter).disposables.post(new ShowGenericErrorRunnable(this));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {
        String message = "Something went wrong. Please try again.";
        // Any IOException, timeouts included, means no connection. Other throwables keep the
        // generic text.
        if (t instanceof IOException || t instanceof SocketTimeoutException) {
            message = "It seems that you are not connected to internet.";
        }
        WalletPresenterContract presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((WalletPresenter) presenter).handleLinkedBanks(null, message);
        } else {
            ((BasePresenter) presenter).disposables.post(new ShowErrorRunnable(this,message));
        }
    }
}
