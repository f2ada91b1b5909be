package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * MessageTask handles tasks related to messages in the ResultEventHandler.
 * It implements the Task interface defined in the EcommerceWebController class.
 */
public final class MessageTask implements EcommerceWebController.Task {
    /**
     * The null response, not this text, marks the call as failed.
     */
    public final String message; /**< The message associated with this task.*/
    public final ResultEventHandler owner; /**< The owner of this task.*/

    /**
     * Constructs a MessageTask with the specified message and owner.
     *
     * @param message The message content of the task.
     * @param owner   The ResultEventHandler that owns this task.
     */
    public MessageTask(ResultEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    @Override
    public void run() {
        // The service is read at run time and must be a LoopInternetPresenter, or the cast throws
        // ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the presenter of a response with a null result.
        ((LoopInternetPresenter)s).onPaymentResponse(null, message);
    }
}
