/*
 * When run, reaches the BankPaymentPresenter through the callback's requester.view and calls
 * onVerifyResult with a null response and the stored message. This is the same call the HTTP-error
 * path makes directly.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

public final class VerifyResultErrorTask implements EcommerceWebController.Task {
    public final BalanceRequester.Callback owner;
    public final String message;

    public VerifyResultErrorTask(BalanceRequester.Callback callback, String s) {
        owner = callback;
        message = s;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.requester.view).onVerifyResult(null, message);
    }
}
