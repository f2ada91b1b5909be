package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * StatusErrorTask class is responsible for handling HTTP error statuses
 * related to payment events. It encapsulates an error message and
 * provides a mechanism to notify the BillPresenterContract of the error.
 */
public final class StatusErrorTask implements EcommerceWebController.Task {
    /**
     * This message reaches the presenter with a null response, the same shape used for network
     * errors.
     */
    public final String message; /**< The error message associated with the task.*/
    public final PaymentEventHandler owner; /**< The owner of the task, which is the PaymentEventHandler.*/

    /**
     * Constructs a StatusErrorTask with the specified message and owner.
     *
     * @param message The error message to be communicated.
     * @param owner The PaymentEventHandler that owns this task.
     */
    public StatusErrorTask(PaymentEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * Executes the task by notifying the BillPresenterContract of the error.
     * This method passes the error message to the contract's onUserDetailsResponse method.
     */
    @Override
    public void run() {
        // The service is read at run time. A service that is not a LoopInternetPresenter makes
        // this cast throw ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the contract about the error message
        ((LoopInternetPresenter)s).onUserDetailsResponse(null, message);
    }
}
