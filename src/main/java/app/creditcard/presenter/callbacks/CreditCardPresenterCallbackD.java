/*
 * Passes the result of an API call returning CreditCardResponse to the payment presenter's
 * onTransactionResponse. Success sends the response with an empty message; a network or HTTP
 * failure sends a null response plus the error text. A detached presenter is called straight away.
 * An attached one gets a WarningDataRunnable, WarningMessageRunnable or HttpWarningMessageRunnable
 * added to its disposables; HttpWarningMessageRunnable, for one, makes the same call when run.
 */
package app.creditcard.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.creditcard.response.model.CreditCardResponse;
import app.brividex.helpers.EcommerceWebController;

public class CreditCardPresenterCallbackD implements ApiCallback.ResponseListener {
    /**
     * Read by the queued tasks through presenter.target.view, so it stays fixed for the life of
     * this callback.
     */
    public final CreditCardPresenterBase target;

    public CreditCardPresenterCallbackD(CreditCardPresenterBase creditCardPresenterBase){
        this.target = creditCardPresenterBase;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException before either path is taken.
        final CreditCardResponse ccResponse = (CreditCardResponse) response;
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).onTransactionResponse(ccResponse, "");
            return;
        }
        EcommerceWebController.Task task = new WarningDataRunnable(this, ccResponse);
        viewPresenter.disposables.addTask(task);
    }

    @Override
    public void onNetworkError(final String errMessage) {
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).onTransactionResponse(null, errMessage);
            return;
        }
        // Network errors queue WarningMessageRunnable and HTTP errors queue
        // HttpWarningMessageRunnable. Both pass a null response.
        EcommerceWebController.Task task = new WarningMessageRunnable(this, errMessage);
        viewPresenter.disposables.addTask(task);
    }

    @Override
    public void onHttpError(final String errMessage) {
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).onTransactionResponse(null, errMessage);
            return;
        }
        EcommerceWebController.Task task = new HttpWarningMessageRunnable(this, errMessage);
        viewPresenter.disposables.addTask(task);
    }
}
