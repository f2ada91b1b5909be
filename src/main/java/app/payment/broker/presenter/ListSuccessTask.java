/*
 * Task queued by ListPresenter.onSuccess; run delivers the stored BrokerPaymentListResponse to
 * BrokerPaymentPresenter.onListResult, with an empty message marking the success case.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.payment.broker.response.BrokerPaymentListResponse;

public final class ListSuccessTask implements EcommerceWebController.Task {

    public final ListPresenter presenter;
    /**
     * Held until run; it is null if the callback received null, since casting null succeeds.
     */
    public final BrokerPaymentListResponse value;

    public ListSuccessTask(ListPresenter presenter, BrokerPaymentListResponse value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onListResult(this.value, "");
    }
}
