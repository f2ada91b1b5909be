/*
 * Queued by DepositPresenter.onHttpError; running it passes a null TransactionDetails and the
 * stored message to the view's onServiceChargeResult, the call made directly when the view is
 * detached.
 */
package app.ralrirel.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class MessageFailureTask implements EcommerceWebController.Task {

    public final DepositPresenter presenter;
    public final String message;

    public MessageFailureTask(DepositPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RalrirelPaymentPresenter) presenter.holder.view).onServiceChargeResult(null, message);
    }
}
