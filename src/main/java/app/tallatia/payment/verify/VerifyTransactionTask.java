/*
 * Runs one delayed status check for a pending transaction, scheduled by TallatiaDirectPresenter
 * when a status reply has code 105. It sends the MSISDN and transaction id with the presenter's
 * token and hands the reply to a JsonCallback built on the same DebugBridge.
 */
package app.tallatia.payment.verify;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.payment.debugger.DebugBridge;
import app.payment.debugger.JsonCallback;
import app.util.AppUtils;

public final class VerifyTransactionTask implements Runnable {
    public final TallatiaDirectPresenter presenter;
    public final TransactionResponse response;

    public VerifyTransactionTask(TallatiaDirectPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        TallatiaDirectPresenter presenter = this.presenter;
        // The id comes from the pending reply, so each retry queries the same transaction.
        String transactionId = this.response.getTransactionId();
        DebugBridge debugBridge = presenter.repository;
        String msisdn = debugBridge.getMsisdn();
        String token = presenter.repository.getToken();
        JsonObject params = new JsonObject();
        // Params use the keys "MSISDN" and "TransactionId", and the callback gets the same bridge
        // the presenter uses.
        AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(token, params).enqueue(new ApiCallback<>(new JsonCallback(debugBridge, params)));
    }
}
