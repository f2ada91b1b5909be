/*
 * When run, passes the stored message as the only argument to GiveMoneyPresenter.onPinEncrypted;
 * the presenter is read from owner.host.dismissible at that time, not at construction.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.GiveMoneyPresenter;

public final class ShowInfoTask implements EcommerceWebController.Task {
    public final ResultHandlerTask owner;
    public final String message;

    @Override
    public final void run() {
        GiveMoneyPresenter presenter = (GiveMoneyPresenter) owner.host.dismissible;
        String result = this.message;

        presenter.onPinEncrypted(result);
    }

    public ShowInfoTask(ResultHandlerTask owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
