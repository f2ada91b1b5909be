/*
 * Queued by ProvidersPresenter.onHttpError. When run, it calls handleProviders(null), the same
 * call ProvidersFailureTask makes, giving the view a null list.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class ProvidersRetryTask implements EcommerceWebController.Task {
    public final ProvidersPresenter presenter;

    @Override
    public final void run() {
        ((PaymentFlow) presenter.holder.flow).handleProviders(null);
    }

    public ProvidersRetryTask(ProvidersPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
