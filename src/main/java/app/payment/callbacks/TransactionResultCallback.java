/*
 * Routes the three outcomes of a request to the BankPaymentPresenter held by a BalanceRequester.
 * Each handler checks isDetached on the requester's view. When it is true, onTransactionResult is
 * called immediately; when false, a task is queued with addTask: ShowSummaryTask for success,
 * NotifyFailureTask for a network error and ShowAlertTask for an HTTP error. Success passes the
 * response with an empty message, while both errors pass a null result with the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Archivable;
import app.model.response2.CommissionResponse;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Response listener for the commission request; each outcome reaches
 * BankPaymentPresenter.onTransactionResult, directly when detached or through a queued task.
 */
public class TransactionResultCallback implements ApiCallback.ResponseListener {

    /**
     * Its view must be both a BasePresenter and a BankPaymentPresenter, because every handler
     * casts it to both.
     */
    public final BalanceRequester requester;

    public TransactionResultCallback(BalanceRequester refs) {
        requester = refs;
    }

    @Override
    public void onSuccess(Object response) {
        CommissionResponse result = (CommissionResponse) response;
        Archivable reference = requester.view;
        BasePresenter basePresenter = (BasePresenter) reference;
        if(basePresenter.isDetached) {
            BankPaymentPresenter presenter = (BankPaymentPresenter) reference;
            presenter.onTransactionResult(result, "");
        } else {
            ShowSummaryTask task = new ShowSummaryTask(this, result);
            basePresenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String error) {
        Archivable reference = requester.view;
        BasePresenter basePresenter = (BasePresenter) reference;
        if(basePresenter.isDetached) {
            BankPaymentPresenter presenter = (BankPaymentPresenter) reference;
            presenter.onTransactionResult(null, error);
        } else {
            // Network errors are handled just like HTTP errors, and neither makes a reportError
            // call, unlike AirlineCallback's network handler.
            NotifyFailureTask task = new NotifyFailureTask(this, error);
            basePresenter.disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String error) {
        Archivable reference = requester.view;
        BasePresenter basePresenter = (BasePresenter) reference;
        if(basePresenter.isDetached) {
            BankPaymentPresenter presenter = (BankPaymentPresenter) reference;
            presenter.onTransactionResult(null, error);
        } else {
            ShowAlertTask task = new ShowAlertTask(this, error);
            basePresenter.disposables.addTask(task);
        }
    }
}
