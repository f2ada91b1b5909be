/*
 * Holds one string for BankDepositPresenter.showOfflinePayment and passes it unchanged when run.
 * It shares its owner type, DataCallbackA, with PresentDataTask, which delivers the success result
 * instead.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankDepositPresenter;

/**
 * Deferred offline-payment prompt. owner.handler.manager must be a BankDepositPresenter, or run()
 * throws ClassCastException.
 */
public final class ReportStatusTask implements EcommerceWebController.Task {
    public final DataCallbackA owner;
    public final String payload;

    @Override
    public final void run() {
        ((BankDepositPresenter) owner.handler.manager).showOfflinePayment(payload);
    }

    public ReportStatusTask(DataCallbackA owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
