package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * TimeoutTask class implements the Task interface
 * and represents a task that notifies the service
 * about a network error.
 */
public final class TimeoutTask implements EcommerceWebController.Task {
    /**
     * This is delivered with a null response, so the failure shows as null plus this message.
     */
    public final String message; /**< The message to be sent to the service 
                                       describing the error.*/
    public final StatusEventHandler owner; /**< The owner of the task, 
                                                 providing context for 
                                                 execution.*/

    /**
     * Constructor for TimeoutTask.
     *
     * @param owner The StatusEventHandler that owns this task.
     * @param message The message describing the error.
     */
    public TimeoutTask(StatusEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * The run method is executed when the task is scheduled.
     * It sends the error message to the associated service
     * using the BillPresenterContract.
     */
    @Override
    public void run() {
        // The service is read when the task runs, not when it is built. It must be a
        // LoopInternetPresenter, or the cast throws ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the service about the error with the provided message
        ((LoopInternetPresenter)s).onVerificationResponse(null, message);
    }
}
