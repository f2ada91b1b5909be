/*
 * Passes a service-charge lookup to the screen's onServiceCharge as TransactionDetails or error
 * text. Success and HTTP errors go out directly when isDetached is true and are otherwise queued
 * as runnables on disposables. The request JSON is kept only so that a network failure can be
 * reported with it.
 */
package app.payment.presenter2;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;

public class PaymentJsonCallback implements ApiCallback.ResponseListener {
    public final PaymentPresenterImpl presenter;
    public final JsonObject request;

    public PaymentJsonCallback(PaymentPresenterImpl presenter, JsonObject request) {
        this.presenter=presenter;
        this.request=request;

    }

    @Override
    public void onSuccess(Object response) {
        TransactionDetails transactionDetails = (TransactionDetails) response;
        if(((BasePresenter) this.presenter.contract).isDetached){
            ((InternetPaymentPresenter) this.presenter.contract).onServiceCharge(transactionDetails,"");
        }else{
            ((BasePresenter) this.presenter.contract).disposables.addTask(new PaymentJsonSuccessRunnable(this, transactionDetails));
        }
    }

    /**
     * Unlike the other two paths, this ignores isDetached and calls onServiceCharge at once. It
     * then reports the request and message to the error reporter in JSON debug format.
     */
    @Override
    public void onNetworkError(String message) {
        ((InternetPaymentPresenter) this.presenter.contract).onServiceCharge(null,message);
        this.presenter.reportError(ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.request, message);
    }

    @Override
    public void onHttpError(String errorMessage) {
        if(((BasePresenter) this.presenter.contract).isDetached){
            ((InternetPaymentPresenter) this.presenter.contract).onServiceCharge(null,errorMessage);
        }else{
            ((BasePresenter) this.presenter.contract).disposables.addTask(new PaymentJsonErrorRunnable(this, errorMessage));
        }
    }

}
