/*
 * Receives the result of a payment request and routes it to PaymentFlow. When the flow's
 * isDetached flag is set, the flow handles the reply at once; otherwise a task carrying the reply
 * is added to the flow's disposables.
 */
package payment.flow;

import app.api.ApiCallback;

import app.base.BasePresenter;

import okhttp3.ResponseBody;

public class PaymentPresenter implements ApiCallback.ResponseListener {
    public final FlowHolder holder;


    @Override
    public void onSuccess(Object o) {
        // The ApiCallback is expected to pass a ResponseBody; any other type throws
        // ClassCastException here.
        ResponseBody responseBody = (ResponseBody) o;
        PaymentFlowContract flow = this.holder.flow;
        BasePresenter base = (BasePresenter) flow;
        if (base.isDetached) {
            ((PaymentFlow) flow).handlePaymentResponse(responseBody);
        } else {
            PaymentSuccessTask task = new PaymentSuccessTask(this, responseBody);
            base.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String errorMessage) {
        PaymentFlowContract flow = this.holder.flow;
        // Passing null makes handlePaymentResponse only hide progress, so the error text is not
        // shown on this path.
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handlePaymentResponse(null);
        } else {
            PaymentFailureTask task = new PaymentFailureTask(this);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String errorMessage) {
        PaymentFlowContract flow = this.holder.flow;
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handlePaymentResponse(null);
        } else {
            // HTTP errors queue a PaymentRetryTask, while network errors queue a
            // PaymentFailureTask.
            PaymentRetryTask task = new PaymentRetryTask(this);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    public PaymentPresenter(FlowHolder holder) {
        this.holder = holder;    }

}
