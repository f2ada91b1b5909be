package app.wallet.callback;

import app.model.response2.TransactionDetails;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * DataResultTask class is responsible for handling a task that
 * involves processing a TransactionDetails result in the
 * context of reporting event handling. It implements
 * the Task interface from EcommerceWebController.
 */
public final class DataResultTask implements EcommerceWebController.Task {
    /**
     * This is passed through unchanged. It may be null if the API callback delivered null, and the
     * empty message is sent either way.
     */
    public final TransactionDetails result; /**< The result of a transaction.*/
    public final ReportEventHandler owner; /**< The owner of the task, type of ReportEventHandler.*/

    /**
     * Constructs a DataResultTask with the specified result and owner.
     *
     * @param result The TransactionDetails object representing
     *               the result of a transaction.
     * @param owner The ReportEventHandler that owns this task.
     */
    public DataResultTask(ReportEventHandler owner, TransactionDetails result) {
        this.result = result;
        this.owner = owner;
    }

    /**
     * Executes the task by notifying the BillPresenterContract of the
     * transaction result. This method calls the onServiceChargeResponse
     * method of the BillPresenterContract with the result and an
     * empty string.
     */
    @Override
    public void run() {

        // The service is resolved from the owner only when run executes. It must be a
        // LoopInternetPresenter, or the cast throws ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the contract with the transaction result
        ((LoopInternetPresenter)s).onServiceChargeResponse(result, "");
    }
}
