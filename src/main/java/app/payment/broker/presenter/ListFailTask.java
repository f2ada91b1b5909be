/*
 * Task queued by ListPresenter.onHttpError; run hands the stored message to
 * BrokerPaymentPresenter.onListResult with a null response, the same delivery as ListErrorTask.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ListFailTask implements EcommerceWebController.Task {

    public final ListPresenter presenter;
    public final String value;

    public ListFailTask(ListPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onListResult(null, this.value);
    }
}
