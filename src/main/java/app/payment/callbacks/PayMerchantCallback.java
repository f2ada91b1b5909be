/*
 * Delivers a pay-to-merchant reply to the BillPaymentPresenter behind owner.view. Success, network
 * errors and HTTP errors all end in onBalanceResult: the envelope with an empty string, or null
 * with the error text. When the presenter's isDetached flag is true the call is made directly.
 * Otherwise NotifyResultTask, RetryNotifier or ToastNotifier carries the data and is passed to
 * disposables.post. Network failures are then also reported via owner.reportError, with the params
 * given at construction.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.contract.service.Transferable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.ResponseEnvelope;
import app.base.BasePresenter;
import app.presenter.payment.BillPaymentPresenter;
import com.google.gson.JsonObject;

public class PayMerchantCallback implements ApiCallback.ResponseListener {
    public final PayToMerchantRequester owner;
    /**
     * Kept only for the network-failure report.
     */
    public final JsonObject params;

    public PayMerchantCallback(PayToMerchantRequester payToMerchantRequester, JsonObject requestParams) {
        this.owner = payToMerchantRequester;
        this.params = requestParams;
    }

    @Override
    public void onSuccess(Object response) {
        ResponseEnvelope responseEnvelope = (ResponseEnvelope) response;
        Transferable view = this.owner.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) {
            ((BillPaymentPresenter) view).onBalanceResult(responseEnvelope, "");
        } else {
            NotifyResultTask task = new NotifyResultTask(this, responseEnvelope);
            presenter.disposables.post(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Transferable view = this.owner.view;
        if (((BasePresenter) view).isDetached) {
            ((BillPaymentPresenter) view).onBalanceResult(null, errorMessage);
        } else {
            RetryNotifier task = new RetryNotifier(this, errorMessage);
            ((BasePresenter) view).disposables.post(task);
        }
        // Runs after either branch, so deferring the delivery does not skip the report.
        this.owner.reportError(ErrorReporter.PaymentModule.PAY_TO_MERCHANT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Transferable view = this.owner.view;
        if (((BasePresenter) view).isDetached) {
            ((BillPaymentPresenter) view).onBalanceResult(null, errorMessage);
        } else {
            ToastNotifier task = new ToastNotifier(this, errorMessage);
            ((BasePresenter) view).disposables.post(task);
        }
    }
}
