package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

/**
 * Routes transaction-status results to the presenter in bridge.debugger, which must be both a
 * BasePresenter and a TallatiaDirectPresenter or the casts throw.
 */
public class TransactionCallback implements ApiCallback.ResponseListener<TransactionResponse> {
    public final DebugBridge bridge;
    public final JsonObject listener;
    public final String tag;

    public TransactionCallback(DebugBridge debugBridge, String tag, JsonObject requestParams) {
        this.bridge = debugBridge;
        this.tag = tag;
        this.listener = requestParams;
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onSuccess(TransactionResponse response) {
        // When isDetached is true the presenter is called at once on this thread; otherwise the
        // call goes through the UI-thread runner.
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onTransactionStatus(response, "");
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new PayloadLogTask(this, response));
        }
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String errorMessage) {
        // Both branches hand over the tag given at construction, not the network error text
        // errorMessage.
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).sendEncryptedPayment(this.tag);
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new StringLogTask(this, this.tag));
        }
        // Runs after delivery, so the presenter is reached even if reportError throws; errorMessage
        // goes only to the report.
        this.bridge.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, this.listener, errorMessage);
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onTransactionStatus(null, errorMessage);
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new ErrorLogTask(this, errorMessage));
        }
    }
}
