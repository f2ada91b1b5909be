/*
 * Routes the payment-init reply to the presenter in gateway.listener. It calls onPaymentInit at
 * once when isDetached is true and otherwise queues a task with the same values on the presenter's
 * disposables. Success gives the response and an empty message, while network and HTTP errors give
 * null and the error text; only network errors are also reported.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.BaseResponse;
import app.presenter.payment.WorldLinkPresenter;
import com.google.gson.JsonObject;

/**
 * Handles the reply to the WorldLink payment request; every outcome ends in onPaymentInit. Network
 * failures are reported with params. gateway.listener must be both a BasePresenter and a
 * WorldLinkPresenter.
 */
public class WorldlinkPaymentCallback implements ApiCallback.ResponseListener {
    public final ListenerHolder gateway;
    /**
     * The request body, used only in the network error report.
     */
    public final JsonObject params;

    public WorldlinkPaymentCallback(ListenerHolder gateway, JsonObject params) {
        this.gateway = gateway;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
        if (((BasePresenter) gateway.listener).isDetached) {
            ((WorldLinkPresenter) gateway.listener).onPaymentInit(response, "");
        } else {
            ((BasePresenter) gateway.listener).disposables.addTask(new PayloadNotifyTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) gateway.listener).isDetached) {
            ((WorldLinkPresenter) gateway.listener).onPaymentInit(null, message);
        } else {
            ((BasePresenter) gateway.listener).disposables.addTask(new ErrorMessageTask(this, message));
        }
        // Runs after either branch, so a network failure is reported even when the presenter call
        // is only queued.
        gateway.reportError(ErrorReporter.PaymentModule.WORLDLINK_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, message);
    }

    @Override
    public void onHttpError(String message) {
        // Makes the same presenter call as onNetworkError, but queues it through
        // WorldlinkInitRunnable rather than ErrorMessageTask and sends no report.
        if (((BasePresenter) gateway.listener).isDetached) {
            ((WorldLinkPresenter) gateway.listener).onPaymentInit(null, message);
        } else {
            ((BasePresenter) gateway.listener).disposables.addTask(new WorldlinkInitRunnable(this, message));
        }
    }
}
