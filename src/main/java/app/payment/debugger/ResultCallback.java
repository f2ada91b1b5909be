package app.payment.debugger;

import app.api.callback.ApiCallback;
import app.base.BaseView;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.BaseResponse;
import app.payment.verify.DirectPaymentPresenter;
import f.j.c.m_2;

/**
 * Routes payment results to onPaymentResponse; bridge.debugger must be both a BaseView and a
 * DirectPaymentPresenter, or the casts throw.
 */
public class ResultCallback implements ApiCallback.ResponseListener<BaseResponse> {
    public final DebugBridge bridge;
    public final m_2 listener;

    public ResultCallback(DebugBridge debugBridge, m_2 requestParams) {
        this.bridge = debugBridge;
        this.listener = requestParams;
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onSuccess(BaseResponse baseResponse) {
        // With isDetached true the presenter is called directly; otherwise the call is queued on
        // the UI thread.
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onPaymentResponse(baseResponse, "");
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new ResultPayloadTask(this, baseResponse));
        }
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String str) {
        // Network errors use ResultErrorTask and HTTP errors use ResultStringTask; both give a
        // null response and the text.
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onPaymentResponse(null, str);
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new ResultErrorTask(this, str));
        }
        // Sent after delivery, so a failing report cannot keep the error from reaching the
        // presenter.
        this.bridge.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, str);
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String str) {
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onPaymentResponse(null, str);
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new ResultStringTask(this, str));
        }
    }
}
