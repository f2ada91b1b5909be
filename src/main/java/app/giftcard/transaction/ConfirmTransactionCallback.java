/*
 * Routes the result of the transaction-result check, which GiftCardPresenter schedules after a
 * pending send, to handleResponse. When the presenter is detached, it calls the presenter at once.
 * Otherwise it wraps the response or message in a task and adds that task to the presenter's
 * disposables. A network failure is also reported through the holder together with the request
 * parameters.
 */
package app.giftcard.transaction;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

public class ConfirmTransactionCallback implements ApiCallback.ResponseListener {

    /**
     * Link back to the presenter. As a SessionData it also provides reportError.
     */
    public final PresenterRef holder;
    /**
     * Request body sent with the check, kept only so a network failure can be reported with it.
     */
    public final JsonObject requestParams;

    public ConfirmTransactionCallback(PresenterRef holder, JsonObject requestParams) {
        this.holder = holder;
        this.requestParams = requestParams;
    }

    @Override
    public void onSuccess(Object response) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).handleResponse((CommissionResponse) response, "");
            return;
        }
        final ShowStatusResponseTask showStatusResponseTask = new ShowStatusResponseTask(this, (CommissionResponse) response);
        ((BasePresenter) holder.presenter).disposables.addTask(showStatusResponseTask);
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).handleResponse((CommissionResponse) null, message);
        } else {
            final ShowStatusTask showStatusTask = new ShowStatusTask(this, message);
            ((BasePresenter) holder.presenter).disposables.addTask(showStatusTask);
        }
        holder.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_CONFIRM_TRANSACTION_FORMAT, requestParams, message);
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).handleResponse((CommissionResponse) null, message);
        } else {
            final ShowMessageTask showMessageTask = new ShowMessageTask(this, message);
            ((BasePresenter) holder.presenter).disposables.addTask(showMessageTask);
        }
    }
}
