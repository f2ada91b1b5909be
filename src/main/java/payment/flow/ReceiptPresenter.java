/*
 * Listens for the transaction-result lookup that handleVerification starts after a 105 code, and
 * sends its outcome to PaymentFlow.handleResult through the FlowHolder. When the flow's isDetached
 * flag is true, the call happens at once; otherwise the same call is wrapped in a task and queued
 * in the flow's disposables. Success passes the response with an empty message; both error kinds
 * pass a null response with the error text.
 */
package payment.flow;

import app.api.ApiCallback;

import app.base.BasePresenter;

import app.model.response2.CommissionResponse;

public class ReceiptPresenter implements ApiCallback.ResponseListener {
    public final FlowHolder holder;

    @Override
    public void onSuccess(Object t) {
        // Any result that is not a CommissionResponse throws ClassCastException here.
        CommissionResponse resp = (CommissionResponse) t;
        PaymentFlowContract flow = this.holder.flow;
        BasePresenter base = (BasePresenter) flow;
        if (base.isDetached) {
            ((PaymentFlow) flow).handleResult(resp, "");
        } else {
            ReceiptSuccessTask task = new ReceiptSuccessTask(this, resp);
            base.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String message) {
        PaymentFlowContract flow = this.holder.flow;
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handleResult(null, message);
        } else {
            ReceiptFailureTask task = new ReceiptFailureTask(this, message);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String message) {
        PaymentFlowContract flow = this.holder.flow;
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handleResult(null, message);
        } else {
            ReceiptRetryTask task = new ReceiptRetryTask(this, message);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    public ReceiptPresenter(FlowHolder holder) {
        super();
        this.holder = holder;
    }
}
