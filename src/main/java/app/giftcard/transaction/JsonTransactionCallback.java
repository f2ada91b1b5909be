/*
 * Receives the reply to a service charge request and hands it to
 * GiftCardPresenter.showServiceCharge. Each outcome checks the presenter's isDetached flag. When
 * the flag is set, the presenter is called at once; otherwise the call is wrapped in a
 * ShowServiceChargeTask or ShowDetailsTask and added to the presenter's disposables.
 * holder.presenter must be both a BasePresenter and a GiftCardPresenter for these casts to
 * succeed.
 */
package app.giftcard.transaction;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

public class JsonTransactionCallback implements ApiCallback.ResponseListener {

    public final PresenterRef holder;
    /**
     * Used only when a network error is reported, so the report includes the request that failed.
     */
    public final JsonObject requestParams;

    public JsonTransactionCallback(PresenterRef holder, JsonObject requestParams) {
        this.holder = holder;
        this.requestParams = requestParams;
    }

    @Override
    public void onSuccess(Object response) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).showServiceCharge((TransactionDetails) response, "");
            return;
        }
        final ShowServiceChargeTask showServiceChargeTask = new ShowServiceChargeTask(this, (TransactionDetails) response);
        ((BasePresenter) holder.presenter).disposables.addTask(showServiceChargeTask);
    }

    @Override
    public void onNetworkError(String message) {
        // A network error here is shown as a message through showServiceCharge. It is then
        // reported.
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).showServiceCharge((TransactionDetails) null, message);
        } else {
            final ShowDetailsTask showDetailsTask = new ShowDetailsTask(this, message);
            ((BasePresenter) holder.presenter).disposables.addTask(showDetailsTask);
        }
        // The report is sent in both branches, after the display step has been run or queued.
        holder.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, requestParams, message);
    }

    /**
     * Unlike a network error, an HTTP error is shown but never reported.
     */
    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((GiftCardPresenter) holder.presenter).showServiceCharge((TransactionDetails) null, message);
            return;
        }
        final ShowDetailsTask showDetailsTask = new ShowDetailsTask(this, message);
        ((BasePresenter) holder.presenter).disposables.addTask(showDetailsTask);
    }
}
