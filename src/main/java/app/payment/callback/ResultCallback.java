/*
 * Routes the reply to the payment transaction posted by sendPaymentRequest into
 * PaymentPresenter.handleTransactionStatus. Each handler reads the presenter from PresenterRef: if
 * isDetached is true the call is made directly, otherwise a task with the same arguments is passed
 * to the presenter's disposables. Success forwards the TransactionResponse with an empty message;
 * network and HTTP errors forward null with the message, which handleTransactionStatus shows
 * through showStatus.
 */
package app.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public class ResultCallback implements ApiCallback.ResponseListener {
     public final PresenterRef presenterRef;

     public ResultCallback(PresenterRef presenterRef) {
         this.presenterRef = presenterRef;
    }

    @Override
    public void onSuccess(Object result) {
        // A reply of another type fails this cast with ClassCastException before any presenter
        // call.
        TransactionResponse response = (TransactionResponse) result;
        PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).handleTransactionStatus(response, "");

        else {
            ResultTask task = new ResultTask(this, response);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String message) {
        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).handleTransactionStatus(null, message);

        else {
            ResultMessageTask task = new ResultMessageTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).handleTransactionStatus(null, message);

        else {
            ResultErrorTask task = new ResultErrorTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

}
