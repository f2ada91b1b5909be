package f.q.a.c.m0.a.callbacks;

import app.wallet.core.base.BasePresenter;
import app.wallet.core.feature.requestmoney.request.contract.RequestMoneyContract;
import app.wallet.core.feature.requestmoney.request.presenter.RequestMoneyPresenter;
import app.wallet.core.network.api.ApiCallback;
import n.f0;

/**
 * Sends the cancel request's outcome to handleCancelResponse. Success passes the body with an
 * empty message, and both error kinds pass null with the error text.
 */
public class MainRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public MainRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object obj) {
        // The listener must deliver an f0 here, because any other type fails this cast.
        f0 responseBody = (f0) obj;
        RequestMoneyContract contract = this.interactor.presenter;
        BasePresenter basePresenter = (BasePresenter) contract;
        // When the presenter is detached, the handler runs at once on the calling thread.
        // Otherwise a task with the same arguments goes through disposables.
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleCancelResponse(responseBody, "");
        } else {
            ReportResponseRunnable reportResponseRunnable = new ReportResponseRunnable(this, responseBody);
            basePresenter.disposables.execute(reportResponseRunnable);
        }
    }

    @Override
    public void onNetworkError(String str) {
        RequestMoneyContract contract = this.interactor.presenter;
        // Network and HTTP errors are handled the same way here; only the queued task class
        // differs.
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleCancelResponse(null, str);
        } else {
            ReportErrorRunnable reportErrorRunnable = new ReportErrorRunnable(this, str);
            ((BasePresenter) contract).disposables.execute(reportErrorRunnable);
        }
    }

    @Override
    public void onHttpError(String str) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleCancelResponse(null, str);
        } else {
            ReportMessageRunnable reportMessageRunnable = new ReportMessageRunnable(this, str);
            ((BasePresenter) contract).disposables.execute(reportMessageRunnable);
        }
    }
}
