package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

/**
 * Task whose run sends the message with a null result to BillPaymentPresenter.onPaymentCodeResult, the
 * failure counterpart of ShowBillTask.
 */
public final class ShowPromptTask implements EcommerceWebController.Task {
    public final PaymentCodeCallback owner;
    public final String message;

    @Override
    public final void run() {
        BillPaymentPresenter presenter = (BillPaymentPresenter) owner.handler.view;
        String result = this.message;

        presenter.onPaymentCodeResult(null, result);
    }

    public ShowPromptTask(PaymentCodeCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
