package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Task to handle HTTP error events for a transaction status.
 * This class implements EcommerceWebController.Task and provides
 * a mechanism to notify the associated service about the error.
 */
public final class CancelTask implements EcommerceWebController.Task {
    /**
     * This is sent with a null response, the same shape as the network error path.
     */
    public final String message; /**< The message associated with the error.*/
    public final StatusEventHandler owner; /**< The handler responsible for handling status events.*/

    /**
     * Constructor to initialize the CancelTask.
     *
     * @param owner The StatusEventHandler that owns this task.
     * @param message The message describing the error.
     */
    public CancelTask(StatusEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * Executes the task to notify the service of the error.
     * This method is called when the task is run.
     */
    @Override
    public void run() {
        // The service is read at run time and must be a LoopInternetPresenter, or the cast throws
        // ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the service about the error event
        ((LoopInternetPresenter)s).onVerificationResponse(null, message);
    }
}
