/*
 * Error-path task that calls onReviewDetails on the WorldLinkPresenter at owner.gateway.listener
 * with null details and the stored message, the same call the success task makes with an empty
 * message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WorldLinkPresenter;

public final class GatewayStatusErrorTask implements EcommerceWebController.Task
{
    public final GatewayStatusRelay owner;
    public final String payload;

    public GatewayStatusErrorTask(GatewayStatusRelay owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((WorldLinkPresenter) owner.gateway.listener).onReviewDetails(null, payload);
    }
}
