/*
 * Deferred form of a network error from SkyPaymentListener. Its run sends null and the failure
 * text to SimTvPresenter.handleConfirmation, matching the direct call made when the presenter is
 * detached.
 */
package app.dish.callbacks;

import app.mvp.presenter.SimTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class CardNotifyTask implements EcommerceWebController.Task {

    public final SkyPaymentListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SkyPaymentListener simPaymentBillPresenterJsonListener = this.listener;
        ((SimTvPresenter) simPaymentBillPresenterJsonListener.holder.service).handleConfirmation(null, this.message);
    }

    public CardNotifyTask(SkyPaymentListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}
