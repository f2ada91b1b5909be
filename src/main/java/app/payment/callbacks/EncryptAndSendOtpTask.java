/*
 * Deferred network-failure delivery for DeleteResultCallback: when run, it passes the stored
 * message to encryptAndSendOtp on the BankPaymentPresenter behind presenter.owner.view.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Passes the stored message to encryptAndSendOtp on the BankPaymentPresenter reached through
 * sender.service.
 */
public final class EncryptAndSendOtpTask implements  EcommerceWebController.Task{
    public final DeleteResultCallback presenter;

    public final String message;

    @Override
    public final void run() {
        // The presenter is looked up only at run time, so the cast fails then if owner.view is not
        // a BankPaymentPresenter.
        DeleteResultCallback target = this.presenter;
        ((BankPaymentPresenter)target.owner.view).encryptAndSendOtp(this.message);

    }

    public EncryptAndSendOtpTask(DeleteResultCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
