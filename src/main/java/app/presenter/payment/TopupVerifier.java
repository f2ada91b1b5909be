/*
 * Performs one status check for a submitted top-up. It posts the response's transaction ID and the
 * user's MSISDN to the transaction-result endpoint and hands the reply to a
 * MobileRechargeListener. The presenter's listener is cast to supply the MSISDN, the PIN and the
 * recharge service.
 */
package app.presenter.payment;
import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.SessionData;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.MobileRechargeListener;
import app.payment.callbacks.RechargeService;

public final class TopupVerifier implements Runnable {

    public final TopupPresenter presenter;

    public final TransactionResponse response;

    public TopupVerifier(TopupPresenter presenter, TransactionResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        TopupPresenter presenter = this.presenter;
        String transactionId = this.response.getTransactionId();
        String msisdn = ((SessionData) presenter.listener).getMsisdn();
        String pin = ((SessionData) presenter.listener).getPin();
        RechargeService service = (RechargeService) presenter.listener;
        // The same body object is given to the listener, so it holds the MSISDN and transaction ID
        // that were queried.
        JsonObject body = new JsonObject();
        body.addProperty("MSISDN", msisdn);
        body.addProperty("TransactionId", transactionId);
        ApiClient.createService().getTransactionResult(pin, body)
                .enqueue(new ApiCallback<>(new MobileRechargeListener(service, body)));
    }
}
