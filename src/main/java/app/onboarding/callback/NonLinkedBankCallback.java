/*
 * Receives the non-linked bank reply and routes each outcome toward
 * WalletPresenter.handleNonLinkedBanks, the last step of the chain. ResponseCode "100" passes the
 * parsed JSON on. A non-100 code, an unreadable or non-JSON body, and an HTTP error status all
 * carry the generic message when the presenter is detached. When it is attached, each of those
 * cases posts its own task type. The ServiceModel's presenter must be a WalletPresenter extending
 * BasePresenter.
 */
package app.onboarding.callback;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BasePresenter;
import app.wallet.contract.WalletPresenterContract;
import app.auth.presenter.WalletPresenter;

public class NonLinkedBankCallback implements retrofit2.Callback<okhttp3.ResponseBody> {
    public final ServiceModel model;

    public NonLinkedBankCallback(ServiceModel model) {
        this.model = model;
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObj = new JSONObject(response.body().string());
                // Parsing or reading failures, including a missing ResponseCode, are caught below
                // and become the generic error.
                if (responseObj.getString("ResponseCode").equals("100")) {
                    WalletPresenterContract walletPresenter = model.presenter;
                    // If the presenter is detached, the handler runs directly. Otherwise a task
                    // holding the reply is posted to its disposables.
                    if (((BasePresenter) walletPresenter).isDetached) {
                        ((WalletPresenter) walletPresenter).handleNonLinkedBanks(responseObj, "");
                    } else {
                        ((BasePresenter) walletPresenter).disposables.post(new BalanceJsonTask(this, responseObj));
                    }
                } else {
                    WalletPresenterContract presenter = model.presenter;
                    if (((BasePresenter) presenter).isDetached) {
                        ((WalletPresenter) presenter).handleNonLinkedBanks(null, "Something went wrong. Please try again.");
                    }else {
                        ((BasePresenter) presenter).disposables.post(new TransferFailureNoticeTask(this));
                    }
                }
            } catch (JSONException | IOException e) {
                WalletPresenterContract presenter = model.presenter;
                if (((BasePresenter) presenter).isDetached) {
                    ((WalletPresenter) presenter).handleNonLinkedBanks(null, "Something went wrong. Please try again.");
                } else {
                    ((BasePresenter) presenter).disposables.post(new BalanceFailureTask(this));
                }
            }
        } else {
            WalletPresenterContract presenter = model.presenter;
            if (((BasePresenter) presenter).isDetached) {
                ((WalletPresenter) presenter).handleNonLinkedBanks(null, "Something went wrong. Please try again.");
            } else {
                ((BasePresenter) presenter).disposables.post(new TransferFailureTask(this));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {
        String message = "Something went wrong. Please try again.";
        // Any IOException, timeouts included, gives the no-connection message. Every other
        // throwable keeps the generic text.
        if (t instanceof IOException || t instanceof SocketTimeoutException) {
            message = "It seems that you are not connected to internet.";
        }
        WalletPresenterContract presenter = model.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((WalletPresenter) presenter).handleNonLinkedBanks(null, message);
        } else {
            ((BasePresenter) presenter).disposables.post(new ReceiptMessageTask(this,message));
        }
    }
}
