package app.payment.callbacks;

import app.presenter.payment.MimevelPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error as onCashbackResponse(null, message). The owner's service must be a
 * MimevelPresenter.
 */
public final class RefundMessageTask implements EcommerceWebController.Task {
    public final RefundResultRelay owner;
    public final String message;

    public RefundMessageTask(RefundResultRelay owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((MimevelPresenter) owner.owner.controller).onCashbackResponse(null, message);
    }
}
