package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Rechargeable;
import app.insurance.InsuranceResponse;
import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.MyInsurancePresenter;

/**
 * Delivers insurance results to listener.presenter, which must be a BasePresenter and a
 * MyInsurancePresenter or the casts throw.
 */
public class MyInsuranceCallback implements ApiCallback.ResponseListener {

    public final InsuranceInteractor listener;

    public MyInsuranceCallback(InsuranceInteractor listener) {
        this.listener = listener;
    }

    /**
     * data must be non-null, because getCode is read from it, inside the queued task when not
     * detached.
     */
    @Override
    public void onSuccess(Object data) {
        final Rechargeable p = listener.presenter;
        final InsuranceResponse response= (InsuranceResponse) data;
        if(((BasePresenter) p).isDetached)
            ((MyInsurancePresenter)p).getMyInsuranceInfo(response.getCode(), response);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((MyInsurancePresenter)p).getMyInsuranceInfo(response.getCode(), response);
                }
            });
    }

    /**
     * Network errors go to insuranceError, not getMyInsuranceInfo.
     */
    @Override
    public void onNetworkError(final String error) {
        final Rechargeable p = listener.presenter;
        if(((BasePresenter) p).isDetached)
            ((MyInsurancePresenter)p).insuranceError(error);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((MyInsurancePresenter)p).insuranceError(error);
                }
            });
    }

    /**
     * HTTP errors reuse getMyInsuranceInfo with the error text in the code slot and a null
     * response.
     */
    @Override
    public void onHttpError(final String error) {
        final Rechargeable p = listener.presenter;
        if(((BasePresenter) p).isDetached)
            ((MyInsurancePresenter)p).getMyInsuranceInfo(error, null);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((MyInsurancePresenter)p).getMyInsuranceInfo(error, null);
                }
            });
    }
}
