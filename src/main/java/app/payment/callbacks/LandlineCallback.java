/*
 * Delivers the reply to a landline transaction to the LandlinePresenter behind gateway.context: at
 * once when isDetached is true, otherwise as a task on its disposables. Success goes to
 * onTransactionResult with an empty message, and an HTTP error goes there with a null response. A
 * network failure is not delivered as an error at all; it goes to onPinEncrypted instead.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.LandlinePresenter;
import com.google.gson.JsonObject;

/**
 * Handles the reply to the landline top-up message. A network failure hands the message that was
 * sent back to onPinEncrypted and is reported with params; gateway.context must be both a
 * BasePresenter and a LandlinePresenter.
 */
public class LandlineCallback implements ApiCallback.ResponseListener {
    public final ContextHolder gateway;
    /**
     * Used only on a network failure, where it is passed to onPinEncrypted in place of the error
     * text.
     */
    public final String message;
    public final JsonObject params;

    public LandlineCallback(ContextHolder gateway, String message, JsonObject params) {
        this.gateway = gateway;
        this.message = message;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        TransactionResponse response = (TransactionResponse) object;
        if (((BasePresenter) gateway.context).isDetached) {
            ((LandlinePresenter) gateway.context).onTransactionResult(response, "");
        } else {
            ((BasePresenter) gateway.context).disposables.addTask(new LandlineTransactionResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        if (((BasePresenter) gateway.context).isDetached) {
            ((LandlinePresenter) gateway.context).onPinEncrypted(message);
        } else {
            ((BasePresenter) gateway.context).disposables.addTask(new NotifyStatusRunnable(this, message));
        }
        // Runs after the direct call or the queueing, in both branches, so the report is made even
        // while the task still waits. HTTP errors are not reported.
        gateway.reportError(ErrorReporter.PaymentModule.LANDLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        // Unlike onNetworkError, this delivers the error text itself as a failed
        // onTransactionResult.
        if (((BasePresenter) gateway.context).isDetached) {
            ((LandlinePresenter) gateway.context).onTransactionResult(null, errorMessage);
        } else {
            ((BasePresenter) gateway.context).disposables.addTask(new DeliverNoticeRunnable(this, errorMessage));
        }
    }
}
