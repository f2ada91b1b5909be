/*
 * Task holding a CommissionResponse and a VotingStatusPresenterCallback. The presenter is found
 * through callback.model.presenter only when run executes, not when the Task is built, so delivery
 * goes to the presenter set at that later time.
 */
package app.dmat.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

/**
 * Passes the stored commission response to handleResponse with an empty message.
 */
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
        presenter.model.presenter.handleResponse(response, "");
    }
}
