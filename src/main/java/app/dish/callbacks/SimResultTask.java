/*
 * Deferred success from SkyPaymentListener.onSuccess. Its run calls
 * SimTvPresenter.handleConfirmation with the CommissionResponse and an empty message. The error
 * tasks CardNoticeTask and CardNotifyTask call the same method with null and text.
 */
package app.dish.callbacks;

import app.model.response2.CommissionResponse;
import app.mvp.presenter.SimTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SimResultTask implements EcommerceWebController.Task {

    public final SkyPaymentListener listener;
    public final CommissionResponse response;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SkyPaymentListener simPaymentBillPresenterJsonListener = this.listener;
        ((SimTvPresenter) simPaymentBillPresenterJsonListener.holder.service).handleConfirmation(this.response, "");
    }

    public SimResultTask(SkyPaymentListener listener, CommissionResponse response) {
        this.listener = listener;
        this.response = response;
    }
}
