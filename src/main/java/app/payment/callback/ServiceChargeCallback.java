/*
 * Routes the result of a service-charge API call to the payment presenter, reading the presenter
 * from the held reference each time a response arrives. Success passes the transaction details
 * with an empty message, and errors pass null details with the message, either by calling the
 * presenter directly or by queuing a task on its disposables.
 */
package app.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public class ServiceChargeCallback implements ApiCallback.ResponseListener {
     /**
      * The presenter must be both a BasePresenter and a PaymentPresenter, or the casts below throw
      * ClassCastException.
      */
     public final PresenterRef presenterRef;

     public ServiceChargeCallback(PresenterRef presenterRef) {
        this.presenterRef = presenterRef;
    }

    @Override
    public void onSuccess(Object result) {
        // Throws ClassCastException if the result is not a TransactionDetails.
        TransactionDetails details = (TransactionDetails) result;
        final PresenterTarget presenter = presenterRef.presenter;

        // Deliver directly or queue the delivery as a task
        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).onServiceChargeResponse(details, "");

        else {
            // The task keeps this callback and the details.
            ServiceChargeTask task = new ServiceChargeTask(this, details);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

    /**
     * A network error follows the same isDetached routing as the other handlers.
     */
    @Override
    public void onNetworkError(String message) {
        onHttpError(message);
    }

    @Override
    public void onHttpError(String message) {
        final PresenterTarget presenter = presenterRef.presenter;

        // The presenter receives null details here, so it can tell an error from a success.
        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).onServiceChargeResponse(null, message);

        else {
            ChargeErrorTask task = new ChargeErrorTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }
    }


}
