/*
 * Routes the result of an API call returning CommissionResponse to the payment presenter's
 * onPaymentResponse: on success as the response with an empty message, on failure as null with the
 * error message. When the presenter's isDetached flag is set, the presenter is called directly.
 * Otherwise a task holding the data is queued on its disposables, with a separate task class for
 * success, network error and HTTP error.
 */
package app.creditcard.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public class CreditCardPresenterCallbackB implements ApiCallback.ResponseListener {
    /**
     * The presenter whose view is cast both to BasePresenter, for the detached flag and task
     * queue, and to PaymentPresenter, for delivery.
     */
    public final CreditCardPresenterBase target;

    public CreditCardPresenterCallbackB(CreditCardPresenterBase creditCardPresenterBase){
        this.target = creditCardPresenterBase;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException here.
        final CommissionResponse commission = (CommissionResponse) response;
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).onPaymentResponse(commission, "");
            return;
        }
        EcommerceWebController.Task task = new SuccessCardDataRunnable(this, commission);
        viewPresenter.disposables.addTask(task);
    }

    @Override
    public void onNetworkError(final String errMessage) {
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).onPaymentResponse(null, errMessage);
            return;
        }
        // Network errors queue NetworkErrorMessageRunnable and HTTP errors queue ErrorMessageRunnable.
        // Both pass a null response.
        EcommerceWebController.Task task = new NetworkErrorMessageRunnable(this, errMessage);
        viewPresenter.disposables.addTask(task);
    }

    @Override
    public void onHttpError(final String errMessage) {
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).onPaymentResponse(null, errMessage);
            return;
        }
        EcommerceWebController.Task task = new ErrorMessageRunnable(this, errMessage);
        viewPresenter.disposables.addTask(task);
    }
}
