/*
 * Runnable posted by ClassicTechPaymentPresenter after a code-105 verify reply; it asks the server
 * again for the result of that transaction id. It takes the session MSISDN and token from the
 * presenter's paymentModel and packs them with the id into a JSON body. It then enqueues an
 * asynchronous getTransactionResult call whose reply goes to a ClassicJsonHandler.
 */
package app.bills.payment.internet;

import app.util.AppUtils;
import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks3.ClassicHolderHandler;
import app.payment.callbacks3.ClassicJsonHandler;
import app.model.api.bill.BillProvider;
import app.model.response2.TransactionResponse;

import com.google.gson.JsonObject;

public final class ClassicTechBillFetchTask implements Runnable {
    public final ClassicTechPaymentPresenter presenter;
    public final TransactionResponse transactionResponse;

    public ClassicTechBillFetchTask(ClassicTechPaymentPresenter presenter, TransactionResponse transactionResponse) {
        this.presenter = presenter;
        this.transactionResponse = transactionResponse;
    }

    @Override
    public final void run() {
        String transactionId = this.transactionResponse.getTransactionId();
        // One paymentModel object plays both roles: cast to SessionData for credentials and to
        // ClassicHolderHandler as callback owner.
        BillProvider.BillProviderCallback paymentModel = this.presenter.paymentModel;
        String msisdn = ((SessionData) paymentModel).getMsisdn();
        String token = ((SessionData) this.presenter.paymentModel).getToken();
        ClassicHolderHandler handler = (ClassicHolderHandler) paymentModel;
        JsonObject requestBody = new JsonObject();
        AppUtils.addFieldsAndGetApi(requestBody, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(token, requestBody)
                .enqueue(new ApiCallback<>(new ClassicJsonHandler(handler, requestBody)));
    }
}
