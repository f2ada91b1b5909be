package app.wallet.callback;

import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * The ErrorCodeTask class is responsible for handling
 * tasks related to HTTP error codes. It implements the Task interface defined in
 * the EcommerceWebController class.
 */
public final class ErrorCodeTask implements EcommerceWebController.Task {
    /**
     * This is paired with a null result, so receivers tell this error apart from network failures
     * only by the message text.
     */
    public final String message; /**< The error message associated with the task.*/
    public final ReportEventHandler owner; /**< The owner of the task, which is a ReportEventHandler.*/

    /**
     * Constructor for ErrorCodeTask that initializes the task with an error
     * message and an owner.
     *
     * @param message The error message to be used in the task.
     * @param owner The owner of the task, which is a ReportEventHandler.
     */
    public ErrorCodeTask(ReportEventHandler owner, String message) {
        this.message = message;
        this.owner = owner;
    }

    /**
     * Executes the task by invoking a method on the BillPresenterContract
     * associated with the owner. This method is called when the task is run.
     */
    @Override
    public void run() {
        // The service is read at run time and must be a LoopInternetPresenter, or
        // ClassCastException is thrown.
        final BillPresenterContract s = owner.context.service;
        /// Invoke the onServiceChargeResponse method with null data and the error message
        ((LoopInternetPresenter)s).onServiceChargeResponse(null, message);
    }
}
