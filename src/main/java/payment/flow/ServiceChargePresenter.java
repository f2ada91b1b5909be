/*
 * Receives the service-charge details and hands them to PaymentFlow.handleServiceCharge. It does
 * this directly when the flow is flagged isDetached, or as a queued task otherwise. Network and
 * HTTP errors share one path.
 */
package payment.flow;

import app.api.ApiCallback;

import app.base.BasePresenter;

import app.model.response2.TransactionDetails;

public class ServiceChargePresenter implements ApiCallback.ResponseListener {
    public final FlowHolder holder;

    @Override
    public void onSuccess(Object t) {
        // Success passes an empty message, since handleServiceCharge reads the message only when
        // the response is null.
        TransactionDetails resp = (TransactionDetails) t;
        PaymentFlowContract flow = this.holder.flow;
        BasePresenter base = (BasePresenter) flow;
        if (base.isDetached) {
            ((PaymentFlow) flow).handleServiceCharge(resp, "");
        } else {
            ServiceChargeSuccessTask task = new ServiceChargeSuccessTask(this, resp);
            base.disposables.addTask(task);
        }

    }

    /**
     * This path follows the same isDetached check as the other replies.
     */
    @Override
    public void onNetworkError(String message) {
        onHttpError(message);
    }

    @Override
    public void onHttpError(String message) {
        PaymentFlowContract flow = this.holder.flow;
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handleServiceCharge(null, message);
        } else {
            ServiceChargeFailureTask task = new ServiceChargeFailureTask(this, message);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    public ServiceChargePresenter(FlowHolder holder) {
        super();
        this.holder = holder;
    }
}
