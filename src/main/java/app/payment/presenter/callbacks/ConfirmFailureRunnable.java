/*
 * Queued by ConfirmResultListener on a network error. When run, it calls onFetchResult with a null
 * response and the stored message, which reach showStatus.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ConfirmFailureRunnable implements EcommerceWebController.Task {

    public final ConfirmResultListener owner;

    public final String message;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onFetchResult(null, this.message);
    }

    public ConfirmFailureRunnable(ConfirmResultListener listener, String message) {
        this.owner = listener;
        this.message = message;
    }
}
