/*
 * Routes the result of a payment transaction call to the presenter kept in a PresenterHolder. All
 * three outcomes split on the presenter's isDetached flag. They either call
 * WaterPaymentPresenter.onVerificationResult directly or add a task built from this callback to
 * its disposables. Success carries the response with an empty message, and both error kinds carry
 * a null response with the error text. The presenter must be a BasePresenter, and also a
 * WaterPaymentPresenter when detached, or the casts throw ClassCastException.
 */
package app.presenter.callbacks;

import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import f.q.a.c.p0.a.b.contract.PaymentView;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.wallet.client.features.water.utility.payment.callbacks.VerificationHttpErrorTask;
import app.wallet.client.features.water.utility.payment.callbacks.VerificationNetworkErrorTask;
import app.wallet.client.features.water.utility.payment.callbacks.VerificationResultTask;
import com.google.gson.JsonObject;

public class WaterPaymentCallback implements ApiCallback.ResponseListener {
    /**
     * Body of the request this callback answers; it is passed to reportError together with the
     * message when a network error occurs.
     */
    public final JsonObject logRequest;
    public final PresenterHolder holder;

    public WaterPaymentCallback(PresenterHolder holder, JsonObject logRequest) {
        this.holder = holder;
        this.logRequest = logRequest;
    }

    @Override
    public void onSuccess(Object responseObj) {
        // The listener's result arrives as Object, so anything other than a TransactionResponse
        // throws ClassCastException here.
        final TransactionResponse response = (TransactionResponse) responseObj;
        PaymentView presenter = this.holder.presenter;
        BasePresenter basePresenter = (BasePresenter) presenter;
        // A detached presenter gets the result directly. An attached one queues a VerificationResultTask on
        // its disposables instead.
        if (basePresenter.isDetached) {
            ((WaterPaymentPresenter) presenter).onVerificationResult(response, "");
            return;
        }
        basePresenter.disposables.addTask(new VerificationResultTask(this, response));
    }

    @Override
    public void onNetworkError(final String message) {
        PaymentView presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((WaterPaymentPresenter) presenter).onVerificationResult(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new VerificationNetworkErrorTask(this, message));
        }
        // Reporting runs after dispatch in both branches, so a network error is reported with the
        // request body whether or not the presenter is detached.
        this.holder.reportError(ErrorReporter.PaymentModule.DIYALO_MIMEVEL_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, this.logRequest, message);
    }

    @Override
    public void onHttpError(final String message) {
        PaymentView presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((WaterPaymentPresenter) presenter).onVerificationResult(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new VerificationHttpErrorTask(this, message));
        }
    }
}
