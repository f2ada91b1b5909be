/*
 * Receives callbacks of the transaction call made by requestPayment and forwards them to
 * handleVerification, with a null response and the message on errors. host.view is cast to both
 * BasePresenter and GeneralInsurancePresenter, so it must be that presenter. If isDetached is true
 * the handler runs at once; otherwise a VerificationResultTask goes to disposables for success, a
 * VerificationErrorTask for network errors and a VerificationFailureTask for HTTP errors.
 */
package app.insurance.premium.presenter2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class VerificationPresenter implements ApiCallback.ResponseListener {

    public final PresenterHost host;

    public VerificationPresenter(PresenterHost host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data) {
        TransactionResponse response = (TransactionResponse) data;
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handleVerification(response, "");
        } else {
            presenter.disposables.addTask(new VerificationResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handleVerification(null, message);
        } else {
            presenter.disposables.addTask(new VerificationErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BasePresenter presenter = (BasePresenter) host.view;
        if (presenter.isDetached) {
            ((GeneralInsurancePresenter) host.view).handleVerification(null, message);
        } else {
            presenter.disposables.addTask(new VerificationFailureTask(this, message));
        }
    }
}
