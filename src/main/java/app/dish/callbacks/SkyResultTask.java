package app.dish.callbacks;

import app.model.response2.BaseResponse;
import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued success for SolroVikPresenter.onPaymentResult with the BaseResponse and an empty message.
 * Errors from SkyBillListener go to onServiceChargeResult instead.
 */
public final class SkyResultTask implements EcommerceWebController.Task {

    public final SkyBillListener listener;
    public final BaseResponse response;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SkyBillListener simPaymentServicePresenterJsonListener = this.listener;
        ((SolroVikPresenter) simPaymentServicePresenterJsonListener.holder.session).onPaymentResult(this.response, "");
    }

    public SkyResultTask(SkyBillListener listener, BaseResponse response) {
        this.listener = listener;
        this.response = response;
    }
}
