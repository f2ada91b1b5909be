/*
 * Routes the reply to the payment-provider request into PaymentPresenter.onPaymentResponse, for
 * success, network error and HTTP error alike. Each handler reads the presenter from the shared
 * PresenterRef and checks its isDetached flag. When the flag is true the presenter method is
 * called at once; otherwise a task carrying the same arguments is handed to the presenter's
 * disposables. A success passes the response with an empty message, and both error kinds pass null
 * with the message.
 */
package app.payment.callback;

import com.velvivan.brividex.Features.governmentPayment.Model.PaymentProviderResponse;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;

public class PaymentCallback implements ApiCallback.ResponseListener {
     public final PresenterRef presenterRef;

     public PaymentCallback(PresenterRef presenterRef) {
        this.presenterRef = presenterRef;
    }

    @Override
    public void onSuccess(Object result) {

        // The cast throws ClassCastException if the API layer delivers a reply of any other type.
        PaymentProviderResponse response = (PaymentProviderResponse) result;
        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).onPaymentResponse(response, "");

        else {
            PaymentResponseTask task = new PaymentResponseTask(this, response);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String message) {

        final PresenterTarget presenter = presenterRef.presenter;
        // Network and HTTP errors both end as onPaymentResponse(null, message); only the task
        // class used when not detached differs.
        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).onPaymentResponse(null, message);

        else {
            PaymentMessageTask task = new PaymentMessageTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {

        final PresenterTarget presenter = presenterRef.presenter;

        if (((BasePresenter)presenter).isDetached)
            ((PaymentPresenter) presenter).onPaymentResponse(null, message);

        else {
            PaymentErrorTask task = new PaymentErrorTask(this, message);
            ((BasePresenter) presenter).disposables.addTask(task);
        }

    }


}
