/*
 * Runnable that asks the server for the result of one transaction. It takes the transaction id
 * from the stored response and the MSISDN and token from the presenter's paymentApi, then queues
 * the call so that TechmindsChargeCallback receives the reply.
 */
package app.bills.payment.internet;

import app.util.AppUtils;
import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks3.TechmindsPaymentHandler;
import app.payment.callbacks3.TechmindsChargeCallback;
import app.model.api.bill.BillPayer;
import app.model.response2.TransactionResponse;

import com.google.gson.JsonObject;

public final class TechmindsBillPaymentTask implements Runnable {
    public final TechmindsUserInputPresenter presenter;
    public final TransactionResponse transactionResponse;

    public TechmindsBillPaymentTask(TechmindsUserInputPresenter techmindsUserInputPresenter, TransactionResponse transactionResponse) {
        this.presenter = techmindsUserInputPresenter;
        this.transactionResponse = transactionResponse;
    }

    @Override
    public final void run() {
        // transactionResponse must not be null, or run throws here.
        String transactionId = this.transactionResponse.getTransactionId();
        // paymentApi has to implement SessionData and also be a TechmindsPaymentHandler for the
        // casts below to succeed.
        BillPayer.BillPayerListener paymentModel = this.presenter.paymentApi;
        String msisdn = ((SessionData) paymentModel).getMsisdn();
        String token = ((SessionData) this.presenter.paymentApi).getToken();
        TechmindsPaymentHandler owner = (TechmindsPaymentHandler) paymentModel;
        JsonObject requestBody = new JsonObject();
        // The same request body is sent and also handed to TechmindsChargeCallback.
        AppUtils.addFieldsAndGetApi(requestBody, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(token, requestBody)
                .enqueue(new ApiCallback<>(new TechmindsChargeCallback(owner, requestBody)));
    }
}
