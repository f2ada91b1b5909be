/*
 * Receives the provider-list result for the payment flow. Depending on the flow's isDetached flag,
 * it updates the view at once or queues a success, failure or retry task on the flow's
 * disposables. The holder's flow must be a PaymentFlow that is also a BasePresenter, because each
 * callback casts it to one or both.
 */
package payment.flow;

import app.api.ApiCallback;

import app.base.BasePresenter;

import java.util.List;

// Delivers results to the flow directly while it is flagged, otherwise queues them as tasks.
public class ProvidersPresenter implements ApiCallback.ResponseListener {
    public final FlowHolder holder;

    @Override
    public void onSuccess(Object o) {
        List providers = (List) o;
        PaymentFlowContract flow = this.holder.flow;
        BasePresenter base = (BasePresenter) flow;
        if (base.isDetached) {
            // The list is shown directly rather than through handleProviders, which always shows
            // null.
            PaymentFlow paymentFlow = (PaymentFlow) flow;
            paymentFlow.view.showProgress(false, "");
            paymentFlow.view.showProviders(providers);
        } else {
            ProvidersSuccessTask task = new ProvidersSuccessTask(this, providers);
            base.disposables.addTask(task);
        }

    }

    @Override
    public void onNetworkError(String errorMessage) {
        PaymentFlowContract flow = this.holder.flow;
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handleProviders(null);
        } else {
            ProvidersFailureTask task = new ProvidersFailureTask(this);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    @Override
    public void onHttpError(String errorMessage) {
        PaymentFlowContract flow = this.holder.flow;
        if (((BasePresenter) flow).isDetached) {
            ((PaymentFlow) flow).handleProviders(null);
        } else {
            ProvidersRetryTask task = new ProvidersRetryTask(this);
            ((BasePresenter) flow).disposables.addTask(task);
        }

    }

    public ProvidersPresenter(FlowHolder holder) {
        super();
        this.holder = holder;
    }
}
