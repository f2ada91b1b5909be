/*
 * Queued by RecordPresenter.onHttpError; running it calls the view's onVerifyResult with a null
 * response and the stored error message.
 */
package app.ralrirel.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class RecordErrorTask implements EcommerceWebController.Task {

    public final RecordPresenter presenter;
    public final String message;

    public RecordErrorTask(RecordPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RalrirelPaymentPresenter) presenter.holder.view).onVerifyResult(null, message);
    }
}
