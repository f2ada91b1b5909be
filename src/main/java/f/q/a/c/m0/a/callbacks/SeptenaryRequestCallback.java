/*
 * Routes the result of a transaction-details call toward the presenter's handleServiceCharge: the
 * TransactionDetails with an empty message on success, or null with the error text on a network or
 * HTTP error. With isDetached set on the presenter, the handler is called directly. Otherwise
 * NotifyCodeDataTask, NotifyCodeTask or NotifyCodeDetailTask is built from this callback and the
 * payload and handed to addTask on the presenter's disposables.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.api.ApiCallback;

public class SeptenaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public SeptenaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not TransactionDetails throws ClassCastException here.
        TransactionDetails transactionDetails = (TransactionDetails) response;
        RequestMoneyContract contract = this.interactor.presenter;
        // The presenter must be a BasePresenter, and a RequestMoneyPresenter when detached, or a
        // cast fails.
        BasePresenter basePresenter = (BasePresenter) contract;
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleServiceCharge(transactionDetails, "");
        } else {
            NotifyCodeDataTask notifyCodeDataTask = new NotifyCodeDataTask(this, transactionDetails);
            basePresenter.disposables.addTask(notifyCodeDataTask);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        // Detached network and HTTP errors make the same call; when attached, the only difference
        // is NotifyCodeTask versus NotifyCodeDetailTask.
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleServiceCharge(null, errorMessage);
        } else {
            NotifyCodeTask notifyCodeTask = new NotifyCodeTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(notifyCodeTask);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleServiceCharge(null, errorMessage);
        } else {
            NotifyCodeDetailTask notifyCodeDetailTask = new NotifyCodeDetailTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(notifyCodeDetailTask);
        }
    }
}
