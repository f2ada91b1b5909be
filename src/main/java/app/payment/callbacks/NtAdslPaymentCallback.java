/*
 * Routes the outcome of an ADSL payment confirmation call to the presenter held in
 * callbackHost.session. Every callback casts that presenter to BasePresenter to read isDetached.
 * When it is true, AdslPaymentPresenter.onConfirmationResult is called at once; otherwise a task
 * carrying the result is added to its disposables. Success passes the CommissionResponse with an
 * empty message, and errors pass null with the message.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Rewardable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.AdslPaymentPresenter;
import com.google.gson.JsonObject;

public class NtAdslPaymentCallback implements ApiCallback.ResponseListener
{
    public final SessionAdapter callbackHost;
    /**
     * Request JSON attached to the error report sent on network failures.
     */
    public final JsonObject session;

    public NtAdslPaymentCallback(SessionAdapter callbackHost, JsonObject session)
    {
        this.callbackHost = callbackHost;
        this.session = session;
    }

    @Override
    public void onSuccess(Object body)
    {
        CommissionResponse response = (CommissionResponse) body;
        Rewardable listener = callbackHost.session;
        if(((BasePresenter) listener).isDetached)
        {
            ((AdslPaymentPresenter) listener).onConfirmationResult(response, "");
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new ResultPayloadTask(this, response));
        }
    }

    @Override
    public void onNetworkError(final String message)
    {
        // Unlike NtAdslCallback, the network path queues its own AdslConfirmationErrorTask rather
        // than reusing onHttpError, whose queued task is a MessageRelayTask.
        Rewardable listener = callbackHost.session;
        if(((BasePresenter) listener).isDetached)
        {
            ((AdslPaymentPresenter) listener).onConfirmationResult(null, message);
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new AdslConfirmationErrorTask(this, message));
        }

        // Reported after delivery; HTTP errors are not reported.
        callbackHost.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE,
                                 ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, session, message);
    }

    @Override
    public void onHttpError(String message)
    {
        Rewardable listener = callbackHost.session;
        if(((BasePresenter) listener).isDetached)
        {
            ((AdslPaymentPresenter) listener).onConfirmationResult(null, message);
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new MessageRelayTask(this, message));
        }
    }
}
