/*
 * Receives callbacks of the premium lookup and forwards them to handlePremiumResponse, with a null
 * response and the message on errors. host.view is cast to both BasePresenter and
 * GeneralInsurancePresenter, so it must be that presenter. If isDetached is true the handler runs
 * at once; otherwise a ResponseResultTask goes to disposables for success, a ResponseErrorTask for
 * network errors and a ResponseFailureTask for HTTP errors.
 */
package app.insurance.premium.presenter2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.premium.response.PremiumResponse;

public class ResponsePresenter implements ApiCallback.ResponseListener {

    public final PresenterHost host;

    public ResponsePresenter(PresenterHost host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data) {
        PremiumResponse response = (PremiumResponse) data;
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handlePremiumResponse(response, "");
        } else {
            presenter.disposables.addTask(new ResponseResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handlePremiumResponse(null, message);
        } else {
            presenter.disposables.addTask(new ResponseErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handlePremiumResponse(null, message);
        } else {
            presenter.disposables.addTask(new ResponseFailureTask(this, message));
        }
    }
}
