/*
 * Delivers the outcome of a request returning CommissionResponse to the presenter's
 * handleResponseCode. On success it passes the response with an empty message; on failure it
 * passes null with the error text. A detached presenter (isDetached set) is called at once;
 * otherwise PaymentResultTask, PaymentErrorTask or PaymentFailureTask is posted through its
 * disposables. Only a network error is also reported, through the TransactionSender's reportError,
 * together with the request payload kept at construction.
 */
package app.payment.callbacks4;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.response2.CommissionResponse;
import app.sendrequest.contract.SendOrRequestContract;
import app.sendrequest.presenter.SendOrRequestPresenter;
import com.google.gson.JsonObject;

public class ConfirmationCallback implements ApiCallback.ResponseListener {
    /**
     * The request body, kept only so that a network error can be reported along with it.
     */
    public final JsonObject payload;
    public final TransactionSender view;

    public ConfirmationCallback(TransactionSender view, JsonObject payload) {
        this.view = view;
        this.payload = payload;
    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the API layer supplies anything other than a
        // CommissionResponse.
        CommissionResponse response = (CommissionResponse) o;
        SendOrRequestContract sendOrRequestContract = this.view.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleResponseCode(response, "");
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new PaymentResultTask(this, response));
    }

    @Override
    public void onHttpError(String message) {
        SendOrRequestContract sendOrRequestContract = this.view.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleResponseCode(null, message);
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new PaymentErrorTask(this, message));
    }

    @Override
    public void onNetworkError(String message) {
        SendOrRequestContract sendOrRequestContract = this.view.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleResponseCode(null, message);
        } else {
            BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
            basePresenter.disposables.post(new PaymentFailureTask(this, message));
        }
        // Runs after either branch, so the error is reported whether or not the presenter was
        // detached; HTTP errors skip this report.
        this.view.reportError(PaymentModule.SEND_MONEY_MODULE, DebugFormat.DEBUGGER_CONFIRM_TRANSACTION_FORMAT, this.payload, message);
    }
}
