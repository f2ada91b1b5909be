/*
 * Sends a transaction request built from a phone number and an SMS PIN, and routes its outcome
 * back to the Syncable presenter held in service, which must also be a BasePresenter and a
 * FundTransferPresenter for the casts to pass. In each callback, isDetached decides the route.
 * When it is set, the presenter is called directly; otherwise, the value is wrapped in a task and
 * handed to the presenter's disposables. A success delivers the TransactionResponse, and an HTTP
 * error delivers null with the message. A network error passes the PIN to sendEncryptedPin rather
 * than reporting the message.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.contract.service.Syncable;
import app.core.SessionData;
import app.model.response2.TransactionResponse;
import app.presenter.payment.FundTransferPresenter;
import com.google.gson.JsonObject;

public class MessageRequestSender extends SessionData implements Syncable.SyncableListener
{
    public final Syncable service;

    public MessageRequestSender(Syncable service)
    {
        this.service = service;
    }

    /**
     * The body holds msisdn under MSISDN and smsPin under MessageBody. senderId goes to
     * transaction along with the body.
     */
    public void sendMessageRequest(String msisdn, final String smsPin, String senderId)
    {
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", msisdn);
        params.addProperty("MessageBody", smsPin);
        // The anonymous listener captures smsPin, which is why that parameter is declared final.
        ApiCallback<TransactionResponse> callback =
            new ApiCallback<>(new ApiCallback.ResponseListener()
            {
                @Override
                public void onSuccess(Object body)
                {
                    TransactionResponse response = (TransactionResponse) body;
                    Syncable listener = service;
                    if(((BasePresenter) listener).isDetached)
                    {
                        ((FundTransferPresenter) listener).onTransactionResult(response, "");
                    }
                    else
                    {
                        ((BasePresenter) listener).disposables.addTask(new AccountResultTask(MessageRequestSender.this, response));
                    }
                }

                @Override
                public void onNetworkError(String message)
                {
                    Syncable listener = service;
                    if(((BasePresenter) listener).isDetached)
                    {
                        ((FundTransferPresenter) listener).sendEncryptedPin(smsPin);
                    }
                    else
                    {
                        ((BasePresenter) listener).disposables.addTask(new MessageForwardTask(MessageRequestSender.this, smsPin));
                    }
                }

                @Override
                public void onHttpError(String message)
                {
                    Syncable listener = service;
                    if(((BasePresenter) listener).isDetached)
                    {
                        ((FundTransferPresenter) listener).onTransactionResult(null, message);
                    }
                    else
                    {
                        ((BasePresenter) listener).disposables.addTask(new ErrorForwardTask(MessageRequestSender.this, message));
                    }
                }
            });
        // enqueue hands the callback to the call; results reach the presenter only through the
        // listener methods above.
        ApiClient.createService().transaction(senderId, params).enqueue(callback);
    }
}
