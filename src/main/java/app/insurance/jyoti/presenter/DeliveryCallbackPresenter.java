/*
 * Routes an API reply into JyotiInsurancePresenter.submitPayment. The holder's view is cast to
 * both BasePresenter and JyotiInsurancePresenter, so it must be that presenter. When isDetached is
 * true the call is made at once; otherwise a task making the same call is queued on the
 * presenter's disposables.
 */
package app.insurance.jyoti.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;

public class DeliveryCallbackPresenter implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    public DeliveryCallbackPresenter(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object object) {
        // Success passes the reply with an empty error text. Both error callbacks pass a null
        // reply, which submitPayment shows as an error screen.
        BaseResponse response = (BaseResponse) object;
        PaymentView view = holder.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) ((JyotiInsurancePresenter) view).submitPayment(response, "");
        else presenter.disposables.addTask(new DeliveryResponseTask(this, response));
    }


    @Override
    public void onNetworkError(String errorMessage) {
        PaymentView view = holder.view;
        if (((BasePresenter) view).isDetached) ((JyotiInsurancePresenter) view).submitPayment(null, errorMessage);
        else ((BasePresenter) view).disposables.addTask(new DeliveryErrorMessageTask(this, errorMessage));
    }


    @Override
    public void onHttpError(String errorMessage) {
        PaymentView view = holder.view;
        if (((BasePresenter) view).isDetached) ((JyotiInsurancePresenter) view).submitPayment(null, errorMessage);
        else ((BasePresenter) view).disposables.addTask(new DeliveryErrorTask(this, errorMessage));
    }

}
