/*
 * Handles the three outcomes of an API call whose result is TransactionDetails and hands each to
 * the payment presenter's onServiceChargeResponse. A success passes the details with an empty
 * message; an error passes a null response with the message. If the presenter is marked detached
 * the call is made at once; otherwise a task carrying the data is added to the presenter's
 * disposables to be run later.
 */
package app.creditcard.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public class CreditCardPresenterCallbackA implements ApiCallback.ResponseListener {
    /**
     * Its view must be both a BasePresenter and a PaymentPresenter, or the casts below throw
     * ClassCastException.
     */
    public final CreditCardPresenterBase target;

    public CreditCardPresenterCallbackA(CreditCardPresenterBase creditCardPresenterBase){
        this.target = creditCardPresenterBase;
    }

    @Override
    public void onSuccess(Object response) {
        final TransactionDetails txnDetails = (TransactionDetails) response;
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).onServiceChargeResponse(txnDetails, "");
            return;
        }
        EcommerceWebController.Task task = new SuccessCardDetailsRunnable(this, txnDetails);
        viewPresenter.disposables.addTask(task);
    }

    /**
     * Network errors go through the same detached check and task queue as HTTP errors.
     */
    @Override
    public void onNetworkError(final String errMessage) {
        onHttpError(errMessage);
    }

    @Override
    public void onHttpError(final String errMessage) {
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).onServiceChargeResponse(null, errMessage);
            return;
        }
        EcommerceWebController.Task task = new SuccessMessageRunnable(this, errMessage);
        viewPresenter.disposables.addTask(task);
    }
}
