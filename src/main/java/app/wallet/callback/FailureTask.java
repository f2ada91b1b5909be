package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Task to handle network error events in response to a request.
 * This task implements the Task interface and is designed to
 * handle failure scenarios related to network operations.
 */
public final class FailureTask implements EcommerceWebController.Task {
    /**
     * This is sent with a null result, the same shape as the HTTP error path.
     */
    public final String message; /**< The error message associated with the failure.*/
    public final ReportEventHandler owner; /**< The owner of this task, used for callback and context.*/

    /**
     * Constructs a FailureTask with the specified error message and owner.
     *
     * @param message The error message describing the failure.
     * @param owner The ReportEventHandler that owns this task.
     */
    public FailureTask(ReportEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * Executes the task when the run method is called.
     * This method notifies the service of the failure
     * by invoking the onServiceChargeResponse method
     * in the BillPresenterContract.
     */
    @Override
    public void run() {
        // The service is read at run time, not at construction. The cast throws ClassCastException
        // for any service that is not a LoopInternetPresenter.
        final BillPresenterContract s = owner.context.service;
        /// Notify the service about the failure with a null result and the error message
        ((LoopInternetPresenter)s).onServiceChargeResponse(null, message);
    }
}
