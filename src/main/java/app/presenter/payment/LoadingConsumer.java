/*
 * Shows the "Fetching bill information..." progress on the NEA payment presenter's view each time
 * accept runs; the received item is ignored.
 */
package app.presenter.payment;

import io.reactivex.functions.Consumer;

public final class LoadingConsumer implements Consumer {
    public final NeaPaymentPresenter presenter;

    @Override
    public final void accept(Object it) {
        NeaPaymentPresenter owner = this.presenter;
        owner.view.showProgress(true, "Fetching bill information...");
    }

    public LoadingConsumer(NeaPaymentPresenter presenter) {
        this.presenter = presenter;
    }
}
