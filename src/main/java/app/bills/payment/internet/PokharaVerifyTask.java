/*
 * Runnable scheduled by PokharaBillPaymentPresenter after a code-105 verify reply; it asks the
 * server again for that transaction's result. Session MSISDN and token come from the presenter's
 * paymentModel and are packed with the id into a JSON body. The asynchronous getTransactionResult
 * reply goes to a PokharaNetJsonCallback.
 */
package app.bills.payment.internet;

import app.util.AppUtils;
import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks3.PokharaNetJsonCallback;
import app.payment.callbacks3.PokharaNetServiceWrapper;
import app.model.api.bill.BillStatus;
import app.model.response2.TransactionResponse;

import com.google.gson.JsonObject;

public final class PokharaVerifyTask implements Runnable {
    public final PokharaBillPaymentPresenter presenter;
    public final TransactionResponse transactionResponse;

    public PokharaVerifyTask(PokharaBillPaymentPresenter presenter, TransactionResponse transactionResponse) {
        this.presenter = presenter;
        this.transactionResponse = transactionResponse;
    }

    @Override
    public final void run() {
        String transactionId = this.transactionResponse.getTransactionId();
        // One object is the credential source through the SessionData cast and the callback owner
        // through the wrapper cast. Any other type would fail with ClassCastException.
        BillStatus.BillStatusListener paymentModel = this.presenter.paymentModel;
        String msisdn = ((SessionData) paymentModel).getMsisdn();
        String token = ((SessionData) this.presenter.paymentModel).getToken();
        PokharaNetServiceWrapper wrapper = (PokharaNetServiceWrapper) paymentModel;
        JsonObject requestBody = new JsonObject();
        AppUtils.addFieldsAndGetApi(requestBody, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(token, requestBody)
                .enqueue(new ApiCallback<>(new PokharaNetJsonCallback(wrapper, requestBody)));
    }
}
