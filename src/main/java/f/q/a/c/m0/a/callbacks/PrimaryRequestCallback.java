/*
 * Routes the result of a contact sync call to the presenter's handleSyncContactsResult. The call
 * is made directly when the presenter reports isDetached, or otherwise wrapped in a task passed to
 * its disposables' addTask. The third argument tells outcomes apart: it is false for success and
 * for HTTP errors, and true only for network errors. FlaggedQueryRunnable and
 * FlaggedQueryStopRunnable carry those same flags. Failures pass a null response with the error
 * text, and success passes the response with an empty message.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.sync.model.response.SyncContactResponse;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.api.ApiCallback;

public class PrimaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public PrimaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any type other than SyncContactResponse throws ClassCastException here,
        // before the presenter is read.
        SyncContactResponse syncContactResponse = (SyncContactResponse) response;
        RequestMoneyContract contract = this.interactor.presenter;
        BasePresenter basePresenter = (BasePresenter) contract;
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleSyncContactsResult(syncContactResponse, "", false);
        } else {
            ProcessResultRunnable processResultRunnable = new ProcessResultRunnable(this, syncContactResponse);
            basePresenter.disposables.addTask(processResultRunnable);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        // A network error is the only case reported with the flag set to true, whether the call is
        // made directly or through FlaggedQueryRunnable.
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleSyncContactsResult(null, errorMessage, true);
        } else {
            FlaggedQueryRunnable flaggedQueryRunnable = new FlaggedQueryRunnable(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(flaggedQueryRunnable);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleSyncContactsResult(null, errorMessage, false);
        } else {
            FlaggedQueryStopRunnable flaggedQueryStopRunnable = new FlaggedQueryStopRunnable(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(flaggedQueryStopRunnable);
        }
    }
}
