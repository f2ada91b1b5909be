/*
 * Pairs an ErrorHandler with an error message. run looks up response.target.service only when it
 * executes, so the presenter used is whatever that field holds at that time, and it must be a
 * FundTransferPresenter.
 */
package app.payment.callbacks;

import app.presenter.payment.FundTransferPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted error task: FundTransferPresenter.onDepositConfirmation receives a null result and the
 * message.
 */
public final class ErrorDialogNotifier implements EcommerceWebController.Task {
    public final ErrorHandler response;
    public final String message;

    public ErrorDialogNotifier(ErrorHandler response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter)this.response.target.service).onDepositConfirmation(null, this.message);
    }
}
