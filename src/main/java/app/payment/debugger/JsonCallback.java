package app.payment.debugger;

import app.api.callback.ApiCallback;
import app.base.BaseView;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.payment.verify.DirectPaymentPresenter;
import f.j.c.m_2;

/**
 * Routes commission results to onConfirmationResponse; bridge.debugger must be both a BaseView and
 * a DirectPaymentPresenter.
 */
public class JsonCallback implements ApiCallback.ResponseListener<CommissionResponse> {
    public final DebugBridge bridge;
    public final m_2 listener;

    public JsonCallback(DebugBridge debugBridge, m_2 requestParams) {
        this.bridge = debugBridge;
        this.listener = requestParams;
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onSuccess(CommissionResponse commissionResponse) {
        // If isDetached is true, the presenter is called directly on the current thread; if it is
        // false, the call is posted to the UI thread.
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onConfirmationResponse(commissionResponse, "");
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new JsonPayloadTask(this, commissionResponse));
        }
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String str) {
        // Network and HTTP errors reach the presenter the same way: a null response plus the error
        // text.
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onConfirmationResponse(null, str);
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new JsonStringTask(this, str));
        }
        // Runs after delivery in both branches; the stored listener value and str are passed to
        // the report.
        this.bridge.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, str);
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String str) {
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onConfirmationResponse(null, str);
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new JsonErrorTask(this, str));
        }
    }
}
