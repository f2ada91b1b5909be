/*
 * Queued by StatusResultListener on an HTTP error. When run, it calls onStatusResult with a null
 * response and the stored message, which reach showRecipient as null plus that text.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class StatusErrorTask implements EcommerceWebController.Task {

    public final StatusResultListener owner;

    public final String message;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onStatusResult(null, this.message);
    }

    public StatusErrorTask(StatusResultListener channelPaymentResultListener, String message) {
        this.owner = channelPaymentResultListener;
        this.message = message;
    }
}
