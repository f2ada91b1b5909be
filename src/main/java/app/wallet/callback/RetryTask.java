package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Task to handle a network failure.
 *
 * This task is executed by the EcommerceWebController and is
 * responsible for notifying the associated service of the
 * failure.
 */
public final class RetryTask implements EcommerceWebController.Task {
    /**
     * This is paired with a null response, the same shape as the HTTP error path, so only the text
     * differs.
     */
    public final String message; /**< The message associated with the failure. */
    public final ErrorEventHandler owner; /**< The owner of this task, which is an instance of ErrorEventHandler. */

    /**
     * Constructs a RetryTask with the specified message and owner.
     *
     * @param message The message to be sent to the service.
     * @param owner The ErrorEventHandler that owns this task.
     */
    public RetryTask(ErrorEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * Notifies the service of the failure.
     * 
     * This method is called when the task is run and sends a response
     * to the BillPresenterContract associated with the owner.
     */
    @Override
    public void run() {
        // The service is read at run time and must be a LoopInternetPresenter, or the cast throws
        // ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the service of the response for the failure
        ((LoopInternetPresenter)s).onRechargeResponse(null, message);
    }
}
