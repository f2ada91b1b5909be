/*
 * Takes the outcome of a commission request and forwards it to the presenter held in
 * bridge.debugger. If that presenter reports isDetached, it is called at once; otherwise a task is
 * posted on its disposables. Success passes the response with an empty message, and both error
 * paths pass a null response with the message. Only network errors are also sent to
 * bridge.reportError, along with the request parameters stored at construction.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

/**
 * Routes commission results to onConfirmationResponse; bridge.debugger must be both a BasePresenter and
 * a TallatiaDirectPresenter.
 */
public class JsonCallback implements ApiCallback.ResponseListener<CommissionResponse> {
    public final DebugBridge bridge;
    /**
     * The request parameters given at construction; they are read only when a network error is
     * reported.
     */
    public final JsonObject listener;

    public JsonCallback(DebugBridge debugBridge, JsonObject requestParams) {
        this.bridge = debugBridge;
        this.listener = requestParams;
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onSuccess(CommissionResponse commissionResponse) {
        // When detached, the presenter is called straight away on the caller's thread;
        // JsonPayloadTask is used only while attached.
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onConfirmationResponse(commissionResponse, "");
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new JsonPayloadTask(this, commissionResponse));
        }
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String errorMessage) {
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onConfirmationResponse(null, errorMessage);
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new JsonStringTask(this, errorMessage));
        }
        // Runs after delivery in both branches; the stored listener value and errorMessage are
        // passed to the report.
        this.bridge.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, errorMessage);
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String errorMessage) {
        // Routes the same way as onNetworkError, posting JsonErrorTask, but makes no error report.
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onConfirmationResponse(null, errorMessage);
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new JsonErrorTask(this, errorMessage));
        }
    }
}
