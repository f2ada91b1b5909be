/*
 * Delivers the outcome of a request returning TransactionDetails to the presenter. Success goes to
 * handleServiceChargeResponse with an empty message, and an HTTP error goes there with null and
 * the error text. A network error instead calls confirmTransaction with an empty string, so the
 * error text reaches only reportError, which also gets the payload kept at construction. As in the
 * sibling callbacks, a detached presenter is called directly, and an attached one gets
 * ResultDeliveryTask, ErrorDeliveryTask or EmptyFailureTask posted through its disposables.
 */
package app.payment.callbacks4;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.response2.TransactionDetails;
import app.sendrequest.contract.SendOrRequestContract;
import app.sendrequest.presenter.SendOrRequestPresenter;
import com.google.gson.JsonObject;

public class PaymentCallback implements ApiCallback.ResponseListener {
    public final JsonObject payload;
    public final TransactionSender view;

    public PaymentCallback(TransactionSender view, JsonObject payload) {
        this.view = view;
        this.payload = payload;
    }

    @Override
    public void onSuccess(Object o) {
        TransactionDetails response = (TransactionDetails) o;
        SendOrRequestContract sendOrRequestContract = this.view.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleServiceChargeResponse(response, "");
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new ResultDeliveryTask(this, response));
    }

    @Override
    public void onHttpError(String message) {
        SendOrRequestContract sendOrRequestContract = this.view.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleServiceChargeResponse(null, message);
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new ErrorDeliveryTask(this, message));
    }

    @Override
    public void onNetworkError(String message) {
        SendOrRequestContract sendOrRequestContract = this.view.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).confirmTransaction("");
        } else {
            BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
            basePresenter.disposables.post(new EmptyFailureTask(this));
        }
        // Reported on both branches, using the plain JSON debug format rather than the
        // confirm-transaction format that ConfirmationCallback uses.
        this.view.reportError(PaymentModule.SEND_MONEY_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.payload, message);
    }
}
