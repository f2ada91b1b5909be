/*
 * Task that delivers flight search results to the AirlinePresenter at owner.outer.service. It
 * first turns progress off on the presenter's view and then hands the FlightOptions to
 * onSearchResultsLoaded, so progress is cleared before the results are shown.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.airline.FlightOptions;
import app.presenter.payment.AirlinePresenter;

public final class ConnectionCloseTask implements EcommerceWebController.Task
{
    public final AirlineCallback owner;
    public final FlightOptions payload;

    public ConnectionCloseTask(AirlineCallback owner, FlightOptions payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        AirlinePresenter airlinePresenter = ((AirlinePresenter) owner.outer.service);
        airlinePresenter.view.showProgress(false, "");
        airlinePresenter.view.onSearchResultsLoaded(payload);
    }
}
