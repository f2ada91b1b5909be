/*
 * Handles the reply to a pay-to-merchant charge query by routing it to the presenter held in
 * handler.view, which is cast to both BasePresenter and BillPaymentPresenter. Each outcome is
 * delivered at once when isDetached is true; otherwise it is wrapped in a task and added to the
 * presenter's disposables. Success passes the TransactionDetails to onServiceChargeResult. An HTTP
 * error passes null with the message there, and a network error resubmits the pending payment.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.contract.service.Transferable;
import app.presenter.payment.BillPaymentPresenter;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

public class PayToMerchantQueryCallback implements ApiCallback.ResponseListener {
    public final PayToMerchantRequester handler;
    public final JsonObject request;

    public PayToMerchantQueryCallback(PayToMerchantRequester handler, JsonObject request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void onSuccess(Object response) {
        TransactionDetails details = (TransactionDetails) response;
        Transferable view = this.handler.view;
        BasePresenter presenter = (BasePresenter) view;
        // When isDetached is false, the result is not delivered here. Instead, a NotifyPayeeTask
        // built with this callback and the details is added to disposables.
        if (presenter.isDetached) {
            ((BillPaymentPresenter) view).onServiceChargeResult(details, "");
        } else {
            presenter.disposables.addTask(new NotifyPayeeTask(this, details));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Transferable view = this.handler.view;
        // A network error does not show its text. It calls submitPendingPayment instead, and
        // errorMessage reaches only the debug report.
        if (((BasePresenter) view).isDetached) {
            ((BillPaymentPresenter) view).submitPendingPayment();
        } else {
            ((BasePresenter) view).disposables.addTask(new RefreshPayToMerchantTask(this));
        }
        // Reporting runs after either branch and includes the query JSON. HTTP errors are not
        // reported.
        this.handler.reportError(ErrorReporter.PaymentModule.PAY_TO_MERCHANT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.request, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Transferable view = this.handler.view;
        if (((BasePresenter) view).isDetached) {
            ((BillPaymentPresenter) view).onServiceChargeResult(null, errorMessage);
        } else {
            ((BasePresenter) view).disposables.addTask(new ServiceChargeMessageTask(this, errorMessage));
        }
    }

}
