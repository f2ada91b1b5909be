package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Class representing a task that reports an HTTP error.
 */
public final class ReportTask implements EcommerceWebController.Task {
    /**
     * This reaches onRechargeResponse with a null response.
     */
    public final String message; /**< The message associated with this task.*/
    public final ErrorEventHandler owner; /**< The owner of the task.*/

    /**
     * Constructs a ReportTask with the specified message and owner.
     *
     * @param message The message to be reported.
     * @param owner The ErrorEventHandler that owns this task.
     */
    public ReportTask(ErrorEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * The main execution logic for the task.
     * 
     * When executed, it notifies the service contract of the 
     * error by calling the onRechargeResponse method.
     */
    @Override
    public void run() {
        // The service is read at run time and must be a LoopInternetPresenter, or the cast throws
        // ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the service contract of the error
        ((LoopInternetPresenter)s).onRechargeResponse(null, message);
    }
}
