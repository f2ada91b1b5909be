/*
 * Each outcome takes the same branch. With isDetached set, the presenter method runs at once;
 * otherwise a matching task is queued in disposables. Success forwards the response with an empty
 * message. An HTTP error forwards null with the server's message. A network error shows the stored
 * value instead.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.MimevelPresenter;

/**
 * Delivers verify results to owner.controller, cast to BasePresenter and MimevelPresenter; value
 * is the text kept for network errors.
 */
public class TokenHandler implements ApiCallback.ResponseListener{
    public final ControllerBaseHandler owner;

    public final String value;

    public TokenHandler(ControllerBaseHandler owner, String message) {
        this.owner = owner;
        // The constructor's message parameter is kept as value and reused on every network error.
        this.value = message;
    }

    @Override
    public void onSuccess(Object data) {
        TransactionResponse result = (TransactionResponse) data;

        BasePresenter mimevelPresenter = (BasePresenter) this.owner.controller;
        if(mimevelPresenter.isDetached) {
            ((MimevelPresenter)mimevelPresenter).onVerifyResponse(result, "");
        } else {
            mimevelPresenter.disposables.addTask(new ResponseNotifier(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // The incoming network message is ignored; the text fixed at construction is shown through
        // showEncryptedCode.
        BasePresenter mimevelPresenter = (BasePresenter) this.owner.controller;
        if(mimevelPresenter.isDetached) {
            ((MimevelPresenter)mimevelPresenter).showEncryptedCode(this.value);
        } else {
            mimevelPresenter.disposables.addTask(new MessageShowTask(this, this.value));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter mimevelPresenter = (BasePresenter) this.owner.controller;
        if(mimevelPresenter.isDetached) {
            ((MimevelPresenter)mimevelPresenter).onVerifyResponse(null, message);
        } else {
            mimevelPresenter.disposables.addTask(new MimevelVerifyErrorNotifier(this, message));
        }
    }
}
