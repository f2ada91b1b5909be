/*
 * Asks for the result of the transaction in the stored reply. It reads the MSISDN and session key
 * from the presenter's model, queues a result lookup by transaction id, and hands the reply and
 * the same params to GatewayStatusRelay.
 */
package app.presenter.payment;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.payment.callbacks.GatewayStatusRelay;
import app.payment.callbacks.ListenerHolder;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class WorldLinkTransactionStatusTask implements Runnable {

    public final WorldLinkPresenter presenter;
    public final TransactionResponse paymentData;

    public WorldLinkTransactionStatusTask(WorldLinkPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.paymentData = response;
    }

    @Override
    public final void run() {
        WorldLinkPresenter presenter = this.presenter;
        TransactionResponse response = this.paymentData;

        String trxId = response.getTransactionId();
        // presenter.model must be both a ListenerHolder and a SessionData, or these casts throw
        // when run() executes.
        ListenerHolder listenerHolder = (ListenerHolder)presenter.model;
        String msisdn = ((SessionData)listenerHolder).getMsisdn();
        String sessionKey = ((SessionData)presenter.model).getSessionKey();

        JsonObject params = new JsonObject();
        AppUtils.putTwoParams(params, msisdn, "MSISDN", trxId, "TransactionId")
                .getTransactionResult(sessionKey, params)
                .enqueue(new ApiCallback<>(new GatewayStatusRelay(listenerHolder, params)));
    }
}
