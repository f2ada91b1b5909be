/*
 * Routes the outcome of a confirm-transaction API call to onTransactionStatus on the
 * SendMoneyPresenter reached through a SendMoneyRemote. It passes either the CommissionResponse
 * with an empty message, or null with the error text. Each callback reads the remote's target and
 * checks BasePresenter.isDetached. When that is true it calls the presenter directly; otherwise it
 * wraps the same call in a task and passes it to the target's disposables via addTask. A network
 * error is also reported through the remote's reportError, together with the request params.
 */
package app.sendmoney.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.sendmoney.presenter.SendMoneyPresenter;
import app.sendmoney.target.SendMoneyTarget;

import com.google.gson.JsonObject;
public class ConfirmTransactionResponseHandler implements ApiCallback.ResponseListener {
    public final SendMoneyRemote presenter;
    /**
     * Request body, kept so that a network failure can be reported alongside it.
     */
    public final JsonObject params;

    public ConfirmTransactionResponseHandler(SendMoneyRemote presenter, JsonObject params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onSuccess(Object response) {
        CommissionResponse result = (CommissionResponse) response;
        SendMoneyTarget target = this.presenter.target;
        BasePresenter basePresenter = (BasePresenter) target;

        // The target is cast to both BasePresenter and SendMoneyPresenter, so it must be both or a
        // ClassCastException follows.
        if (basePresenter.isDetached) {
            (( SendMoneyPresenter) target).onTransactionStatus(result, "");
        } else {
            EcommerceWebController.Task notifyResultTask = new NotifyTransferResultTask(this, result);
            basePresenter.disposables.addTask(notifyResultTask);
        }

    }

    @Override
    public void onNetworkError(String errorMessage) {
        SendMoneyTarget target = this.presenter.target;
        BasePresenter basePresenter = (BasePresenter) target;

        if (basePresenter.isDetached) {
            (( SendMoneyPresenter) target).onTransactionStatus(null, errorMessage);
        } else {
            EcommerceWebController.Task notifyResultTask = new NotifyTransferErrorTask(this, errorMessage);
            basePresenter.disposables.addTask(notifyResultTask);
        }
        // Runs in both branches, after the notification has been dispatched; HTTP errors skip this
        // report.
        this.presenter.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_CONFIRM_TRANSACTION_FORMAT, this.params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        SendMoneyTarget target = this.presenter.target;
        BasePresenter basePresenter = (BasePresenter) target;

        if (basePresenter.isDetached) {
            (( SendMoneyPresenter) target).onTransactionStatus(null, errorMessage);
        } else {
            EcommerceWebController.Task notifyResultTask = new NotifyStatusErrorTask(this, errorMessage);
            basePresenter.disposables.addTask(notifyResultTask);
        }

    }

}
