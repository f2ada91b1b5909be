/*
 * Task holding a commission response. When run, it casts the status callback model's presenter to
 * VotingPresenter and calls handleResponse with the response and an empty message.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.ticketing.presenter.VotingPresenter;

public final class ShowStatusRunnable implements EcommerceWebController.Task
{
    public final CommissionResponse response;

    public final VotingStatusPresenterCallback presenter;

    public ShowStatusRunnable(
        VotingStatusPresenterCallback presenter,
        CommissionResponse response
    )
    {
        this.presenter = presenter;

        this.response = response;
    }

    @Override
    public final void run()
    {
        ((VotingPresenter) presenter.model.presenter).handleResponse(response, "");
    }
}
