/*
 * Takes the outcome of a payment request and forwards it to onPaymentResponse on the presenter in
 * bridge.debugger. A detached presenter is called immediately; an attached one gets a task posted
 * on its disposables: ResultPayloadTask for success, ResultErrorTask for network errors and
 * ResultStringTask for HTTP errors. Success passes an empty message, and errors pass a null
 * response.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.BaseResponse;
import com.google.gson.JsonObject;

/**
 * Routes payment results to onPaymentResponse; bridge.debugger must be both a BasePresenter and a
 * TallatiaDirectPresenter, or the casts throw.
 */
public class ResultCallback implements ApiCallback.ResponseListener<BaseResponse> {
    public final DebugBridge bridge;
    /**
     * The request parameters from the constructor; they are passed on only with network-error
     * reports.
     */
    public final JsonObject listener;

    public ResultCallback(DebugBridge debugBridge, JsonObject requestParams) {
        this.bridge = debugBridge;
        this.listener = requestParams;
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onSuccess(BaseResponse baseResponse) {
        // isDetached is read on each call, so the branch follows the presenter's state at the
        // moment the result arrives.
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onPaymentResponse(baseResponse, "");
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new ResultPayloadTask(this, baseResponse));
        }
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String errorMessage) {
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onPaymentResponse(null, errorMessage);
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new ResultErrorTask(this, errorMessage));
        }
        // Reported after delivery in both branches; HTTP errors below are not reported.
        this.bridge.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, errorMessage);
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) this.bridge.debugger).isDetached) {
            ((TallatiaDirectPresenter) this.bridge.debugger).onPaymentResponse(null, errorMessage);
        } else {
            ((BasePresenter) this.bridge.debugger).disposables.post(new ResultStringTask(this, errorMessage));
        }
    }
}
