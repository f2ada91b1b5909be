/*
 * Routes the outcome of a give-money transaction to the presenter in host.dismissible, which must
 * be both a BasePresenter and a GiveMoneyPresenter. Success and HTTP errors reach
 * onTransactionResult, directly when isDetached is true or through a queued task otherwise. A
 * network error instead passes the msisdn given at construction to onPinEncrypted or to a
 * ShowInfoTask.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Dismissible;
import app.model.response2.TransactionResponse;
import app.presenter.payment.GiveMoneyPresenter;

public class ResultHandlerTask implements ApiCallback.ResponseListener
{
    public final CallbackAdapter host;
    /**
     * Used only by the network error path.
     */
    public final String msisdn;

    public ResultHandlerTask(CallbackAdapter host, String msisdn)
    {
        this.host = host;
        this.msisdn = msisdn;
    }

    @Override
    public void onSuccess(Object body)
    {
        TransactionResponse response = (TransactionResponse) body;
        Dismissible listener = host.dismissible;
        if(((BasePresenter) listener).isDetached)
        {
            ((GiveMoneyPresenter) listener).onTransactionResult(response, "");
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new ShowNoticeDetailTask(this, response));
        }
    }

    @Override
    public void onNetworkError(final String message)
    {
        Dismissible listener = host.dismissible;
        // The network error message itself goes nowhere; only the msisdn is forwarded.
        final String msisdn = this.msisdn;
        if(((BasePresenter) listener).isDetached)
        {
            ((GiveMoneyPresenter) listener).onPinEncrypted(msisdn);
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new ShowInfoTask(this, msisdn));
        }
    }

    @Override
    public void onHttpError(String message)
    {
        Dismissible listener = host.dismissible;
        // HTTP errors give a null response with the message, while success gives the response with
        // an empty string.
        if(((BasePresenter) listener).isDetached)
        {
            ((GiveMoneyPresenter) listener).onTransactionResult(null, message);
        }
        else
        {
            ((BasePresenter) listener).disposables.addTask(new GiveMoneyTransactionErrorTask(this, message));
        }
    }
}
