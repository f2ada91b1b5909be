package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.internet.fiber.FiberPaymentPresenter;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

/**
 * Handles API response and exceptional situations.
 * The presenter's detached flag decides whether results are delivered directly or queued.
 * Network errors are also logged for debugging.
 */
public class NtadslPaymentCallback implements ApiCallback.ResponseListener {
    /**
     * The presenter is cast to both BasePresenter and FiberPaymentPresenter, so it must be both or
     * a ClassCastException follows.
     */
    public final NtadslServiceWrapper wrapper;
    /**
     * Kept only so that network errors can be logged together with the request that failed.
     */
    public final JsonObject request;

    public NtadslPaymentCallback(NtadslServiceWrapper wrapper, JsonObject request) {
        this.wrapper = wrapper;
        this.request = request;
    } // class constructor end

    @Override
    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException. A null response passes through
        // unchanged.
        CommissionResponse commissionResponse = (CommissionResponse) response;

        // When detached is set, the presenter gets the result at once with an empty message.
        // Otherwise a task is queued on its disposable.
        if (((BasePresenter) wrapper.presenter).isDetached) {
            ((FiberPaymentPresenter) wrapper.presenter).onConfirmationResponse(commissionResponse, "");
            return;
        } // if statement end

        ((BasePresenter) wrapper.presenter).disposables.addTask(new PokharaNetResultNotifier(this, commissionResponse));
    } // onSuccess() method end

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) wrapper.presenter).isDetached) {
            ((FiberPaymentPresenter) wrapper.presenter).onConfirmationResponse(null, message);
        } else {
            ((BasePresenter) wrapper.presenter).disposables.addTask(new NtadslCodeNotifier(this, message));
        } // if statement end

        // Logged after delivery, and only for network errors. HTTP errors are not logged.
        wrapper.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, request, message);
    } // onNetworkError() method end

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) wrapper.presenter).isDetached) {
            ((FiberPaymentPresenter) wrapper.presenter).onConfirmationResponse(null, message);
        } else {
            ((BasePresenter) wrapper.presenter).disposables.addTask(new NtadslFailureNotifier(this, message));
        } // if statement end
    } // onHttpError() method end
}
