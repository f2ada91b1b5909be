package f.q.a.c.m0.a.callbacks;

import app.wallet.core.base.BasePresenter;
import app.wallet.core.feature.requestmoney.request.contract.RequestMoneyContract;
import app.wallet.core.feature.requestmoney.request.presenter.RequestMoneyPresenter;
import app.wallet.core.network.api.ApiCallback;
import n.f0;

/**
 * Sends verification results to handleVerifyResponse. Success passes the body with an empty
 * message, and both error kinds pass null with the error text.
 */
public class QuaternaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public QuaternaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must deliver an f0 here, because any other type fails this cast.
        f0 responseBody = (f0) obj;
        RequestMoneyContract contract = this.interactor.presenter;
        BasePresenter basePresenter = (BasePresenter) contract;
        // When the presenter is detached, the handler is called directly. Otherwise a task with
        // the same arguments runs via disposables.
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleVerifyResponse(responseBody, "");
        } else {
            NotifyDataTask notifyDataTask = new NotifyDataTask(this, responseBody);
            basePresenter.disposables.execute(notifyDataTask);
        }
    }

    @Override
    public void onNetworkError(String str) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleVerifyResponse(null, str);
        } else {
            NotifyMessageTask notifyMessageTask = new NotifyMessageTask(this, str);
            ((BasePresenter) contract).disposables.execute(notifyMessageTask);
        }
    }

    @Override
    public void onHttpError(String str) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleVerifyResponse(null, str);
        } else {
            NotifyErrorTask notifyErrorTask = new NotifyErrorTask(this, str);
            ((BasePresenter) contract).disposables.execute(notifyErrorTask);
        }
    }
}
