package app.wallet.callback;

import app.model.response2.TransactionResponse;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * ValueTask class is responsible for handling a task that involves
 * processing a TransactionResponse value in the context of status
 * event handling. It implements the Task interface from
 * EcommerceWebController.
 */
public final class ValueTask implements EcommerceWebController.Task {
    /**
     * This is passed through as received and may be null. The empty message is sent regardless, so
     * it does not prove a non-null value.
     */
    public final TransactionResponse value; /** The TransactionResponse object associated with this task.*/
    public final StatusEventHandler owner; /** The owner of this task, which handles status events.*/

    /**
     * Constructs a ValueTask with the specified value and owner.
     *
     * @param value The TransactionResponse object.
     * @param owner The StatusEventHandler that owns this task.
     */
    public ValueTask(StatusEventHandler owner, TransactionResponse value) {
        this.value = value;
        this.owner = owner;
    }

    /**
     * Executes the task, notifying the service of the transaction response.
     * This method calls the onVerificationResponse method of the
     * BillPresenterContract associated with the owner.
     */
    @Override
    public void run() {
        // The service is read only when the task runs. It must be a LoopInternetPresenter, or the
        // cast throws ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the service of the transaction response with an empty message
        ((LoopInternetPresenter)s).onVerificationResponse(value, "");
    }
}
