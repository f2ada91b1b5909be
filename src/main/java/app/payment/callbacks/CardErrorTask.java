/*
 * Deferred form of CardCallback.onHttpError. When run, it reaches the PaymentPresenter through
 * owner.owner.wrapped and calls onResponse with a null body and the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.payment.presenter3.PaymentPresenter;

public final class CardErrorTask implements EcommerceWebController.Task {
    public final CardCallback owner;
    public final String message;

    public CardErrorTask(CardCallback cardCallback, String errorMessage) {
        owner = cardCallback;
        message = errorMessage;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) owner.owner.wrapped).onResponse(null, message);
    }
}
