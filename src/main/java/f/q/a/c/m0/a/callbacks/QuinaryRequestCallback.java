/*
 * Routes the outcome of one API call toward the presenter's handleRespondResponse: the
 * ResponseBody with an empty message on success, or null with the error text on a network or HTTP
 * error. If the presenter's isDetached flag is set, the handler runs immediately. Otherwise
 * NotifyInfoDataTask, NotifyInfoTask or NotifyStatusTask is created with this callback and the
 * payload and handed to addTask on the presenter's disposables.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.api.ApiCallback;
import okhttp3.ResponseBody;

public class QuinaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public QuinaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object response) {
        // The listener must deliver an ResponseBody here, because any other type fails this cast.
        ResponseBody responseBody = (ResponseBody) response;
        RequestMoneyContract contract = this.interactor.presenter;
        // This path needs the presenter to be a BasePresenter, and a RequestMoneyPresenter when
        // detached; any other type throws ClassCastException.
        BasePresenter basePresenter = (BasePresenter) contract;
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleRespondResponse(responseBody, "");
        } else {
            NotifyInfoDataTask notifyInfoDataTask = new NotifyInfoDataTask(this, responseBody);
            basePresenter.disposables.addTask(notifyInfoDataTask);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        // The detached paths of both error methods make the identical call. Only the attached path
        // differs: NotifyInfoTask is used here and NotifyStatusTask for HTTP errors.
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleRespondResponse(null, errorMessage);
        } else {
            NotifyInfoTask notifyInfoTask = new NotifyInfoTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(notifyInfoTask);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleRespondResponse(null, errorMessage);
        } else {
            NotifyStatusTask notifyStatusTask = new NotifyStatusTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(notifyStatusTask);
        }
    }
}
