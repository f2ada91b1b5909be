/*
 * Queued task whose run reports an error by calling onReviewDetails on the WorldLinkPresenter at
 * handler.gateway.listener, with a null result and the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WorldLinkPresenter;

public final class DismissTask implements EcommerceWebController.Task {
    public final GatewayStatusRelay handler;

    public final String message;

    @Override
    public final void run() {
        ((WorldLinkPresenter)this.handler.gateway.listener).onReviewDetails(null, this.message);
    }

    public DismissTask(GatewayStatusRelay handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}
