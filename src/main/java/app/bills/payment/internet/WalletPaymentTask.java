/*
 * Runnable that, when run, asks the server for the result of the transaction id in the given
 * TransactionResponse. It uses the session MSISDN and token from the presenter's holder. The
 * request body carries both values with the id, and an NtadslJsonHandler processes the reply
 * asynchronously.
 */
package app.bills.payment.internet;

import app.util.AppUtils;
import app.api.ApiCallback;
import app.payment.callbacks3.NtadslHolderHandler;
import app.payment.callbacks3.NtadslJsonHandler;
import app.model.response2.TransactionResponse;

import com.google.gson.JsonObject;

public final class WalletPaymentTask implements Runnable {
    public final WimaxPresenter presenter;
    public final TransactionResponse transactionResponse;

    public WalletPaymentTask(WimaxPresenter wimaxPresenter, TransactionResponse transactionResponse) {
        this.presenter = wimaxPresenter;
        this.transactionResponse = transactionResponse;
    }

    @Override
    public final void run() {
        String transactionId = this.transactionResponse.getTransactionId();
        // holder is already typed NtadslHolderHandler, so no casts are needed. The same
        // object becomes the callback handler's owner.
        NtadslHolderHandler handler = this.presenter.holder;
        String msisdn = handler.getMsisdn();
        // Reads the token through presenter.holder again; this is the same object as handler, so
        // it matches handler.getToken().
        String token = this.presenter.holder.getToken();
        JsonObject requestBody = new JsonObject();
        AppUtils.addFieldsAndGetApi(requestBody, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(token, requestBody)
                .enqueue(new ApiCallback<>(new NtadslJsonHandler(handler, requestBody)));
    }
}
