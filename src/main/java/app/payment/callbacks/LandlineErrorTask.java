/*
 * Task that delivers a landline confirmation error: run passes a null result and the stored
 * message to onLandlineConfirm, and owner.presenter.context must be a LandlinePresenter or the
 * cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.LandlinePresenter;

public final class LandlineErrorTask implements EcommerceWebController.Task
{
    public final LandlineConfirmCallback owner;
    public final String payload;

    public LandlineErrorTask(LandlineConfirmCallback owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((LandlinePresenter) owner.presenter.context).onLandlineConfirm(null, payload);
    }
}
