package app.payment.callbacks;

import app.presenter.payment.AddMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Reports an add-money failure: null status plus the message. The outer view must be an
 * AddMoneyPresenter.
 */
public final class FbLoginRunnable implements EcommerceWebController.Task {
    public FbLoginRunnable(AddMoneyCallback.Listener callback_fb_login, String str) {
        this.callback_fb_login = callback_fb_login;
        this.str = str;
    }

    @Override
    public final void run() {
        ((AddMoneyPresenter) this.callback_fb_login.outer.view).onAddMoneyStatus(null, this.str);
    }

    public final AddMoneyCallback.Listener callback_fb_login;
    public final String str;
}
