/*
 * Deferred form of an HTTP error from SkyPaymentListener. Its run passes null and the error text
 * to SimTvPresenter.handleConfirmation, the same call the listener makes directly when its
 * presenter is detached.
 */
package app.dish.callbacks;

import app.mvp.presenter.SimTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class CardNoticeTask implements EcommerceWebController.Task {

    public final SkyPaymentListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SkyPaymentListener simPaymentBillPresenterJsonListener = this.listener;
        ((SimTvPresenter) simPaymentBillPresenterJsonListener.holder.service).handleConfirmation(null, this.message);
    }

    public CardNoticeTask(SkyPaymentListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}
