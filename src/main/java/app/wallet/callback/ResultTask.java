package app.wallet.callback;

import app.model.response2.BaseResponse;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ResultTask implements EcommerceWebController.Task {
    /**
     * This may be null if the callback delivered null, and the empty message is still sent.
     */
    public final BaseResponse response; /**< The response from the API.*/
    public final ResultEventHandler owner; /**< The handler that owns this task.*/

    /**
     * Constructor to initialize the ResultTask with a response and owner.
     *
     * @param response The response from the API.
     * @param owner The ResultEventHandler that owns this task.
     */
    public ResultTask(ResultEventHandler owner, BaseResponse response) {
        this.response = response;
        this.owner = owner;
    }

    /**
     * Executes the task by notifying the service of the response.
     * This method calls the onPaymentResponse method of the
     * BillPresenterContract associated with the owner.
     */
    @Override
    public void run() {

        // The service is read at run time. A non-LoopInternetPresenter service makes this cast
        // throw ClassCastException.
        final BillPresenterContract s = owner.context.service;
        /// Notify the service of the API response with an empty message.
        ((LoopInternetPresenter)s).onPaymentResponse(response, "");
    }
}
