package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Represents a task to be executed when a network error occurs.
 * This task notifies the BillPresenterContract of the error and provides
 * the reason for the failure in the response message.
 */
public final class ErrorMessageTask implements EcommerceWebController.Task {
    public final String message; /**< The error message describing the network failure.*/
    /**
     * Failure is signalled by a null response together with this message.
     */
    public final PaymentEventHandler owner; /**< The owner of the task, which handles payment events.*/

    /**
     * Constructs an ErrorMessageTask with the specified message and owner.
     *
     * @param message The error message to be communicated.
     * @param owner The PaymentEventHandler that owns this task.
     */
    public ErrorMessageTask(PaymentEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * Executes the task by notifying the BillPresenterContract of the network error.
     * This method passes the error message to the contract's onUserDetailsResponse method.
     */
    @Override
    public void run() {
        // The service is read when the task runs, not when it is built. It must be a
        // LoopInternetPresenter, or the cast throws ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the contract about the network error
        ((LoopInternetPresenter)s).onUserDetailsResponse(null, message);
    }
}
