/*
 * Sends a wallet transaction request and routes its outcome to the WalletTransferPresenter held in
 * service. sendPaymentRequest parses the caller's JSON parameters, stamps the MSISDN into them,
 * and enqueues a transaction call. Its anonymous listener treats success, network error and HTTP
 * error alike. If the presenter's isDetached flag is true it calls onAccountResult directly;
 * otherwise it queues a notifier task on the presenter's disposables.
 */
package app.payment.callbacks;


import app.contract.service.Filterable;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.core.SessionData;
import app.model.response2.TransactionResponse;
import app.presenter.payment.WalletTransferPresenter;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class MsisdnRequestSender extends SessionData implements Filterable.FilterableListener
{
    public final Filterable service;

    public MsisdnRequestSender(Filterable service)
    {
        this.service = service;
    }

    public void sendPaymentRequest(String origMsisdn, final String requestParams, String url)
    {
        JsonObject params = AppUtils.fromJson(requestParams, JsonObject.class);
        // addProperty replaces any MSISDN already present in requestParams, so origMsisdn always
        // wins; for example {"MSISDN":"1"} with origMsisdn "2" is sent as {"MSISDN":"2"}.
        params.addProperty("MSISDN", origMsisdn);
        ApiCallback<TransactionResponse> callback =
            new ApiCallback<>(new ApiCallback.ResponseListener()
            {
                @Override
                public void onSuccess(Object body)
                {
                    TransactionResponse response = (TransactionResponse) body;
                    Filterable listener = service;
                    // service must be both a BasePresenter and a WalletTransferPresenter,
                    // otherwise these casts throw ClassCastException inside the callback.
                    if(((BasePresenter) listener).isDetached)
                    {
                        ((WalletTransferPresenter) listener).onAccountResult(response, "");
                    }
                    else
                    {
                        ((BasePresenter) listener).disposables.addTask(new BalanceNotifier(MsisdnRequestSender.this, response));
                    }
                }

                @Override
                public void onNetworkError(final String message)
                {
                    Filterable listener = service;
                    // Both error paths give a null response and the message, where success gives
                    // the response and an empty string.
                    if(((BasePresenter) listener).isDetached)
                    {
                        ((WalletTransferPresenter) listener).onAccountResult(null, message);
                    }
                    else
                    {
                        ((BasePresenter) listener).disposables.addTask(new EncryptionNotifier(MsisdnRequestSender.this, message));
                    }
                }

                @Override
                public void onHttpError(String message)
                {
                    Filterable listener = service;
                    if(((BasePresenter) listener).isDetached)
                    {
                        ((WalletTransferPresenter) listener).onAccountResult(null, message);
                    }
                    else
                    {
                        ((BasePresenter) listener).disposables.addTask(new AccountResultErrorNotifier(MsisdnRequestSender.this, message));
                    }
                }
            });
        ApiClient.createService().transaction(url, params).enqueue(callback);
    }
}
