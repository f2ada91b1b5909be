/*
 * When run, calls ArrowNetPresenter.onStatusResult with a null result and the stored message; the
 * presenter comes from owner.owner.listener, read at run time.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ArrowNetPresenter;

public final class ShowMessageTask implements EcommerceWebController.Task {
    public final NtadslCallback owner;
    public final String message;

    @Override
    public final void run() {
        ArrowNetPresenter presenter = (ArrowNetPresenter) owner.owner.listener;
        String result = this.message;

        presenter.onStatusResult(null, result);
    }

    public ShowMessageTask(NtadslCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
