/*
 * Task that reports a failed list request: run casts the ListPresenter's holder.host to
 * BrokerPaymentPresenter and calls onListResult with a null response and the stored message.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ListErrorTask implements EcommerceWebController.Task {

    public final ListPresenter presenter;
    public final String value;

    public ListErrorTask(ListPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onListResult(null, this.value);
    }
}
