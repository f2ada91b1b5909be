/*
 * Holds a NorvolorCallback and a message. run reaches the presenter through
 * response.owner.listener at execution time and casts it to NorvolorPresenter, throwing
 * ClassCastException for any other type.
 */
package app.payment.callbacks;

import app.presenter.payment.NorvolorPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted error task: NorvolorPresenter.onReviewResponse receives a null result and the message.
 */
public final class StatusNotifier implements EcommerceWebController.Task {
    public final NorvolorCallback response;
    public final String message;

    public StatusNotifier(NorvolorCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NorvolorPresenter)this.response.owner.listener).onReviewResponse(null, this.message);
    }
}
