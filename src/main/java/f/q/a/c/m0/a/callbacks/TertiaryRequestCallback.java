/*
 * Sends each outcome of a request-list call to the presenter's handleGetRequestList: the
 * ResponseBody with an empty message on success, or null with the error text on failure. The
 * presenter's isDetached flag decides the route. When it is set, the handler is called
 * immediately. When it is clear, the call is wrapped in ReportQuinaryResultRunnable,
 * ReportSenaryErrorRunnable or ReportSeptenaryErrorRunnableB and passed to addTask on the
 * presenter's disposables. The two error task classes make identical calls, so network and HTTP
 * errors reach the handler the same way.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.api.ApiCallback;
import okhttp3.ResponseBody;

public class TertiaryRequestCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor interactor;

    public TertiaryRequestCallback(RequestMoneyInteractor requestMoneyInteractor) {
        this.interactor = requestMoneyInteractor;
    }

    @Override
    public void onSuccess(Object response) {
        // The listener must deliver an ResponseBody here, because any other type fails this cast.
        ResponseBody responseBody = (ResponseBody) response;
        RequestMoneyContract contract = this.interactor.presenter;
        // The presenter must be a BasePresenter for isDetached and disposables, and a
        // RequestMoneyPresenter on the detached branch; otherwise a ClassCastException is thrown.
        BasePresenter basePresenter = (BasePresenter) contract;
        if (basePresenter.isDetached) {
            ((RequestMoneyPresenter) contract).handleGetRequestList(responseBody, "");
        } else {
            ReportQuinaryResultRunnable reportQuinaryResultRunnable = new ReportQuinaryResultRunnable(this, responseBody);
            basePresenter.disposables.addTask(reportQuinaryResultRunnable);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        // A network error passes null and the message, exactly as onHttpError does; only the task
        // class differs.
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleGetRequestList(null, errorMessage);
        } else {
            ReportSenaryErrorRunnable reportSenaryErrorRunnable = new ReportSenaryErrorRunnable(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(reportSenaryErrorRunnable);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        RequestMoneyContract contract = this.interactor.presenter;
        if (((BasePresenter) contract).isDetached) {
            ((RequestMoneyPresenter) contract).handleGetRequestList(null, errorMessage);
        } else {
            ReportSeptenaryErrorRunnableB reportSeptenaryErrorRunnableB = new ReportSeptenaryErrorRunnableB(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(reportSeptenaryErrorRunnableB);
        }
    }
}
