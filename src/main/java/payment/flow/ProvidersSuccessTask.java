/*
 * Queued by ProvidersPresenter.onSuccess. When run, it hides progress and then hands the stored
 * list straight to the view, without going through PaymentFlow.handleProviders.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

import java.util.List;

public final class ProvidersSuccessTask implements EcommerceWebController.Task {
    public final ProvidersPresenter presenter;

    /**
     * The raw list is kept exactly as the presenter received it.
     */
    public final List providers;

    @Override
    public final void run() {
        PaymentFlow flow = (PaymentFlow) presenter.holder.flow;
        flow.view.showProgress(false, "");
        flow.view.showProviders(providers);
    }

    public ProvidersSuccessTask(ProvidersPresenter presenter, List providers) {
        super();
        this.presenter = presenter;
        this.providers = providers;
    }
}
