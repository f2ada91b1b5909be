package app.wallet.callback;

import app.wallet.response.ApiResponse;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Task class responsible for executing a response action in the
 * PaymentEventHandler context. This task notifies the associated
 * service contract of the result of the request.
 */
public final class ResponseTask implements EcommerceWebController.Task {
    /**
     * This may be null if the handler received null. The empty message still marks the success
     * path.
     */
    public final ApiResponse response; /**< The response from the API call.*/
    public final PaymentEventHandler owner; /**< The handler managing payment events.*/

    /**
     * Constructs a ResponseTask with the specified response and owner.
     *
     * @param response The response from the API call.
     * @param owner The PaymentEventHandler that owns this task.
     */
    public ResponseTask(PaymentEventHandler owner, ApiResponse response) {
        this.response = response;
        this.owner = owner;
    }

    /**
     * Executes the task, providing the response to the service contract.
     * Sends the response to the contract for further handling.
     */
    @Override
    public void run() {
        // The service is read at run time and must be a LoopInternetPresenter, or the cast throws
        // ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Send the response and an empty message to the contract
        ((LoopInternetPresenter)s).onUserDetailsResponse(response, "");
    }
}
