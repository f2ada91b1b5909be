/*
 * Receives the full bank-list reply and routes each outcome toward WalletPresenter.handleBankList.
 * A body whose ResponseCode is "100" goes on as parsed JSON. A non-100 code, an unreadable or
 * non-JSON body, or an HTTP error status becomes the generic error. A transport failure gets a
 * message chosen by its type. The presenter comes from the ServiceModel and must be a
 * WalletPresenter extending BasePresenter, or the casts throw.
 */
package app.onboarding.callback;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BasePresenter;
import app.wallet.contract.WalletPresenterContract;
import app.auth.presenter.WalletPresenter;

public class BankListCallback implements retrofit2.Callback<okhttp3.ResponseBody> {
    public final ServiceModel model;

    public BankListCallback(ServiceModel model) {
        this.model = model;
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // Read errors and JSON errors, including a missing ResponseCode, fall to the catch
                // below.
                JSONObject responseObj = new JSONObject(response.body().string());
                if (responseObj.getString("ResponseCode").equals("100")) {
                    WalletPresenterContract walletPresenter = model.presenter;
                    // A detached presenter gets handleBankList called directly. Otherwise a task
                    // carrying the same data is posted to its disposables.
                    if (((BasePresenter) walletPresenter).isDetached) {
                        ((WalletPresenter) walletPresenter).handleBankList(responseObj, "");
                    } else {
                        ((BasePresenter) walletPresenter).disposables.post(new ProfileJsonTask(this, responseObj));
                    }
                } else {
                    WalletPresenterContract presenter = model.presenter;
                    if (((BasePresenter) presenter).isDetached) {
                        ((WalletPresenter) presenter).handleBankList(null, "Something went wrong. Please try again.");
                    } else {
                        ((BasePresenter) presenter).disposables.post(new ShowCheckErrorRunnable(this));
                    }
                }
            } catch (JSONException | IOException e) {
                WalletPresenterContract presenter = model.presenter;
                if (((BasePresenter) presenter).isDetached) {
                    ((WalletPresenter) presenter).handleBankList(null, "Something went wrong. Please try again.");
                } else {
                    ((BasePresenter) presenter).disposables.post(new ShowCheckErrorRunnable(this));
                }
            }
        } else {
            WalletPresenterContract presenter = model.presenter;
            if (((BasePresenter) presenter).isDetached) {
                ((WalletPresenter) presenter).handleBankList(null, "Something went wrong. Please try again.");
            } else {
                ((BasePresenter) presenter).disposables.post(new ShowCheckErrorRunnable(this));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {
        String message = "Something went wrong. Please try again.";
        // SocketTimeoutException is an IOException, so every I/O failure, timeouts included, gets
        // the no-connection message. Other throwables keep the generic one.
        if (t instanceof IOException || t instanceof SocketTimeoutException) {
            message = "It seems that you are not connected to internet.";
        }
        WalletPresenterContract presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((WalletPresenter) presenter).handleBankList(null, message);
        } else {
            ((BasePresenter) presenter).disposables.post(new ShowCheckUserErrorRunnable(this,message));
        }
    }
}
