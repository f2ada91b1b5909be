/*
 * Task holding a PayToMerchantCallback and a PaymentResult. When run, it hands the result with an
 * empty error string to onSubmitResult on owner.outer.view, which must be a BillPaymentPresenter.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.PaymentResult;
import app.presenter.payment.BillPaymentPresenter;

public final class ResultShowTask implements EcommerceWebController.Task {
    public final PayToMerchantCallback owner;
    public final PaymentResult response;

    public ResultShowTask(PayToMerchantCallback payToMerchantCallback, PaymentResult paymentResult) {
        owner = payToMerchantCallback;
        response = paymentResult;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.outer.view).onSubmitResult(response, "");
    }
}
