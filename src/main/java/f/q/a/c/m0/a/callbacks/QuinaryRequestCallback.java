package f.q.a.c.m0.a.callbacks;

import app.wallet.core.base.BasePresenter;
import app.wallet.core.feature.requestmoney.request.contract.RequestMoneyContract;
import app.wallet.core.feature.requestmoney.request.presenter.RequestMoneyPresenter;
import app.wallet.core.network.api.ApiCallback;
import n.f0;

/**
 * Sends respond results to handleRespondResponse. Success passes the body with an empty message,
 * and both error kinds pass null with the error text.
 */
public class QuinaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public QuinaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must deliver an f0 here, because any other type fails this cast.
        f0 responseBody = (f0) obj;
        RequestMoneyContract contract = this.interactor.presenter;
        BasePresenter basePresenter = (BasePresenter) contract;
        // When the presenter is detached, the handler runs at once. Otherwise an equivalent task
        // is handed to disposables.
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleRespondResponse(responseBody, "");
        } else {
            NotifyInfoDataTask notifyInfoDataTask = new NotifyInfoDataTask(this, responseBody);
            basePresenter.disposables.execute(notifyInfoDataTask);
        }
    }

    @Override
    public void onNetworkError(String str) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleRespondResponse(null, str);
        } else {
            NotifyInfoTask notifyInfoTask = new NotifyInfoTask(this, str);
            ((BasePresenter) contract).disposables.execute(notifyInfoTask);
        }
    }

    @Override
    public void onHttpError(String str) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleRespondResponse(null, str);
        } else {
            NotifyStatusTask notifyStatusTask = new NotifyStatusTask(this, str);
            ((BasePresenter) contract).disposables.execute(notifyStatusTask);
        }
    }
}
