/*
 * Routes a TransactionDetails reply into JyotiInsurancePresenter.onServiceCharge, casting the
 * holder's view to that presenter. Success and HTTP errors are delivered at once when the
 * presenter is detached; otherwise they are queued as a task on its disposables.
 */
package app.insurance.jyoti.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class JyotiCallbackPresenter implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    public JyotiCallbackPresenter(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object object) {
        TransactionDetails charge = (TransactionDetails) object;
        PaymentView view = holder.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) ((JyotiInsurancePresenter) view).onServiceCharge(charge, "");
        else presenter.disposables.addTask(new ServiceChargeSuccessTask(this, charge));

    }


    /**
     * Network errors skip the isDetached check and call onServiceCharge directly with a null
     * charge and the message.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        ((JyotiInsurancePresenter) holder.view).onServiceCharge(null, errorMessage);
    }


    @Override
    public void onHttpError(String errorMessage) {
        PaymentView view = holder.view;
        if (((BasePresenter) view).isDetached) ((JyotiInsurancePresenter) view).onServiceCharge(null, errorMessage);
        else ((BasePresenter) view).disposables.addTask(new ServiceChargeErrorTask(this, errorMessage));

    }

}
