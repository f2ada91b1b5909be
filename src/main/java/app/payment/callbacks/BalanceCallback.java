package app.payment.callbacks;

import app.api.ApiCallback;
import app.contract.service.Archivable;
import app.model.response2.TransactionDetails;
import app.base.BasePresenter;
import app.presenter.payment.BankPaymentPresenter;
import app.util.AppUtils;

/**
 * Routes each reply to the BankPaymentPresenter behind owner.view. That view must also be a
 * BasePresenter, or the casts fail.
 */
public class BalanceCallback implements ApiCallback.ResponseListener {
    public final BalanceRequester owner;
    public final String tag;

    public BalanceCallback(BalanceRequester balanceRequester, String tag) {
        this.owner = balanceRequester;
        this.tag = tag;
    }

    /**
     * If detached, the result is delivered inline with an empty second argument. Otherwise
     * ResultNotifier is queued until the presenter's resume posts it.
     */
    @Override
    public void onSuccess(Object response) {
        TransactionDetails transactionDetails = (TransactionDetails) response;
        Archivable view = this.owner.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) {
            ((BankPaymentPresenter) view).onCashbackResult(transactionDetails, "");
        } else {
            ResultNotifier task = new ResultNotifier(this, transactionDetails);
            presenter.disposables.addTask(task);
        }
    }

    /**
     * This path does not check isDetached and is never posted. errorMessage is ignored, and
     * encryptAndSendPin receives the tag.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        AppUtils.appendAndLogDebug(AppUtils.newStringBuilder("onConnectionFailed: "), tag, "No internet");
        Archivable view = this.owner.view;
        ((BankPaymentPresenter) view).encryptAndSendPin(tag);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Archivable view = this.owner.view;
        if (((BasePresenter) view).isDetached) {
            ((BankPaymentPresenter) view).onCashbackResult(null, errorMessage);
        } else {
            ErrorNotifier task = new ErrorNotifier(this, errorMessage);
            ((BasePresenter) view).disposables.addTask(task);
        }
    }
}
