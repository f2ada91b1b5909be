/*
 * Forwards the result of an API call returning TransactionResponse to the payment presenter's
 * sendPaymentMessage. On success it passes the response and an empty message; on a network or HTTP
 * error it passes null and the message. Every method checks isDetached on the presenter first. If
 * the flag is set, sendPaymentMessage is called immediately; if not, a task built from this
 * callback and the data is added to the presenter's disposables and later reads the presenter back
 * through target.
 */
package app.creditcard.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public class CreditCardPresenterCallbackE implements ApiCallback.ResponseListener {
    public final CreditCardPresenterBase target;

    public CreditCardPresenterCallbackE(CreditCardPresenterBase creditCardPresenterBase){
        this.target = creditCardPresenterBase;
    }

    @Override
    public void onSuccess(Object response) {
        final TransactionResponse txnResponse = (TransactionResponse) response;
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).sendPaymentMessage(txnResponse, "");
            return;
        }
        // LoadedDataRunnable keeps this callback and the response until the queued task runs.
        EcommerceWebController.Task task = new LoadedDataRunnable(this, txnResponse);
        viewPresenter.disposables.addTask(task);
    }

    @Override
    public void onNetworkError(final String errMessage) {
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).sendPaymentMessage(null, errMessage);
            return;
        }
        // Network errors queue LoadedMessageRunnable and HTTP errors queue HttpLoadedMessageRunnable.
        // Both pass a null response.
        EcommerceWebController.Task task = new LoadedMessageRunnable(this, errMessage);
        viewPresenter.disposables.addTask(task);
    }

    @Override
    public void onHttpError(final String errMessage) {
        BasePresenter viewPresenter = (BasePresenter) target.view;
        if(viewPresenter.isDetached){
            ((PaymentPresenter) target.view).sendPaymentMessage(null, errMessage);
            return;
        }
        // When run, HttpLoadedMessageRunnable calls sendPaymentMessage with a null response and
        // this message.
        EcommerceWebController.Task task = new HttpLoadedMessageRunnable(this, errMessage);
        viewPresenter.disposables.addTask(task);
    }
}
