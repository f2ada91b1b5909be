/*
 * Keeps a user message response until run, then reaches the ServicePresenter through
 * owner.target.manager, the same field path ClearDialogTask uses; a presenter of another type
 * fails the cast only when run executes.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.UserMessageResponse;
import app.presenter.payment.ServicePresenter;

/**
 * Task whose run delivers the UserMessageResponse with an empty message to
 * ServicePresenter.handleUserMessages.
 */
public final class ShowPaymentTask implements EcommerceWebController.Task {
    public final ReceiptHandler owner;
    public final UserMessageResponse payload;

    @Override
    public final void run() {
        ((ServicePresenter) owner.target.manager).handleUserMessages(payload, "");
    }

    public ShowPaymentTask(ReceiptHandler owner, UserMessageResponse payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
