/*
 * Deferred form of AccountCallback's HTTP-error path: the accountNumber field receives the HTTP
 * error text, and run passes a null response with it to onPaymentResponse on the callback's host
 * delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

public final class AccountQueryTask implements EcommerceWebController.Task {
    public final AccountCallback       callback;
    public final String                accountNumber;

    public AccountQueryTask(AccountCallback         callback,
                            String              accountNumber) {
        this.callback        = callback;
        this.accountNumber   = accountNumber;

    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onPaymentResponse(null, accountNumber);
    }
}
