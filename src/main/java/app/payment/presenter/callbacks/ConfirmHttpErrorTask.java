/*
 * Holds an HTTP error message for ConfirmDetailListener until run, then gives onConfirmResult a
 * null response so that it shows that message.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ConfirmHttpErrorTask implements EcommerceWebController.Task {

    public final ConfirmDetailListener owner;

    public final String message;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onConfirmResult(null, this.message);
    }

    public ConfirmHttpErrorTask(ConfirmDetailListener listener, String message) {
        this.owner = listener;
        this.message = message;
    }
}
