/*
 * Task queued by PaymentRequestPresenter on success; it hands the saved BaseResponse to
 * requestPayment with an empty message, reaching the presenter through presenter.host.view.
 */
package app.insurance.premium.presenter2;

import app.model.response2.BaseResponse;
import app.brividex.helpers.EcommerceWebController;

public final class RequestResultTask implements EcommerceWebController.Task {
    public final PaymentRequestPresenter presenter;
    public final BaseResponse result;

    public RequestResultTask(PaymentRequestPresenter presenter, BaseResponse result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).requestPayment(result, "");
    }
}
