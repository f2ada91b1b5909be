/*
 * Queued by VerifyResultListener on a network error. When run, it calls onPendingResult with a
 * null response and the stored message, giving showAmountDetails code "101".
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class PendingErrorTask implements EcommerceWebController.Task {

    public final VerifyResultListener owner;

    public final String message;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onPendingResult(null, this.message);
    }

    public PendingErrorTask(VerifyResultListener listener, String message) {
        this.owner = listener;
        this.message = message;
    }
}
