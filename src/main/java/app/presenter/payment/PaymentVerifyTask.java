/*
 * Queries a transaction's result when run, not when built. It reads the transaction id from the
 * stored TransactionResponse and the msisdn and session key from the DishHomePresenter's callback,
 * then enqueues the request. The reply goes to a DishHomeJsonListener built around that callback,
 * which also receives the same params object that was sent. How long before it runs is set by
 * whoever posts it.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.dish.callbacks.DishHomeJsonListener;
import app.dish.callbacks.DishHomeSessionHolder;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class PaymentVerifyTask implements Runnable {

    public final DishHomePresenter paymentPresenter;
    public final TransactionResponse paymentData;

    public PaymentVerifyTask(DishHomePresenter paymentPresenter, TransactionResponse response) {
        this.paymentPresenter = paymentPresenter;
        this.paymentData = response;
    }

    @Override
    public final void run() {
        DishHomePresenter paymentPresenter = this.paymentPresenter;
        TransactionResponse response = this.paymentData;

        String trxId = response.getTransactionId();
        // The presenter's callback is cast to both DishHomeSessionHolder and SessionData, so it
        // must implement both.
        DishHomeSessionHolder sessionHolder = (DishHomeSessionHolder)paymentPresenter.callback;
        String msisdn = ((SessionData)sessionHolder).getMsisdn();
        String sessionKey = ((SessionData)paymentPresenter.callback).getSessionKey();

        JsonObject params = new JsonObject();
        AppUtils.putTwoParams(params, msisdn, "MSISDN", trxId, "TransactionId").getTransactionResult(sessionKey, params).enqueue(new ApiCallback<>(new DishHomeJsonListener(sessionHolder, params)));
    }
}
