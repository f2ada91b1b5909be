package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.internet.fiber.FiberPaymentPresenter;
import app.model.response2.CommissionResponse;
import f.j.c.m_2;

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
    public final m_2 request;

    public NtadslPaymentCallback(NtadslServiceWrapper wrapper, m_2 request) {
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
        if (((BasePresenter) wrapper.presenter).detached) {
            ((FiberPaymentPresenter) wrapper.presenter).onConfirmationResponse(commissionResponse, "");
            return;
        } // if statement end

        ((BasePresenter) wrapper.presenter).disposable.add(new PokharaNetResultNotifier(this, commissionResponse));
    } // onSuccess() method end

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) wrapper.presenter).detached) {
            ((FiberPaymentPresenter) wrapper.presenter).onConfirmationResponse(null, message);
        } else {
            ((BasePresenter) wrapper.presenter).disposable.add(new NtadslCodeNotifier(this, message));
        } // if statement end

        // Logged after delivery, and only for network errors. HTTP errors are not logged.
        wrapper.logDebugInfo(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, request, message);
    } // onNetworkError() method end

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) wrapper.presenter).detached) {
            ((FiberPaymentPresenter) wrapper.presenter).onConfirmationResponse(null, message);
        } else {
            ((BasePresenter) wrapper.presenter).disposable.add(new NtadslFailureNotifier(this, message));
        } // if statement end
    } // onHttpError() method end
}
