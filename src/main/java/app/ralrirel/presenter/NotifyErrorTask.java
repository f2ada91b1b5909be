/*
 * Queued by TransferPresenter.onNetworkError; running it calls the view's onPaymentResult with a
 * null response and the stored error message.
 */
package app.ralrirel.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyErrorTask implements EcommerceWebController.Task {

    public final TransferPresenter presenter;
    public final String message;

    public NotifyErrorTask(TransferPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RalrirelPaymentPresenter) presenter.holder.view).onPaymentResult(null, message);
    }
}
