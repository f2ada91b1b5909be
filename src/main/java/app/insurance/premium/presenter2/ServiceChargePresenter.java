/*
 * Receives the service-charge API callback and forwards its TransactionDetails, or null with an
 * error message, to GeneralInsurancePresenter.handleServiceChargeResult through host.view. When
 * the presenter's isDetached flag is true the call runs at once, and otherwise it is queued as a
 * task on the presenter's disposables.
 */
package app.insurance.premium.presenter2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class ServiceChargePresenter implements ApiCallback.ResponseListener {

    public final PresenterHost host;

    public ServiceChargePresenter(PresenterHost host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data) {
        // host.view must be a GeneralInsurancePresenter, which is also a BasePresenter, and any
        // other type throws ClassCastException.
        TransactionDetails response = (TransactionDetails) data;
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handleServiceChargeResult(response, "");
        } else {
            presenter.disposables.addTask(new ServiceChargeResultTask(this, response));
        }
    }

    /**
     * Network errors follow the same isDetached check as the other callbacks.
     */
    @Override
    public void onNetworkError(String message) {
        onHttpError(message);
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handleServiceChargeResult(null, message);
        } else {
            // The queued task holds this listener and the error message.
            presenter.disposables.addTask(new ServiceChargeErrorTask(this, message));
        }
    }
}
