/*
 * Task that calls showProgress(false, "") on the view of the AirlinePresenter reached through
 * owner.outer.service, hiding progress there; the cast throws for any other type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AirlinePresenter;

public final class LoadingHideTask implements EcommerceWebController.Task
{
    public final AirlineCallback owner;
    public final String payload;

    public LoadingHideTask(AirlineCallback owner, String payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((AirlinePresenter) owner.outer.service).view.showProgress(false, "");
    }
}
