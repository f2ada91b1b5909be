/*
 * Relays customer-info API results to the settings presenter held by owner. Each of the three
 * callbacks checks isDetached: when it is true, onCustomerInfoResponse is called at once;
 * otherwise a task is queued on the presenter's disposables. Success carries the response body
 * with an empty message, while network and HTTP errors carry a null body plus the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import okhttp3.ResponseBody;
import app.base.BasePresenter;
import app.contract.service.Ratable;
import app.presenter.payment.CustomerPayPresenter;

public class ProfileResultRelay
        implements ApiCallback.ResponseListener {

    public final PreferenceHandler owner;

    public ProfileResultRelay(PreferenceHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be an OkHttp ResponseBody or this cast throws.
        ResponseBody data = (ResponseBody) result;
        Ratable strategy = owner.settingsPresenter;

        // The presenter must be both a BasePresenter and a CustomerPayPresenter for these casts to
        // succeed.
        if (((BasePresenter) strategy).isDetached) {
            ((CustomerPayPresenter) strategy).onCustomerInfoResponse(data, "");
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ShowResponseTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        Ratable strategy = owner.settingsPresenter;

        // Same direct call as the HTTP-error path, but a different task type is queued.
        if (((BasePresenter) strategy).isDetached) {
            ((CustomerPayPresenter) strategy).onCustomerInfoResponse(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new DeliverErrorRunnable(this, result));
        }
    }

    @Override
    public void onHttpError(String result) {
        Ratable strategy = owner.settingsPresenter;

        if (((BasePresenter) strategy).isDetached) {
            ((CustomerPayPresenter) strategy).onCustomerInfoResponse(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new CustomerInfoErrorTask(this, result));
        }
    }
}
