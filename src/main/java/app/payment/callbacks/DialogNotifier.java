/*
 * Holds an ArrownetJsonListener and a message. run reaches the presenter through
 * response.service.listener, so that chain must be set when the task executes; the
 * ArrowNetPresenter cast throws ClassCastException for any other type.
 */
package app.payment.callbacks;

import app.presenter.payment.ArrowNetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted error task: ArrowNetPresenter.onReviewResult receives a null result and the message.
 */
public final class DialogNotifier implements EcommerceWebController.Task {
    public final ArrownetJsonListener response;
    public final String message;

    public DialogNotifier(ArrownetJsonListener response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ArrowNetPresenter)this.response.service.listener).onReviewResult(null, this.message);
    }
}
