/*
 * Routes each outcome of one API call to the presenter's handleCancelResponse: a ResponseBody with
 * an empty message on success, or null with the error text on failure. Each method first checks
 * the presenter's isDetached flag. When the flag is set it calls the handler at once; otherwise it
 * wraps the same call in a task and passes that task to addTask on the presenter's disposables.
 * Network errors and HTTP errors use different task classes, but both end in the identical call.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.api.ApiCallback;
import okhttp3.ResponseBody;

public class MainRequestCallback implements ApiCallback.ResponseListener {
    /**
     * The presenter is read from the interactor on each call, not at construction.
     */
    public final RequestMoneyInteractor interactor;

    public MainRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object response) {
        // The listener must deliver an ResponseBody here, because any other type fails this cast.
        ResponseBody responseBody = (ResponseBody) response;
        RequestMoneyContract contract = this.interactor.presenter;
        // The presenter must be a BasePresenter for isDetached and disposables, and also a
        // RequestMoneyPresenter on the detached path; any other type throws ClassCastException.
        BasePresenter basePresenter = (BasePresenter) contract;
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleCancelResponse(responseBody, "");
        } else {
            ReportResponseRunnable reportResponseRunnable = new ReportResponseRunnable(this, responseBody);
            basePresenter.disposables.addTask(reportResponseRunnable);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleCancelResponse(null, errorMessage);
        } else {
            ReportErrorRunnable reportErrorRunnable = new ReportErrorRunnable(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(reportErrorRunnable);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleCancelResponse(null, errorMessage);
        } else {
            ReportMessageRunnable reportMessageRunnable = new ReportMessageRunnable(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(reportMessageRunnable);
        }
    }
}
