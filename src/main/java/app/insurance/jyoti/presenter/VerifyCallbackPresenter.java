/*
 * Routes the reply of the delayed transaction-result poll, started by onPaymentStatus, into
 * onPaymentResponse. It casts the holder's view to both BasePresenter and JyotiInsurancePresenter.
 * Each callback makes the call at once when isDetached is true; otherwise it queues a task making
 * the same call on the presenter's disposables.
 */
package app.insurance.jyoti.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class VerifyCallbackPresenter implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    public VerifyCallbackPresenter(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object object) {
        // Success passes the CommissionResponse with an empty error text.
        CommissionResponse response = (CommissionResponse) object;
        PaymentView view = holder.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) ((JyotiInsurancePresenter) view).onPaymentResponse(response, "");
        else presenter.disposables.addTask(new PaymentResponseTask(this, response));
    }


    /**
     * Network errors queue PaymentErrorTask and HTTP errors queue PaymentErrorMessageTask. Both
     * carry a null response with the message.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        PaymentView view = holder.view;
        if (((BasePresenter) view).isDetached) ((JyotiInsurancePresenter) view).onPaymentResponse(null, errorMessage);
        else ((BasePresenter) view).disposables.addTask(new PaymentErrorTask(this, errorMessage));

    }


    @Override
    public void onHttpError(String errorMessage) {
        PaymentView view = holder.view;
        if (((BasePresenter) view).isDetached) ((JyotiInsurancePresenter) view).onPaymentResponse(null, errorMessage);
        else ((BasePresenter) view).disposables.addTask(new PaymentErrorMessageTask(this, errorMessage));

    }

}
