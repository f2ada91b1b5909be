/*
 * Routes the outcome of one API call toward the presenter's handleVerifyResponse: the ResponseBody
 * with an empty message on success, or null with the error text on a network or HTTP error. When
 * the presenter's isDetached flag is set, the handler is called at once. Otherwise NotifyDataTask,
 * NotifyMessageTask or NotifyErrorTask is built with this callback and the payload, then passed to
 * addTask on the presenter's disposables.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.api.ApiCallback;
import okhttp3.ResponseBody;

public class QuaternaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public QuaternaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object response) {
        // The listener must deliver an ResponseBody here, because any other type fails this cast.
        ResponseBody responseBody = (ResponseBody) response;
        RequestMoneyContract contract = this.interactor.presenter;
        // The presenter must be a BasePresenter for isDetached and disposables, and a
        // RequestMoneyPresenter when detached; otherwise a ClassCastException is thrown.
        BasePresenter basePresenter = (BasePresenter) contract;
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleVerifyResponse(responseBody, "");
        } else {
            NotifyDataTask notifyDataTask = new NotifyDataTask(this, responseBody);
            basePresenter.disposables.addTask(notifyDataTask);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        // When detached, network and HTTP errors reach the same direct call; when attached, they
        // differ only in which task class is built.
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleVerifyResponse(null, errorMessage);
        } else {
            NotifyMessageTask notifyMessageTask = new NotifyMessageTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(notifyMessageTask);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleVerifyResponse(null, errorMessage);
        } else {
            NotifyErrorTask notifyErrorTask = new NotifyErrorTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(notifyErrorTask);
        }
    }
}
