package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

/**
 * Routes charge details to onChargeDetails; bridge.debugger must be both a BasePresenter and a
 * TallatiaDirectPresenter.
 */
public class ResponseCallback implements ApiCallback.ResponseListener<TransactionDetails> {
    public final DebugBridge bridge;
    public final JsonObject listener;

    public ResponseCallback(DebugBridge debugBridge, JsonObject requestParams) {
        this.bridge = debugBridge;
        this.listener = requestParams;
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onSuccess(TransactionDetails transactionDetails) {
        // When detached, the presenter is called directly here; otherwise delivery is posted to
        // the UI thread.
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onChargeDetails(transactionDetails, "");
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new ResponsePayloadTask(this, transactionDetails));
        }
    }

    /**
     * This path calls onChargeDetails directly when detached; otherwise delivery is posted to the
     * UI thread.
     */
    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String errorMessage) {
        onHttpError(errorMessage);
        // Reported after the error text has been given or posted to the presenter.
        this.bridge.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, errorMessage);
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onChargeDetails(null, errorMessage);
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new ResponseStringTask(this, errorMessage));
        }
    }
}
