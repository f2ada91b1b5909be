/*
 * Task that, when run, reports an error to the NotifyPresenter's view by calling onServiceResult
 * with a null response and the stored message.
 */
package app.ralrirel.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ErrorTask implements EcommerceWebController.Task {

    public final NotifyPresenter presenter;
    public final String message;

    public ErrorTask(NotifyPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RalrirelPaymentPresenter) presenter.holder.view).onServiceResult(null, message);
    }
}
