/*
 * Delivers the add-money commission response or an error message to the presenter held by
 * sender.api. When that presenter's isDetached flag is true, the result goes straight to
 * onAddMoneyConfirmation. Otherwise each outcome is wrapped in a task and queued on the
 * presenter's disposables.
 */
package app.payment.callbacks;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.AddMoneyPresenter;
import app.api.ApiCallback;

public class BankResponseCallback implements ApiCallback.ResponseListener {
    /**
     * sender.api must be both a BasePresenter and an AddMoneyPresenter, or the casts below throw.
     */
    public final BankRequestSender sender;

    public BankResponseCallback(BankRequestSender bankRequestSender) { this.sender = bankRequestSender; }

    @Override
    public void onSuccess(Object jsonObject) {
        CommissionResponse response = (CommissionResponse) jsonObject;
        if (((BasePresenter) sender.api).isDetached) {
            ((AddMoneyPresenter) sender.api).onAddMoneyConfirmation(response, "");
        } else {
            ((BasePresenter) sender.api).disposables.addTask(new ResponseDeliverTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // Network errors queue an AddMoneyConfirmationErrorTask, while HTTP errors below queue a
        // SimpleErrorTask. When the presenter is detached, both call onAddMoneyConfirmation with a
        // null response.
        if (((BasePresenter) sender.api).isDetached) {
            ((AddMoneyPresenter) sender.api).onAddMoneyConfirmation(null, errorMessage);
        } else {
            ((BasePresenter) sender.api).disposables.addTask(new AddMoneyConfirmationErrorTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) sender.api).isDetached) {
            ((AddMoneyPresenter) sender.api).onAddMoneyConfirmation(null, errorMessage);
        } else {
            ((BasePresenter) sender.api).disposables.addTask(new SimpleErrorTask(this, errorMessage));
        }
    }
}
