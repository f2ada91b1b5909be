package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * WarningTask class implements the Task interface and is responsible for
 * executing a task that notifies the service of an HTTP error message.
 */
public final class WarningTask implements EcommerceWebController.Task {
    /**
     * This reaches onPaymentResponse with a null response, matching the network error path.
     */
    public final String message; /**< The warning message associated with 
                                       this task.*/
    public final ResultEventHandler owner; /**< The owner of the task.*/

    /**
     * Constructor for WarningTask.
     *
     * @param owner The ResultEventHandler that owns this task.
     * @param message The warning message to be conveyed.
     */
    public WarningTask(ResultEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * The main logic of this task is executed here. It notifies
     * the service of the warning message by calling the
     * onPaymentResponse method.
     */
    @Override
    public void run() {
        // The service is read at run time and must be a LoopInternetPresenter, or the cast throws
        // ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the warning message to the service
        ((LoopInternetPresenter)s).onPaymentResponse(null, message);
    }
}
