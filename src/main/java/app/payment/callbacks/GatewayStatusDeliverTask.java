/*
 * Success-path task that passes a CommissionResponse to onReviewDetails of the WorldLinkPresenter
 * at owner.gateway.listener, with an empty message; any other listener type makes the cast throw.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.WorldLinkPresenter;

public final class GatewayStatusDeliverTask implements EcommerceWebController.Task
{
    public final GatewayStatusRelay owner;
    public final CommissionResponse payload;

    public GatewayStatusDeliverTask(GatewayStatusRelay owner, CommissionResponse payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((WorldLinkPresenter) owner.gateway.listener).onReviewDetails(payload, "");
    }
}
