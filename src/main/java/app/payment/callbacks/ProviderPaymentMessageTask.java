package app.payment.callbacks;


import app.presenter.payment.ZalmedexPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as makeCashBackPayment(null, message). The owner's service must be a
 * ZalmedexPresenter.
 */
public final class ProviderPaymentMessageTask implements EcommerceWebController.Task {
    public final ZalmedexCashbackCallback owner;
    public final String message;

    public ProviderPaymentMessageTask(ZalmedexCashbackCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((ZalmedexPresenter) owner.owner.service).makeCashBackPayment(null, message);
    }
}
