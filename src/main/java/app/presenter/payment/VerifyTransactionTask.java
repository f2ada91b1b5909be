package app.presenter.payment;

import app.api.ApiCallback;
import app.core.SessionData;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.BillRequestCallback;
import app.payment.callbacks.ElectricitySession;
import app.util.AppUtils;

import com.google.gson.JsonObject;

/**
 * Posts a verify request for result's transaction id. The owner's listener must be both
 * SessionData and ElectricitySession. The same params object is passed to BillRequestCallback.
 */
public final class VerifyTransactionTask implements Runnable {
    public final NtadslCallbackOwner presenter;
    public final TransactionResponse result;

    @Override
    public final void run() {
        NtadslCallbackOwner owner = this.presenter;
        TransactionResponse data = this.result;
        String transactionId = data.getTransactionId();
        String msisdn = ((SessionData) owner.listener).getMsisdn();
        String sessionKey = ((SessionData) owner.listener).getSessionKey();
        ElectricitySession session = (ElectricitySession) owner.listener;
        JsonObject params = new JsonObject();
        AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(sessionKey, params).enqueue(new ApiCallback<>(new BillRequestCallback(session, params)));
    }

    public VerifyTransactionTask(NtadslCallbackOwner presenter, TransactionResponse result) {
        this.presenter = presenter;
        this.result = result;
    }
}
