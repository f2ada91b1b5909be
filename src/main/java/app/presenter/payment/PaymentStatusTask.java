package app.presenter.payment;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.GatewayHolder;
import app.payment.callbacks.ZalmedexCashbackCallback;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * Same enquiry as TransactionStatusTask, but it reads msisdn and session key directly from
 * presenter.repository as a GatewayHolder, so no casts are needed. The request parameters are also
 * passed to ZalmedexCashbackCallback.
 */
public final class PaymentStatusTask implements Runnable {
    public final ZalmedexPresenter presenter;
    public final TransactionResponse response;

    public PaymentStatusTask(ZalmedexPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        String transactionId = response.getTransactionId();
        GatewayHolder model = presenter.repository;
        String msisdn = model.getMsisdn();
        String sessionKey = presenter.repository.getSessionKey();

        JsonObject requestParams = new JsonObject();
        AppUtils.putTwoParams(requestParams, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(sessionKey, requestParams)
                .enqueue(new ApiCallback<>(new ZalmedexCashbackCallback(model, requestParams)));
    }
}
