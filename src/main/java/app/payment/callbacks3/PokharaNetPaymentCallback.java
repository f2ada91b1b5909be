package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

/**
 * Handles API response and exceptional situations.
 * The presenter's detached flag decides whether results are delivered directly or queued.
 * Network errors are also logged for debugging.
 */
public class PokharaNetPaymentCallback implements ApiCallback.ResponseListener {
    public final PokharaNetServiceWrapper wrapper;
    public final JsonObject request;

    public PokharaNetPaymentCallback(PokharaNetServiceWrapper wrapper, JsonObject request) {
        this.wrapper = wrapper;
        this.request = request;
    } // class constructor end

    @Override
    public void onSuccess(Object response) {
        // The response must be TransactionDetails or null. Any other type throws
        // ClassCastException.
        TransactionDetails serviceChargeRpm = (TransactionDetails) response;

        // When detached is set, the service charge result is delivered at once. Otherwise a
        // ViewState task is queued to deliver it.
        if (((BasePresenter) wrapper.service).isDetached) {
            ((PokharaBillPaymentPresenter) wrapper.service).handleServiceChargeResult(serviceChargeRpm, "");
            return;
        } // if statement end

        ((BasePresenter) wrapper.service).disposables.addTask(new NtadslResultTask(this, serviceChargeRpm));
    } // onSuccess() method end

    /**
     * Network errors follow the detached flag. The request is then logged in
     * JSON format.
     */
    @Override
    public void onNetworkError(String message) {
        onHttpError(message);
        wrapper.reportError(ErrorReporter.PaymentModule.POKHARA_NET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, request, message);
    } // onNetworkError() method end

    @Override
    public void onHttpError(String message) {
        // HTTP errors follow the detached flag and are not logged.
        if (((BasePresenter) wrapper.service).isDetached) {
            ((PokharaBillPaymentPresenter) wrapper.service).handleServiceChargeResult(null, message);
        } else {
            ((BasePresenter) wrapper.service).disposables.addTask(new TechmindsNoticeTask(this, message));
        } // if statement end
    } // onHttpError() method end
}
