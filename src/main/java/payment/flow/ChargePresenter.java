/*
 * Listens for a TransactionResponse call and sends every outcome to PaymentFlow.handleVerification
 * through the FlowHolder it is built with. Each callback checks the flow's isDetached flag. When
 * it is true, the callback calls the flow at once; otherwise it wraps the same call in a task and
 * hands it to the flow's disposables. Success passes the response with an empty message, and both
 * error kinds pass a null response with the error text.
 */
package payment.flow;

import app.api.ApiCallback;

import app.base.BasePresenter;

import app.model.response2.TransactionResponse;

public class ChargePresenter implements ApiCallback.ResponseListener {
    public final FlowHolder holder;

    @Override
    public void onSuccess(Object t) {
        // The cast assumes ApiCallback delivers a TransactionResponse; any other type throws
        // ClassCastException here.
        TransactionResponse resp = (TransactionResponse) t;
        PaymentFlowContract flow = this.holder.flow;
        BasePresenter base = (BasePresenter) flow;
        if (base.isDetached) {
            ((PaymentFlow) flow).handleVerification(resp, "");
        } else {
            ChargeSuccessTask task = new ChargeSuccessTask(this, resp);
            base.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String message) {
        PaymentFlowContract flow = this.holder.flow;
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handleVerification(null, message);
        } else {
            ChargeFailureTask task = new ChargeFailureTask(this, message);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    /**
     * This path uses ChargeRetryTask, but that task makes the same handleVerification(null,
     * message) call as ChargeFailureTask.
     */
    @Override
    public void onHttpError(String message) {
        PaymentFlowContract flow = this.holder.flow;
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handleVerification(null, message);
        } else {
            ChargeRetryTask task = new ChargeRetryTask(this, message);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    public ChargePresenter(FlowHolder holder) {
        super();
        this.holder = holder;
    }
}
