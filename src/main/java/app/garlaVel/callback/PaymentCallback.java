/*
 * Delivers a service-charge result to onServiceChargeFetched on the presenter in
 * presenter.service, and keeps the JSON request for error reporting. Success and HTTP errors
 * follow the isDetached branch: a direct call when it is true, and a BillFetch runnable queued on
 * disposables otherwise. A network error calls onServiceChargeFetched directly, without that
 * branch, and then passes the module, the format, the stored request and the message to
 * reportError.
 */
package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.dish.callbacks.PaymentBaseHolder;
import app.model.api.wallet.WalletBalance;
import app.model.response2.TransactionDetails;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import com.google.gson.JsonObject;

public class PaymentCallback implements ApiCallback.ResponseListener {
    public final PaymentBaseHolder presenter;
    /**
     * The request body that was sent; in this class it is read only when a network failure is
     * reported.
     */
    public final JsonObject request;

    public PaymentCallback(PaymentBaseHolder presenter, JsonObject request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        TransactionDetails response = (TransactionDetails) result;
        WalletBalance paymentContract = presenter.service;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onServiceChargeFetched(response, "");
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new BillFetchResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        ((GarlaVelBillFetchPresenter) presenter.service).onServiceChargeFetched(null, message);
        // This runs after the presenter update, so the presenter already has the failure if
        // reporting throws.
        presenter.reportError(PaymentModule.HONS_PAYMENT_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, request, message);
    }

    @Override
    public void onHttpError(String message) {
        WalletBalance paymentContract = presenter.service;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter)paymentContract).onServiceChargeFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new BillFetchErrorRunnable(this, message));
        }
    }
}
