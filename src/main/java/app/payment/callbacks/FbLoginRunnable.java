package app.payment.callbacks;

import app.presenter.payment.AddMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Reports an add-money failure: null status plus the message. The sender's api must be an
 * AddMoneyPresenter.
 */
public final class FbLoginRunnable implements EcommerceWebController.Task {
    public FbLoginRunnable(BankRequestSender callback_fb_login, String str) {
        this.callback_fb_login = callback_fb_login;
        this.str = str;
    }

    @Override
    public final void run() {
        ((AddMoneyPresenter) this.callback_fb_login.api).onAddMoneyStatus(null, this.str);
    }

    public final BankRequestSender callback_fb_login;
    public final String str;
}
