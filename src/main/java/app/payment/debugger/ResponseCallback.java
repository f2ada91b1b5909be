package app.payment.debugger;

import app.api.callback.ApiCallback;
import app.base.BaseView;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import app.payment.verify.DirectPaymentPresenter;
import f.j.c.m_2;

/**
 * Routes charge details to onChargeDetails; bridge.debugger must be both a BaseView and a
 * DirectPaymentPresenter.
 */
public class ResponseCallback implements ApiCallback.ResponseListener<TransactionDetails> {
    public final DebugBridge bridge;
    public final m_2 listener;

    public ResponseCallback(DebugBridge debugBridge, m_2 requestParams) {
        this.bridge = debugBridge;
        this.listener = requestParams;
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onSuccess(TransactionDetails transactionDetails) {
        // When detached, the presenter is called directly here; otherwise delivery is posted to
        // the UI thread.
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onChargeDetails(transactionDetails, "");
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new ResponsePayloadTask(this, transactionDetails));
        }
    }

    /**
     * This path always calls onChargeDetails directly on the calling thread, whatever isDetached
     * holds.
     */
    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onNetworkError(String str) {
        ((DirectPaymentPresenter) this.bridge.debugger).onChargeDetails(null, str);
        // Reported only after the presenter has been given the error text.
        this.bridge.reportError(ErrorReporter.PaymentModule.TALLATIA_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.listener, str);
    }

    @Override // app.api.callback.ApiCallback.ResponseListener
    public void onHttpError(String str) {
        if (((BaseView) this.bridge.debugger).isDetached) {
            ((DirectPaymentPresenter) this.bridge.debugger).onChargeDetails(null, str);
        } else {
            ((BaseView) this.bridge.debugger).taskRunner.postOnUiThread(new ResponseStringTask(this, str));
        }
    }
}
