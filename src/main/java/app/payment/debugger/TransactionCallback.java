package app.payment.debugger;

import app.api.callback.ApiCallback;
import app.base.BaseView;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.payment.verify.DirectPaymentPresenter;
import f.j.c.m_2;

/**
 * Routes transaction-status results to the presenter in bridge.debugger, which must be both a
 * BaseView and a DirectPaymentPresenter or the casts throw.
 */
public class TransactionCallback implements ApiCallback.ResponseListener<TransactionResponse> {
    public final DebugBridge bridge;
    public final m_2 listener;
    public final String tag;

    public TransactionCallback(DebugBridge debugBridge, String str, m_2 requestParams) {
        this.bridge = debugBridge;
        this.tag = str;
        this.listener = requestParams;
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onSuccess(TransactionResponse response) {
        // When isDetached is true the presenter is called at once on this thread; otherwise the
        // call goes through the UI-thread runner.
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onTransactionStatus(response, "");
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new PayloadLogTask(this, response));
        }
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String str) {
        // Both branches hand over the tag given at construction, not the network error text str.
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).sendEncryptedPayment(this.tag);
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new StringLogTask(this, this.tag));
        }
        // Runs after delivery, so the presenter is reached even if reportError throws; str goes
        // only to the report.
        this.bridge.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, this.listener, str);
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String str) {
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onTransactionStatus(null, str);
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new ErrorLogTask(this, str));
        }
    }
}
