/*
 * Handles a transaction request for a bank deposit presenter. Success passes the
 * TransactionResponse with an empty message to onTransactionResponse. An HTTP error passes null
 * and the error text. A network error instead takes the offline payment path, using the message
 * given at construction. While the presenter is attached, each path posts a task in place of the
 * direct call.
 */
package app.payment.callbacks;

import app.base.BasePresenter;
import app.contract.service.Notifiable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankDepositPresenter;
import app.api.ApiCallback;

public class DataCallbackA implements ApiCallback.ResponseListener {
    public DataCallbackA(ManagerBaseHandler managerBaseHandler, String message) {
        this.handler = managerBaseHandler;
        this.message = message;
    }

    @Override
    public void onSuccess(Object response) {
        // The raw listener type delivers the body as Object, and the cast fails for any other
        // response class.
        TransactionResponse transactionResponse = (TransactionResponse) response;
        Notifiable manager = this.handler.manager;
        // Called directly when detached, otherwise posted through the presenter's UI controller
        if (!((BasePresenter) manager).isDetached) {
            ((BasePresenter) manager).disposables.addTask(new PresentDataTask(this, transactionResponse));
        } else {
            ((BankDepositPresenter) manager).onTransactionResponse(transactionResponse, "");
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // The network error text is not used: both branches hand on the constructor's message,
        // showing it or starting the offline payment.
        Notifiable manager = this.handler.manager;
        if (!((BasePresenter) manager).isDetached) {
            ((BasePresenter) manager).disposables.addTask(new ReportStatusTask(this, this.message));
        } else {
            ((BankDepositPresenter) manager).showOfflinePayment(this.message);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Notifiable manager = this.handler.manager;
        if (!((BasePresenter) manager).isDetached) {
            ((BasePresenter) manager).disposables.addTask(new ClearErrorRunnable(this, errorMessage));
        } else {
            ((BankDepositPresenter) manager).onTransactionResponse(null, errorMessage);
        }
    }

    /**
     * Fixed at construction and used only by the network error path.
     */
    public final String message;
    public final ManagerBaseHandler handler;
}
