/*
 * Sends each outcome of an invited-list request to the presenter's handleAccountLookup: the
 * InvitedListResponse with an empty message on success, or null with the error text on failure.
 * Each method checks the presenter's isDetached flag first. When the flag is set it calls the
 * handler directly. Otherwise it builds a task holding this callback and the payload and passes it
 * to addTask on the presenter's disposables. All three task classes end in handleAccountLookup, so
 * both branches reach the same handler with the same arguments.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.invite.model.InvitedListResponse;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.api.ApiCallback;

public class SecondaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public SecondaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object response) {
        // Any response that is not an InvitedListResponse throws ClassCastException here.
        InvitedListResponse invitedListResponse = (InvitedListResponse) response;
        RequestMoneyContract contract = this.interactor.presenter;
        // The presenter has to be a BasePresenter, and also a RequestMoneyPresenter on the
        // detached path, or the casts throw.
        BasePresenter basePresenter = (BasePresenter) contract;
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleAccountLookup(invitedListResponse, "");
        } else {
            ReportSecondaryResultRunnable reportSecondaryResultRunnable = new ReportSecondaryResultRunnable(this, invitedListResponse);
            basePresenter.disposables.addTask(reportSecondaryResultRunnable);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleAccountLookup(null, errorMessage);
        } else {
            ReportSecondaryErrorRunnable reportSecondaryErrorRunnable = new ReportSecondaryErrorRunnable(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(reportSecondaryErrorRunnable);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        // HTTP errors go through ReportQuaternaryErrorRunnable, which makes the same null-response
        // call as the network-error task.
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleAccountLookup(null, errorMessage);
        } else {
            ReportQuaternaryErrorRunnable reportQuaternaryErrorRunnable = new ReportQuaternaryErrorRunnable(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(reportQuaternaryErrorRunnable);
        }
    }
}
