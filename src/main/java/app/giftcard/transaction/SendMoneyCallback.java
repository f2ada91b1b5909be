/*
 * Receives the send result: success and HTTP errors go to handleTransactionResponse. A network
 * error saves the payload through saveEncrypted and is then reported. With a detached presenter
 * each call runs at once; otherwise it is wrapped in a task and added to the presenter's
 * disposables.
 */
package app.giftcard.transaction;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

public class SendMoneyCallback implements ApiCallback.ResponseListener {

    public final PresenterRef holder;
    /**
     * Holds the message body built by performTransaction, not its Payload value. This is the text
     * encrypted on network failure.
     */
    public final String payload;
    /**
     * Request body kept only for the error report.
     */
    public final JsonObject requestParams;

    public SendMoneyCallback(PresenterRef holder, String payload, JsonObject requestParams) {
        this.holder = holder;
        this.payload = payload;
        this.requestParams = requestParams;
    }

    @Override
    public void onSuccess(Object response) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).handleTransactionResponse((TransactionResponse) response, "");
            return;
        }
        final ShowResponseTask showResponseTask = new ShowResponseTask(this, (TransactionResponse) response);
        ((BasePresenter) holder.presenter).disposables.addTask(showResponseTask);
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).saveEncrypted(payload);
        } else {
            final SaveEncryptedTask saveEncryptedTask = new SaveEncryptedTask(this, payload);
            ((BasePresenter) holder.presenter).disposables.addTask(saveEncryptedTask);
        }
        holder.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, requestParams, message);
    }

    /**
     * A null response with the message makes handleTransactionResponse hide progress and show the
     * message.
     */
    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).handleTransactionResponse((TransactionResponse) null, message);
            return;
        }
        final ShowErrorTask showErrorTask = new ShowErrorTask(this, message);
        ((BasePresenter) holder.presenter).disposables.addTask(showErrorTask);
    }
}
