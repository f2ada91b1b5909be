package app.wallet.callback;

import app.model.response2.CommissionResponse;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * BalanceTask delivers a successful CommissionResponse 
 * to the service.
 * 
 * It implements the Task interface to be executed by the 
 * EcommerceWebController.
 */
public final class BalanceTask implements EcommerceWebController.Task {
    /**
     * This is passed through unchanged and may be null. The empty message is sent either way, so
     * it does not guarantee a non-null result.
     */
    public final CommissionResponse result; /**< The result of 
                                                  the request.*/
    public final ErrorEventHandler owner; /**< The owner of this 
                                                task.*/

    /**
     * Constructs a BalanceTask with the specified result and owner.
     *
     * @param result The CommissionResponse returned by the API.
     * @param owner The ErrorEventHandler that owns this task.
     */
    public BalanceTask(ErrorEventHandler owner, CommissionResponse result) {
        this.result = result;
        this.owner = owner;
    }

    /**
     * Executes the task by notifying the BillPresenterContract 
     * with the response.
     * 
     * This method is called when the task is run and communicates 
     * the result back to the contract.
     */
    @Override
    public void run() {
        // The service is resolved when run executes, not at construction. It must be a
        // LoopInternetPresenter, or the cast throws ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the contract with the response
        ((LoopInternetPresenter)s).onRechargeResponse(result, "");
    }
}
