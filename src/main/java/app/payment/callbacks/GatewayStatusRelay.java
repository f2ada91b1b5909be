/*
 * Relays a commission review response to the WorldLinkPresenter in gateway.listener through
 * onReviewDetails. It calls that method directly when the presenter reports isDetached and
 * otherwise queues a task on disposables. Success sends the CommissionResponse with an empty
 * message, and both error kinds send null and the message. Only network errors also go to
 * gateway.reportError, using the JSON debug format with the request kept in tag;
 * GatewayResultRelay uses the transaction format instead.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Flaggable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.WorldLinkPresenter;

public class GatewayStatusRelay
        implements ApiCallback.ResponseListener {

    public final ListenerHolder gateway;
    /**
     * The request payload, passed unchanged to reportError so the logged failure shows what was
     * sent.
     */
    public final com.google.gson.JsonObject      tag;

    public GatewayStatusRelay(ListenerHolder gateway, com.google.gson.JsonObject tag) {
        this.gateway = gateway;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object result) {
        CommissionResponse data = (CommissionResponse) result;
        Flaggable strategy = gateway.listener;

        if (((BasePresenter) strategy).isDetached) {
            ((WorldLinkPresenter) strategy).onReviewDetails(data, "");
        } else {
            ((BasePresenter) strategy).disposables.addTask(new GatewayStatusDeliverTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        Flaggable strategy = gateway.listener;

        if (((BasePresenter) strategy).isDetached) {
            ((WorldLinkPresenter) strategy).onReviewDetails(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new DismissTask(this, result));
        }

        gateway.reportError(ErrorReporter.PaymentModule.WORLDLINK_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, tag, result);
    }

    @Override
    public void onHttpError(String result) {
        Flaggable strategy = gateway.listener;

        if (((BasePresenter) strategy).isDetached) {
            ((WorldLinkPresenter) strategy).onReviewDetails(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new GatewayStatusErrorTask(this, result));
        }
    }
}
