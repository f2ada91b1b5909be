/*
 * Delivers the outcome of a commission request to the request-money presenter's
 * handleTransactionStatus. Each callback reads the presenter from the interactor and casts it to
 * BasePresenter to check isDetached. When that flag is true, it calls the handler straight away;
 * otherwise it wraps the outcome in a task and adds it to the presenter's disposables with
 * addTask. Success passes the response with an empty message, and both error kinds pass a null
 * response with the error text.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.api.ApiCallback;
import app.wallet.client.features.requestmoney.mvp.contract.RequestMoneyPresenter;

public class ListResultCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor presenter;

    public ListResultCallback(RequestMoneyInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // Any object other than a CommissionResponse throws ClassCastException here before
        // anything is delivered; a null passes the cast and is delivered as is.
        final CommissionResponse commissionResponse = (CommissionResponse) object;
        // Read on each call, so reassigning the interactor's field redirects later results. It
        // must be both a BasePresenter and a RequestMoneyPresenter.
        final RequestMoneyPresenter fieldPresenter = presenter.presenter;
        if (((BasePresenter) fieldPresenter).isDetached)
            ((app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter) fieldPresenter).handleTransactionStatus(commissionResponse, "");
        else {
            // The task keeps this callback and the response; what happens when it runs is decided
            // by NotifyResultRunnable.
            NotifyResultRunnable runnable = new NotifyResultRunnable(this, commissionResponse);


            BasePresenter basePresenter = (BasePresenter) fieldPresenter;
            basePresenter.disposables.addTask(runnable);

        }
    }

    @Override
    public void onNetworkError(String message) {
        final RequestMoneyPresenter fieldPresenter = presenter.presenter;
        if (((BasePresenter) fieldPresenter).isDetached)
            ((app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter) fieldPresenter).handleTransactionStatus(null, message);
        else {
            // Follows the same queueing path as success, with the error text in place of a
            // response.
            NotifyFallbackRunnable runnable = new NotifyFallbackRunnable(this, message);


            BasePresenter basePresenter = (BasePresenter) fieldPresenter;
            basePresenter.disposables.addTask(runnable);
        }
    }

    @Override
    public void onHttpError(String message) {
        final RequestMoneyPresenter fieldPresenter = presenter.presenter;
        if (((BasePresenter) fieldPresenter).isDetached)
            ((app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter) fieldPresenter).handleTransactionStatus(null, message);
        else {
            NotifyStringRunnable runnable = new NotifyStringRunnable(this, message);


            BasePresenter basePresenter = (BasePresenter) fieldPresenter;
            basePresenter.disposables.addTask(runnable);

        }
    }
}
