/*
 * Delivers a TransactionResponse outcome to the presenter's handleRequestMoneyMessageResult. It
 * does so straight away when the presenter's isDetached flag is set, and otherwise as a task added
 * to its disposables. Success queues NotifyResultTask with the response and an empty message. A
 * network error queues NotifyResultMessageTask, and an HTTP error queues a ProcessPayloadRunnable,
 * both built from the error text. On the direct path, both errors pass a null response with the
 * text.
 */
package f.q.a.c.m0.a.callbacks;

import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.api.ApiCallback;
import app.wallet.client.features.requestmoney.mvp.contract.RequestMoneyPresenter;

public class ResultCallback implements ApiCallback.ResponseListener {
    public final RequestMoneyInteractor presenter;

    public ResultCallback(RequestMoneyInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // Any object other than a TransactionResponse throws ClassCastException before delivery; a
        // null passes the cast and is delivered as is.
        final TransactionResponse transactionResponse = (TransactionResponse) object;
        // Read on each call, so reassigning the interactor's field redirects later results. It
        // must be both a BasePresenter and a RequestMoneyPresenter.
        final RequestMoneyPresenter fieldPresenter = presenter.presenter;
        // Deliver right away, or queue the delivery on the presenter.
        if (((BasePresenter) fieldPresenter).isDetached)
            ((app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter) fieldPresenter).handleRequestMoneyMessageResult(transactionResponse, "");
        else {
            // The task reads the presenter again through this callback's interactor when it runs,
            // so it can reach a different presenter than the one checked above.
            NotifyResultTask runnable = new NotifyResultTask(this, transactionResponse);

            ((BasePresenter) fieldPresenter).disposables.addTask(runnable);
        }
    }

    @Override
    public void onNetworkError(String message) {
        final RequestMoneyPresenter fieldPresenter = presenter.presenter;
        if (((BasePresenter) fieldPresenter).isDetached)
            ((app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter) fieldPresenter).handleRequestMoneyMessageResult(null, message);
        else {
            NotifyResultMessageTask runnable = new NotifyResultMessageTask(this, message);


            BasePresenter basePresenter = (BasePresenter) fieldPresenter;
            basePresenter.disposables.addTask(runnable);

        }
    }

    @Override
    public void onHttpError(String message) {
        final RequestMoneyPresenter fieldPresenter = presenter.presenter;
        if (((BasePresenter) fieldPresenter).isDetached)
            ((app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter) fieldPresenter).handleRequestMoneyMessageResult(null, message);
        else {
            // The HTTP error path builds a different task type from the network error path, while
            // the direct call above is the same for both.
            ProcessPayloadRunnable runnable = new ProcessPayloadRunnable(this, message);


            BasePresenter basePresenter = (BasePresenter) fieldPresenter;
            basePresenter.disposables.addTask(runnable);
        }
    }
}
