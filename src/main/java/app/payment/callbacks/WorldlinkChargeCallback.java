/*
 * Turns the three outcomes of the service-charge request into one call, deliver, which either
 * calls onServiceCharge now or queues that call. Success passes the details with an empty message,
 * and failures pass null with the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.WorldLinkPresenter;
import com.google.gson.JsonObject;

/**
 * Handles the reply to the WorldLink service-charge request; every outcome ends in
 * onServiceCharge. Network failures are reported with params. gateway.listener must be both a
 * BasePresenter and a WorldLinkPresenter.
 */
public class WorldlinkChargeCallback implements ApiCallback.ResponseListener {
    public final ListenerHolder gateway;
    /**
     * The request body, read only when a network failure is reported.
     */
    public final JsonObject params;

    public WorldlinkChargeCallback(ListenerHolder gateway, JsonObject params) {
        this.gateway = gateway;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        deliver((TransactionDetails) object, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
        // Reporting follows deliver, so it runs even when the presenter call was only queued.
        gateway.reportError(ErrorReporter.PaymentModule.WORLDLINK_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    public void deliver(final TransactionDetails details, final String message) {
        // The final locals are captured by the anonymous task below, which later makes the same
        // onServiceCharge call with the same details and message.
        final BasePresenter presenter = (BasePresenter) gateway.listener;
        if (presenter.isDetached) {
            ((WorldLinkPresenter) presenter).onServiceCharge(details, message);
        } else {
            presenter.disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    ((WorldLinkPresenter) presenter).onServiceCharge(details, message);
                }
            });
        }
    }
}
