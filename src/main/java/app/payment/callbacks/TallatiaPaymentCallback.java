/*
 * Routes each outcome of the payment request to the presenter held by gateway: success and HTTP
 * errors go to onPaymentStatus, and a network failure goes to onOfflineProceed. Each handler
 * checks isDetached first. When it is true the presenter method is called at once; otherwise a
 * task carrying the same values is queued on the presenter's disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.presenter.payment.TallatiaPresenter;
import com.google.gson.JsonObject;

/**
 * Handles the reply to the Tallatia PMNT message. A network failure hands the message that was
 * sent to onOfflineProceed and is reported with params; gateway.presenter must be both a
 * BasePresenter and a TallatiaPresenter.
 */
public class TallatiaPaymentCallback implements ApiCallback.ResponseListener {
    public final SessionHolder gateway;
    /**
     * Kept only so a network failure can hand it on; onSuccess and onHttpError never read it.
     */
    public final String message;
    public final JsonObject params;

    public TallatiaPaymentCallback(SessionHolder gateway, String message, JsonObject params) {
        this.gateway = gateway;
        this.message = message;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        TransactionResponse response = (TransactionResponse) object;
        if (((BasePresenter) gateway.presenter).isDetached) {
            ((TallatiaPresenter) gateway.presenter).onPaymentStatus(response, "");
        } else {
            ((BasePresenter) gateway.presenter).disposables.addTask(new ProviderBillResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // The network layer's error text is not passed to the presenter; only the sent message is,
        // and errorMessage goes to the report below.
        if (((BasePresenter) gateway.presenter).isDetached) {
            ((TallatiaPresenter) gateway.presenter).onOfflineProceed(message);
        } else {
            ((BasePresenter) gateway.presenter).disposables.addTask(new RefreshStateTask(this, message));
        }
        // Runs after either branch, so the failure is reported whether the presenter call ran now
        // or was only queued.
        gateway.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        // An HTTP error gives onPaymentStatus a null response with the error text, so the
        // presenter must accept a null response.
        if (((BasePresenter) gateway.presenter).isDetached) {
            ((TallatiaPresenter) gateway.presenter).onPaymentStatus(null, errorMessage);
        } else {
            ((BasePresenter) gateway.presenter).disposables.addTask(new ProviderBillMessageTask(this, errorMessage));
        }
    }
}
