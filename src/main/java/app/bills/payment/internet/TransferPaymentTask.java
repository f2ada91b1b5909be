/*
 * Runnable that, when run, re-queries the server for the result of one transaction id taken from
 * the given TransactionResponse. The presenter's paymentApi supplies session MSISDN and token,
 * which are packed with the id into a JSON body. The asynchronous getTransactionResult reply is
 * handled by a VirtualNetPaymentCallback.
 */
package app.bills.payment.internet;

import app.util.AppUtils;
import app.core.SessionData;
import app.api.ApiCallback;
import app.payment.callbacks3.VirtualNetPaymentCallback;
import app.payment.callbacks3.VirtualNetPaymentHandler;
import app.model.api.bill.BillItem;
import app.model.response2.TransactionResponse;

import com.google.gson.JsonObject;

public final class TransferPaymentTask implements Runnable {
    public final VirtualNetBillPaymentPresenter presenter;
    public final TransactionResponse transactionResponse;

    public TransferPaymentTask(VirtualNetBillPaymentPresenter virtualNetBillPaymentPresenter, TransactionResponse transactionResponse) {
        this.presenter = virtualNetBillPaymentPresenter;
        this.transactionResponse = transactionResponse;
    }

    @Override
    public final void run() {
        String transactionId = this.transactionResponse.getTransactionId();
        // The same paymentApi object must be both SessionData and VirtualNetPaymentHandler, since
        // it is cast to each.
        BillItem.BillItemListener paymentModel = this.presenter.paymentApi;
        String msisdn = ((SessionData) paymentModel).getMsisdn();
        String token = ((SessionData) this.presenter.paymentApi).getToken();
        VirtualNetPaymentHandler handler = (VirtualNetPaymentHandler) paymentModel;
        JsonObject requestBody = new JsonObject();
        AppUtils.addFieldsAndGetApi(requestBody, msisdn, "MSISDN", transactionId, "TransactionId")
                .getTransactionResult(token, requestBody)
                .enqueue(new ApiCallback<>(new VirtualNetPaymentCallback(handler, requestBody)));
    }
}
