package app.zenrotec.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

/**
 * Listener for the service charge api call that sends the result to the presenter
 */
public class ServiceChargeCallback implements ApiCallback.ResponseListener<TransactionDetails> {

    /**
     * Cast to both BasePresenter and DataPackagePresenter in every method, so the held presenter
     * must be both.
     */
    public final PresenterRef presenter;

    public ServiceChargeCallback(PresenterRef presenter) {
        this.presenter = presenter;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onSuccess(TransactionDetails result) {
        // With runImmediately set, the presenter is called on the current thread. Otherwise the
        // result is posted as a task to the presenter's executor.
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached) {
            ((DataPackagePresenter) presenter.presenter).onServiceChargeResult(result, "");
        } else {
            basePresenter.disposables.post(new ServiceChargeSuccessRunnable(ServiceChargeCallback.this, result));
        }
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onNetworkError(String message) {
        onHttpError(message);
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onHttpError(String message) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached) {
            ((DataPackagePresenter) presenter.presenter).onServiceChargeResult(null, message);
        } else {
            basePresenter.disposables.post(new ServiceChargeErrorRunnable(ServiceChargeCallback.this, message));
        }
    }
}
