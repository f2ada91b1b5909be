/*
 * Handles the reply to a payment code request by handing it to onPaymentCodeResult on the
 * presenter in handler.view, which must be both a BasePresenter and a BillPaymentPresenter.
 * Success passes the CommissionResponse with an empty message, and both error kinds pass null with
 * the message. If isDetached is true the call is made at once; otherwise a task holding this
 * callback and the value is added to disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.contract.service.Transferable;
import app.presenter.payment.BillPaymentPresenter;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

public class PaymentCodeCallback implements ApiCallback.ResponseListener {
    public final PayToMerchantRequester handler;
    public final JsonObject request;

    public PaymentCodeCallback(PayToMerchantRequester handler, JsonObject request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void onSuccess(Object obj) {
        CommissionResponse response = (CommissionResponse) obj;
        Transferable view = this.handler.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) {
            ((BillPaymentPresenter) view).onPaymentCodeResult(response, "");
        } else {
            presenter.disposables.addTask(new ShowBillTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Transferable view = this.handler.view;
        if (((BasePresenter) view).isDetached) {
            ((BillPaymentPresenter) view).onPaymentCodeResult(null, errorMessage);
        } else {
            ((BasePresenter) view).disposables.addTask(new ShowPromptTask(this, errorMessage));
        }
        // Only network errors are reported, under the pay-to-merchant module with the request
        // JSON, after whichever branch ran.
        this.handler.reportError(ErrorReporter.PaymentModule.PAY_TO_MERCHANT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.request, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Transferable view = this.handler.view;
        // HTTP errors queue ReportPayToMerchantErrorTask, which makes the same null-plus-message
        // call later.
        if (((BasePresenter) view).isDetached) {
            ((BillPaymentPresenter) view).onPaymentCodeResult(null, errorMessage);
        } else {
            ((BasePresenter) view).disposables.addTask(new ReportPayToMerchantErrorTask(this, errorMessage));
        }
    }
}
