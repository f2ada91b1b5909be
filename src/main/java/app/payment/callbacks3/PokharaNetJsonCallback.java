package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

/**
 * Listens to API response and handles exceptions.
 * The presenter's detached flag decides whether results are delivered directly or queued.
 * Network errors are also logged for debugging.
 */
public class PokharaNetJsonCallback implements ApiCallback.ResponseListener {
    public final PokharaNetServiceWrapper wrapper;
    public final JsonObject request;

    public PokharaNetJsonCallback(PokharaNetServiceWrapper wrapper, JsonObject request) {
        this.wrapper = wrapper;
        this.request = request;
    } // class constructor end

    @Override
    public void onSuccess(Object response) {
        // A response that is not a CommissionResponse throws ClassCastException. A null response
        // reaches handleBillResult unchanged.
        CommissionResponse commissionRpm = (CommissionResponse) response;

        // When detached is set, the result goes straight to the presenter with an empty message.
        // Otherwise a task is queued on its disposable.
        if (((BasePresenter) wrapper.service).isDetached) {
            ((PokharaBillPaymentPresenter) wrapper.service).handleBillResult(commissionRpm, "");
            return;
        } // if statement end

        ((BasePresenter) wrapper.service).disposables.addTask(new TechmindsAmountTask(this, commissionRpm));
    } // onSuccess() method end

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) wrapper.service).isDetached) {
            ((PokharaBillPaymentPresenter) wrapper.service).handleBillResult(null, message);
        } else {
            ((BasePresenter) wrapper.service).disposables.addTask(new TechmindsStatusTask(this, message));
        } // if statement end

        // Logged in JSON format after delivery. onHttpError does not log.
        wrapper.reportError(ErrorReporter.PaymentModule.POKHARA_NET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, request, message);
    } // onNetworkError() method end

    @Override
    public void onHttpError(String message) {
        // Same routing as for network errors, with a null result and the HTTP message.
        if (((BasePresenter) wrapper.service).isDetached) {
            ((PokharaBillPaymentPresenter) wrapper.service).handleBillResult(null, message);
        } else {
            ((BasePresenter) wrapper.service).disposables.addTask(new TechmindsSuccessTask(this, message));
        } // if statement end
    } // onHttpError() method end
}
