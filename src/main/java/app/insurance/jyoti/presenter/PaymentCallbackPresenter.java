/*
 * Routes the reply of the payment transaction sent by submitPayment into onPaymentStatus, casting
 * the holder's view to both BasePresenter and JyotiInsurancePresenter. Each callback makes the
 * call at once when isDetached is true; otherwise it queues an equivalent task on the presenter's
 * disposables.
 */
package app.insurance.jyoti.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class PaymentCallbackPresenter implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    public PaymentCallbackPresenter(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object object) {
        // Success passes the TransactionResponse with an empty error text, and onPaymentStatus
        // then reads its response code.
        TransactionResponse status = (TransactionResponse) object;
        PaymentView view = holder.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) ((JyotiInsurancePresenter) view).onPaymentStatus(status, "");
        else presenter.disposables.addTask(new PaymentStatusTask(this, status));
    }


    /**
     * Network errors queue PaymentFailureMessageTask and HTTP errors queue PaymentFailureTask.
     * Both deliver a null status with the message.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        PaymentView view = holder.view;
        if (((BasePresenter) view).isDetached) ((JyotiInsurancePresenter) view).onPaymentStatus(null, errorMessage);
        else ((BasePresenter) view).disposables.addTask(new PaymentFailureMessageTask(this, errorMessage));
    }


    @Override
    public void onHttpError(String errorMessage) {
        PaymentView paymentView = holder.view;
        if (((BasePresenter) paymentView).isDetached) ((JyotiInsurancePresenter) paymentView).onPaymentStatus(null, errorMessage);
        else ((BasePresenter) paymentView).disposables.addTask(new PaymentFailureTask(this, errorMessage));
    }

}
