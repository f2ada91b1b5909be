/*
 * Routes the result of a request-list call toward the presenter's handleRequestListResponse: the
 * GetAllListResponse with an empty message on success, or null with the error text on a network or
 * HTTP error. A presenter whose isDetached flag is set gets the handler call at once. Otherwise
 * NotifyTextDataTask, NotifyTextDetailTask or NotifyTextTask is built from this callback and the
 * payload and passed to addTask on the presenter's disposables.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.requestmoney.model.response.GetAllListResponse;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.api.ApiCallback;

public class SenaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public SenaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException before the presenter is read.
        GetAllListResponse getAllListResponse = (GetAllListResponse) response;
        RequestMoneyContract contract = this.interactor.presenter;
        // The presenter must be a BasePresenter here and a RequestMoneyPresenter on the detached
        // branch.
        BasePresenter basePresenter = (BasePresenter) contract;
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleRequestListResponse(getAllListResponse, "");
        } else {
            NotifyTextDataTask notifyTextDataTask = new NotifyTextDataTask(this, getAllListResponse);
            basePresenter.disposables.addTask(notifyTextDataTask);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        // The network and HTTP error paths share the direct call and differ only in the task class
        // they queue.
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleRequestListResponse(null, errorMessage);
        } else {
            NotifyTextDetailTask notifyTextDetailTask = new NotifyTextDetailTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(notifyTextDetailTask);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleRequestListResponse(null, errorMessage);
        } else {
            NotifyTextTask notifyTextTask = new NotifyTextTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(notifyTextTask);
        }
    }
}
