/*
 * Sends a transaction request and routes its outcome to the TransferToBankPresenter held in
 * presenter. requestTransfer builds the JSON body and enqueues the call with an anonymous
 * ApiCallback listener. Each of the three handlers reads the presenter field when it fires, then
 * either calls the presenter directly when isDetached is true or adds a task, built with this
 * helper, to the presenter's disposables. Success delivers the TransactionResponse with an empty
 * message and an HTTP error delivers null with the message. A network error drops its message and
 * passes merchantPin to onOfflineProceed instead.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.contract.service.Selectable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.TransferToBankPresenter;
import com.google.gson.JsonObject;

public class MoneyTransferHelper extends SessionData implements Selectable.SelectableListener {
    /**
     * Not final, so reassigning it before a response arrives sends that response to the new
     * presenter.
     */
    public Selectable presenter;

    public MoneyTransferHelper(Selectable presenter) {
    	this.presenter = presenter;
    }
    
    public void requestTransfer(String merchantMsisdn, 
    		String merchantPin, String clientNum) {
        // The body carries merchantMsisdn as MSISDN and merchantPin as MessageBody. clientNum goes
        // as transaction's first argument.
        final JsonObject params = new JsonObject();
        params.addProperty("MSISDN", merchantMsisdn);
        params.addProperty("MessageBody", merchantPin);
        ApiClient.createService().transaction(clientNum, params).enqueue(new ApiCallback<>(new ApiCallback.ResponseListener() {
            @Override
            public void onSuccess(Object responseObject) {
                TransactionResponse response = (TransactionResponse)responseObject;

                Selectable presenter1 = presenter;
                BasePresenter base = (BasePresenter)presenter1;
                if (base.isDetached) {
                    ((TransferToBankPresenter)presenter1).onPaymentStatus(response, "");
                } else {
                    // Inside the anonymous listener, this is the listener, not the helper, so
                    // queued tasks receive the listener.
                    base.disposables.addTask(new PaymentTask(MoneyTransferHelper.this, response));
                }
            }

            @Override
            public void onNetworkError(String message) {
                // The error message goes unused here; only the captured merchantPin is passed on.
                Selectable presenter1 = presenter;
                if (((BasePresenter)presenter1).isDetached) {
                    ((TransferToBankPresenter)presenter1).onOfflineProceed(merchantPin);
                } else {
                    ((BasePresenter)presenter1).disposables.addTask(new TransferOfflineRunnable(MoneyTransferHelper.this, merchantPin));
                }
            }

            @Override
            public void onHttpError(String message) {
            	Selectable presenter1 = presenter;
                if (((BasePresenter)presenter1).isDetached) {
                    ((TransferToBankPresenter)presenter1).onPaymentStatus(null, message);
                } else {
                    ((BasePresenter)presenter1).disposables.addTask(new TransferBankPaymentStatusRunnable(MoneyTransferHelper.this, message));
                }
            }
        }));
    }
}
