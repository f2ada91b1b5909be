/*
 * Turns the outcome of an ArrowNet payment call into a result for the presenter held by
 * callbackHost.listener. Each listener method casts that listener to BasePresenter and checks
 * isDetached. When it is true, ArrowNetPresenter.onPaymentResult is called at once; otherwise the
 * result is wrapped in a task added to the presenter's disposables. Success passes the response
 * with an empty message, and both error paths pass null with the message. Only the network path
 * also reports the error along with the session JSON.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Routable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.BaseResponse;
import app.presenter.payment.ArrowNetPresenter;
import com.google.gson.JsonObject;

public class ArrowNetPaymentCallback implements ApiCallback.ResponseListener
{
    public final ArrowNetSessionListener callbackHost;
    /**
     * Request JSON kept only so a network error report can include it.
     */
    public final JsonObject session;

    public ArrowNetPaymentCallback(ArrowNetSessionListener callbackHost, JsonObject session)
    {
        this.callbackHost = callbackHost;
        this.session = session;
    }

    @Override
    public void onSuccess(Object body)
    {
        BaseResponse response = (BaseResponse) body;
        Routable listener = callbackHost.listener;
        // The listener must be both a BasePresenter and an ArrowNetPresenter, or these casts throw
        // ClassCastException.
        if(((BasePresenter) listener).isDetached)
        {
            ((ArrowNetPresenter) listener).onPaymentResult(response, "");
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new DeliverResponseTask(this, response));
        }
    }

    @Override
    public void onNetworkError(final String message)
    {
        Routable listener = callbackHost.listener;
        if(((BasePresenter) listener).isDetached)
        {
            ((ArrowNetPresenter) listener).onPaymentResult(null, message);
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new DeliverMessageTask(this, message));
        }

        callbackHost.reportError(ErrorReporter.PaymentModule.ARROWNET_PAYMENT_MODULE,
                                 ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, session, message);
    }

    @Override
    public void onHttpError(String message)
    {
        Routable listener = callbackHost.listener;
        if(((BasePresenter) listener).isDetached)
        {
            ((ArrowNetPresenter) listener).onPaymentResult(null, message);
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new HideMessageTask(this, message));
        }
    }
}
