/*
 * Defers delivery of a successful ApiResponse: when run, it hands the response to the presenter's
 * handleStatusResult along with an empty message.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.fendafen.model.response.ApiResponse;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class PaymentSuccessTask implements EcommerceWebController.Task {
    public final PaymentResponseHandler handler;
    public final ApiResponse response;

    /**
     * The response is passed exactly as stored, so a null given to the constructor reaches the
     * presenter unchanged, with "" as the message.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handleStatusResult(this.response, "");
    }

    public PaymentSuccessTask(PaymentResponseHandler handler, ApiResponse response) {
        this.handler = handler;
        this.response = response;
    }
}
