/*
 * Routes the result of an ADSL review call to the presenter held in callbackHost.session, which
 * must be both a BasePresenter and an AdslPaymentPresenter. Success hands the TransactionDetails
 * with an empty message to onReviewResult, either directly or through a StatementNotifier task,
 * depending on isDetached. Network errors reuse the HTTP error path, so both deliver a null result
 * with the message. Only network errors are then reported along with the request JSON.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Rewardable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.AdslPaymentPresenter;
import com.google.gson.JsonObject;

public class NtAdslCallback implements ApiCallback.ResponseListener
{
    public final SessionAdapter callbackHost;
    public final JsonObject session;

    public NtAdslCallback(SessionAdapter callbackHost, JsonObject session)
    {
        this.callbackHost = callbackHost;
        this.session = session;
    }

    @Override
    public void onSuccess(Object body)
    {
        TransactionDetails response = (TransactionDetails) body;
        Rewardable listener = callbackHost.session;
        if(((BasePresenter) listener).isDetached)
        {
            ((AdslPaymentPresenter) listener).onReviewResult(response, "");
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new StatementNotifier(this, response));
        }
    }

    /**
     * isDetached decides between direct delivery and a queued task. The error is reported
     * afterwards.
     */
    @Override
    public void onNetworkError(final String message)
    {
        // Delegating keeps network and HTTP failures identical for the presenter; the report below
        // is the only extra step.
        onHttpError(message);
        callbackHost.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE,
                                 ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, session, message);
    }

    @Override
    public void onHttpError(String message)
    {
        Rewardable listener = callbackHost.session;
        if(((BasePresenter) listener).isDetached)
        {
            ((AdslPaymentPresenter) listener).onReviewResult(null, message);
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new FailureNotifier(this, message));
        }
    }
}
