/*
 * Routes a transaction status reply into PaymentPresenter.sendPaymentRequest, which decides
 * whether to post the payment transaction. Each handler reads the presenter from PresenterRef;
 * when isDetached is true the call happens immediately, otherwise a StatusTask, StatusErrorTask or
 * StatusMessageTask with the same arguments goes to the presenter's disposables. A success
 * forwards the reply with an empty message, and both error kinds forward null with the message,
 * which is then shown.
 */
package app.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public class StatusCallback implements ApiCallback.ResponseListener {
     public final PresenterRef presenterRef;

     public StatusCallback(PresenterRef presenterRef) {
        this.presenterRef = presenterRef;
    }

    @Override
    public void onSuccess(Object result) {
        // Any other reply type fails this cast with ClassCastException.
        TransactionResponse status = (TransactionResponse) result;
        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).sendPaymentRequest(status, "");

        else {
            StatusTask task = new StatusTask(this, status);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String message) {

        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).sendPaymentRequest(null, message);

        else {
            StatusErrorTask task = new StatusErrorTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }


    }

    @Override
    public void onHttpError(String message) {
        final PresenterTarget presenter = presenterRef.presenter;
        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).sendPaymentRequest(null, message);

        else {
            StatusMessageTask task = new StatusMessageTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }


}
