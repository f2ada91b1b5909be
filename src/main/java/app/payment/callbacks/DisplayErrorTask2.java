/*
 * Posted by BalanceRequester.Callback on an HTTP error. When run, it passes null and the stored
 * error text to onVerifyResult on the BankPaymentPresenter held in owner.requester.view.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

public final class DisplayErrorTask2 implements EcommerceWebController.Task {
    public final BalanceRequester.Callback owner;
    public final String message;

    public DisplayErrorTask2(BalanceRequester.Callback callback, String s) {
        owner = callback;
        message = s;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.requester.view).onVerifyResult(null, message);
    }
}
