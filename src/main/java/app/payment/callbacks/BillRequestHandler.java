package app.payment.callbacks;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.contract.service.Identifiable;
import app.core.SessionData;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AddMoneyBankTransferPresenter;

/**
 * The bank transfer chat presenter's session: sends its bank commands and leads the replies, through
 * Callback, back to the presenter.
 */
public class BillRequestHandler extends SessionData implements Identifiable.IdentifiableListener {

    /** The presenter the results go back to. */
    public final Identifiable presenter;
    public final Identifiable view;

    public BillRequestHandler(Identifiable presenter) {
        this.presenter = presenter;
        this.view = presenter;
    }

    /** Sends a bank command ("BANK ...", the PIN entered at its end) as the MessageBody of a transaction request, authorized by the session PIN. */
    public void sendMessage(String msisdn, String command, String pin) {
        String messageBody = command;
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", msisdn);
        requestParams.addProperty("MessageBody", messageBody);
        ApiClient.createService().transaction(pin, requestParams).enqueue(new ApiCallback<>(new Callback(this)));
    }

    /**
     * The reply to sendMessage. While the screen is shown the presenter gets it at once; while it
     * is paused it is queued (SuccessDisplayTask) until the screen shows again.
     */
    public static class Callback implements ApiCallback.ResponseListener<TransactionResponse> {
        public final BillRequestHandler handler;

        public Callback(BillRequestHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onSuccess(TransactionResponse response) {
            deliver(response, "");
        }

        @Override
        public void onNetworkError(String errorMessage) {
            deliver(null, errorMessage);
        }

        @Override
        public void onHttpError(String errorMessage) {
            deliver(null, errorMessage);
        }

        private void deliver(TransactionResponse response, String errorMessage) {
            BasePresenter basePresenter = (BasePresenter) handler.view;
            if (basePresenter.isDetached) {
                ((AddMoneyBankTransferPresenter) handler.view).onBankTransferRequested(response, errorMessage);
            } else if (response != null) {
                basePresenter.disposables.addTask(new SuccessDisplayTask(this, response));
            } else {
                ((AddMoneyBankTransferPresenter) handler.view).onBankTransferRequested(null, errorMessage);
            }
        }
    }
}
