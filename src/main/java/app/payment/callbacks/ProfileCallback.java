package app.payment.callbacks;

import app.api.ApiCallback;
import app.contract.service.Identifiable;
import app.model.response2.TransactionDetails;
import app.base.BasePresenter;
import app.presenter.payment.AddMoneyBankTransferPresenter;
import app.util.AppUtils;

/**
 * Routes each reply to the AddMoneyBankTransferPresenter behind owner.view. That view must also be a
 * BasePresenter, or the casts throw ClassCastException.
 */
public class ProfileCallback implements ApiCallback.ResponseListener {
    public final BillRequestHandler owner;
    public final String tag;

    public ProfileCallback(BillRequestHandler handler, String tag) {
        this.owner = handler;
        this.tag = tag;
    }

    /**
     * If isDetached is true, the result goes to the presenter at once on the calling thread.
     * Otherwise CashbackResultTask carries it to the presenter's executor.
     */
    @Override
    public void onSuccess(Object response) {
        TransactionDetails transactionDetails = (TransactionDetails) response;
        Identifiable view = this.owner.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) {
            ((AddMoneyBankTransferPresenter) view).onGettingTransactionInfo(transactionDetails, "");
        } else {
            CashbackResultTask task = new CashbackResultTask(this, transactionDetails);
            presenter.disposables.post(task);
        }
    }

    /**
     * This path never checks isDetached and never posts a task. The error text is dropped, and the
     * presenter gets the tag instead.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        AppUtils.appendAndLogDebug(AppUtils.newStringBuilder("onConnectionFailed: "), tag, "No internet");
        Identifiable view = this.owner.view;
        ((AddMoneyBankTransferPresenter) view).onOtpGenerated(tag);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Identifiable view = this.owner.view;
        if (((BasePresenter) view).isDetached) {
            ((AddMoneyBankTransferPresenter) view).onGettingTransactionInfo(null, errorMessage);
        } else {
            CashbackMessageTask task = new CashbackMessageTask(this, errorMessage);
            ((BasePresenter) view).disposables.post(task);
        }
    }
}
