/*
 * Receives transaction-details API results and routes each one to the GiveMoneyPresenter reached
 * through adapter.dismissible. When that presenter's isDetached flag is set, the presenter method
 * is called at once; otherwise an equivalent task is added to its disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.GiveMoneyPresenter;

public class CloseHandler implements ApiCallback.ResponseListener{
    public final CallbackAdapter adapter;

    public CloseHandler(CallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {
        // Success hands over the details with an empty message.
        TransactionDetails value = (TransactionDetails) data;

        BasePresenter view = (BasePresenter) this.adapter.dismissible;
        if(view.isDetached) {
            ((GiveMoneyPresenter)view).onServiceCharge(value, "");
        } else {
            view.disposables.addTask(new ServiceChargeResultTask(this, value));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter view = (BasePresenter) this.adapter.dismissible;
        // A network error drops the incoming message and only triggers confirmTransaction.
        if(view.isDetached) {
            ((GiveMoneyPresenter)view).confirmTransaction();
        } else {
            view.disposables.addTask(new ConfirmTransactionTask(this));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter view = (BasePresenter) this.adapter.dismissible;
        // An HTTP error reports a null result together with the server's message, so the presenter
        // can tell it apart from success.
        if(view.isDetached) {
            ((GiveMoneyPresenter)view).onServiceCharge(null, message);
        } else {
            view.disposables.addTask(new GiveMoneyServiceChargeErrorTask(this, message));
        }
    }
}
