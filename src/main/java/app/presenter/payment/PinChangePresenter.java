/*
 * Validates a wallet user's current PIN as part of a PIN change. verifyOldPin rejects input
 * shorter than four characters on the spot; otherwise it posts MSISDN and OldPin to pinCheck, with
 * an ArrownetCallback around the listener made in the constructor. onPinCheckResult closes the
 * dialog on code 100 or shows the failure in a confirm prompt, and onPinChangeResult reports the
 * outcome of the change.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.ConfirmView;
import app.contract.service.Confirmable;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.ArrowNetListener;
import app.payment.callbacks.ArrownetCallback;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * handles mobile user pin change request
 */
public class PinChangePresenter extends BasePresenter implements ConfirmView.Callback, Confirmable {

    public final ConfirmView view;
    public final Confirmable.ConfirmableListener callback;

    /**
     * The ArrowNetListener built here is the session source. verifyOldPin casts it to SessionData
     * and hands it to the ArrownetCallback that takes the reply.
     */
    public PinChangePresenter(ConfirmView view) {
        this.view = view;
        callback = new ArrowNetListener(this);
    }

    public void verifyOldPin(String oldPinText) {
        view.showProgress(true, "Validating your pin..");
        // Counts characters, not digits, so any four-character text reaches the server; short
        // input shows progress briefly and then hides it.
        if (oldPinText.length() < 4) {
            view.showProgress(false, "");
            view.showConfirm("Pin cannot be less than four digit.");
        } else {
            Confirmable.ConfirmableListener messageHandler = callback;
            String msisdn = ((SessionData) messageHandler).getMsisdn();
            String sessionKey = ((SessionData) callback).getSessionKey();
            ArrowNetListener pinChangeModel = (ArrowNetListener) messageHandler;

            JsonObject requestParams = new JsonObject();
            AppUtils.putTwoParams(requestParams, msisdn, "MSISDN", oldPinText, "OldPin")
                    .pinCheck(sessionKey, requestParams)
                    .enqueue(new ApiCallback<>(new ArrownetCallback(pinChangeModel)));
        }
    }

    @Override
    public void onPinCheckResult(TransactionResponse response, String error) {
        view.showProgress(false, "");
        if (response == null) {
            view.showConfirm(error);
        } else {
            if (response.getResponseCode() == 100) {
                view.hideDialog();
            } else {
                view.showConfirm(response.getResponseDescription());
            }
        }
    }

    @Override
    public void onPinChangeResult(TransactionResponse response, String error) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(error);
        } else {
            if (response.getResponseCode() == 100) {
                view.showRetry("You have successfully changed your wallet PIN.");
            } else {
                view.showMessage(response.getResponseDescription());
            }
        }
    }
}
