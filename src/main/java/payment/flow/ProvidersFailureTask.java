/*
 * Queued by ProvidersPresenter.onNetworkError. When run, it calls handleProviders(null), which
 * hides progress and gives the view a null provider list.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class ProvidersFailureTask implements EcommerceWebController.Task {
    public final ProvidersPresenter presenter;

    @Override
    public final void run() {
        ((PaymentFlow) presenter.holder.flow).handleProviders(null);
    }

    public ProvidersFailureTask(ProvidersPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
