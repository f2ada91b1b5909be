/*
 * Routes the answer of the delayed transaction-status query, started for a payment answered with
 * code 105, to DataPackagePresenter.onTransactionResult. A CommissionResponse goes with an empty
 * message, and network or HTTP errors go as null plus the error text. When the presenter's
 * isDetached flag is set the call happens at once; otherwise a matching task is posted to the
 * presenter's disposables. The task then calls the same method with the same arguments.
 */
package app.zenrotec.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

/**
 * Listener for the transaction verification api call that sends the result to the presenter
 */
public class TransactionCallback implements ApiCallback.ResponseListener<CommissionResponse> {
    /**
     * The same PresenterRef the presenter passed in, so the presenter field must be a
     * DataPackagePresenter.
     */
    public final PresenterRef presenter;

    public TransactionCallback(PresenterRef presenter) {
        this.presenter = presenter;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onSuccess(CommissionResponse result) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached) {
            ((DataPackagePresenter) presenter.presenter).onTransactionResult(result, "");
        } else {
            basePresenter.disposables.post(new TransactionResultRunnable(TransactionCallback.this, result));
        }
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onNetworkError(String message) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached) {
            ((DataPackagePresenter) presenter.presenter).onTransactionResult(null, message);
        } else {
            basePresenter.disposables.post(new TransactionErrorRunnable(TransactionCallback.this, message));
        }
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onHttpError(String message) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached) {
            ((DataPackagePresenter) presenter.presenter).onTransactionResult(null, message);
        } else {
            basePresenter.disposables.post(new TransactionFailureRunnable(TransactionCallback.this, message));
        }
    }
}
