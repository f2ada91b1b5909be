/*
 * Routes the reply to the delayed transaction-status poll into
 * PaymentPresenter.onProviderResponse. Each handler takes the presenter from PresenterRef: when
 * its isDetached flag is true the method is called at once, otherwise a task carrying the same
 * arguments is handed to the presenter's disposables. A success passes the CommissionResponse with
 * an empty message; both error kinds pass null with the message.
 */
package app.payment.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public class ProviderCallback implements ApiCallback.ResponseListener {
     public final PresenterRef presenterRef;

     public ProviderCallback(PresenterRef presenterRef) {
         this.presenterRef = presenterRef;
    }

    @Override
    public void onSuccess(Object result) {
        // A reply body of another type fails this cast with ClassCastException before any
        // presenter call.
        CommissionResponse response = (CommissionResponse) result;
        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).onProviderResponse(response, "");

        else {
            ProviderResponseTask task = new ProviderResponseTask(this, response);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String message) {
        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).onProviderResponse(null, message);

        else {
            // Network errors use ProviderErrorTask and HTTP errors ProviderMessageTask; both end
            // in the same null-response call.
            ProviderErrorTask task = new ProviderErrorTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).onProviderResponse(null, message);

        else {
            ProviderMessageTask task = new ProviderMessageTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

}
