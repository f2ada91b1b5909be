/*
 * Passes the result of a payment transaction to the screen's onPaymentResult as a
 * TransactionResponse or error text. Each path delivers directly when isDetached is true.
 * Otherwise it queues a runnable that carries this callback and the value. The request JSON is
 * stored so that a network failure can be reported with it.
 */
package app.payment.presenter2;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;

public class PaymentSuccessCallback implements ApiCallback.ResponseListener {
    public final PaymentPresenterImpl presenter;
    public final JsonObject request;

    public PaymentSuccessCallback(PaymentPresenterImpl presenter, JsonObject request) {
        this.presenter=presenter;
        this.request=request;
    }

    @Override
    public void onSuccess(Object response) {
        // Any other response type throws ClassCastException before delivery.
        TransactionResponse transactionResponse = (TransactionResponse) response;
        // A true isDetached delivers the result at once. Otherwise a runnable is queued on
        // disposables until the screen returns.
        if(((BasePresenter) this.presenter.contract).isDetached){
            ((InternetPaymentPresenter) this.presenter.contract).onPaymentResult(transactionResponse,"");
        }else{
            ((BasePresenter) this.presenter.contract).disposables.addTask(new PaymentSuccessRunnable(this, transactionResponse));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if(((BasePresenter) this.presenter.contract).isDetached){
            ((InternetPaymentPresenter) this.presenter.contract).onPaymentResult(null,message);
        }else{
            ((BasePresenter) this.presenter.contract).disposables.addTask(new PaymentErrorRunnable(this, message));
        }
        // Runs after either branch, so the failure is reported even when the result is still
        // waiting in the queue. HTTP errors are not reported.
        this.presenter.reportError(ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, request, message);
    }

    @Override
    public void onHttpError(String errorMessage) {
        // When queued, the message is delivered later by PaymentErrorFromListenerRunnable, not by
        // PaymentErrorRunnable.
        if(((BasePresenter) this.presenter.contract).isDetached){
            ((InternetPaymentPresenter) this.presenter.contract).onPaymentResult(null,errorMessage);
        }else{
            ((BasePresenter) this.presenter.contract).disposables.addTask(new PaymentErrorFromListenerRunnable(this, errorMessage));
        }
    }

}
