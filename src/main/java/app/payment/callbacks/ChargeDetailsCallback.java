package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Localizable;
import app.model.response2.TransactionDetails;
import app.presenter.payment.ServiceChargePresenter;

/**
 * Delivers charge details to ServiceChargePresenter.onServiceChargeResult. Failures arrive as null
 * details plus the error text.
 */
public class ChargeDetailsCallback implements ApiCallback.ResponseListener {
    public final BaseRequestHandler owner;

    public ChargeDetailsCallback(BaseRequestHandler owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        final TransactionDetails response = (TransactionDetails) object;
        Localizable localizable = owner.presenter;
        BasePresenter presenter = (BasePresenter) localizable;

        // A detached presenter gets the details at once. Otherwise ChargeDetailsTask, which makes
        // the same call, is added to disposables.
        if (presenter.isDetached){
            ((ServiceChargePresenter) localizable).onServiceChargeResult(response, "");
        }else {
            PayloadDeliveryTask task = new PayloadDeliveryTask(this, response);
            presenter.disposables.addTask(task);
        }
    }

    /**
     * Network errors follow the same isDetached check as the other replies, and are not
     * reported.
     */
    @Override
    public void onNetworkError(String error) {
        onHttpError(error);
    }

    @Override
    public void onHttpError(String error) {
        Localizable localizable = owner.presenter;
        if (((BasePresenter) localizable).isDetached){
            ((ServiceChargePresenter) localizable).onServiceChargeResult(null, error);
        }else {
            MessageNotifyTask task = new MessageNotifyTask(this, error);
            ((BasePresenter) localizable).disposables.addTask(task);
        }
    }
}
