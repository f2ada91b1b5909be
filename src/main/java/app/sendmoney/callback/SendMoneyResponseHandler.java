/*
 * Routes the outcome of an API call that yields TransactionDetails to the SendMoneyPresenter
 * reached through a SendMoneyRemote. Success and HTTP errors go to onServiceChargeLoaded, with
 * either the details and an empty message, or null and the error text. A network error instead
 * calls confirmTransaction, and it is also reported through the remote's reportError with the
 * request params. Each callback checks BasePresenter.isDetached: when true it calls the presenter
 * directly, otherwise it passes an equivalent task to the target's disposables via addTask.
 */
package app.sendmoney.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import app.sendmoney.presenter.SendMoneyPresenter;
import app.sendmoney.target.SendMoneyTarget;

import com.google.gson.JsonObject;
public class SendMoneyResponseHandler implements ApiCallback.ResponseListener {
    public final JsonObject params;
    public final SendMoneyRemote presenter;


    public SendMoneyResponseHandler(SendMoneyRemote presenter, JsonObject params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onSuccess(Object response) {
        TransactionDetails result = (TransactionDetails) response;
        SendMoneyTarget target = this.presenter.target;
        BasePresenter basePresenter = (BasePresenter) target;

        if (basePresenter.isDetached) {
            (( SendMoneyPresenter) target).onServiceChargeLoaded(result, "");
        } else {
            EcommerceWebController.Task notifyResultTask = new NotifyDetailResultTask(this, result);
            basePresenter.disposables.addTask(notifyResultTask);
        }

    }

    @Override
    public void onNetworkError(String errorMessage) {
        SendMoneyTarget target = this.presenter.target;
        BasePresenter basePresenter = (BasePresenter) target;

        // A network failure here does not surface an error to the presenter; it moves on to
        // confirmTransaction.
        if (basePresenter.isDetached) {
            (( SendMoneyPresenter) target).confirmTransaction();
        } else {
            EcommerceWebController.Task notifyResultTask = new NotifyUnavailableTask(this);
            basePresenter.disposables.addTask(notifyResultTask);
        }
        // Reported in both branches with the JSON debug format, unlike the confirm-transaction
        // format used by ConfirmTransactionResponseHandler.
        this.presenter.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        SendMoneyTarget target = this.presenter.target;
        BasePresenter basePresenter = (BasePresenter) target;

        if (basePresenter.isDetached) {
            (( SendMoneyPresenter) target).onServiceChargeLoaded(null, errorMessage);
        } else {
            EcommerceWebController.Task notifyResultTask = new NotifyMessageErrorTask(this, errorMessage);
            basePresenter.disposables.addTask(notifyResultTask);
        }
    }



}
