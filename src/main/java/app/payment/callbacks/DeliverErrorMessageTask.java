package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AddMoneyBankTransferPresenter;

/**
 * Posted failure task. AddMoneyBankTransferPresenter receives a null response with the message, so its handler
 * must cope with null.
 */
public final class DeliverErrorMessageTask implements EcommerceWebController.Task {
    public final BillStatusCallback handler;
    public final String message;

    public DeliverErrorMessageTask(BillStatusCallback messageCallback, String message) {
        this.handler = messageCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        BillStatusCallback messageCallback = this.handler;
        ((AddMoneyBankTransferPresenter) messageCallback.owner.view).onGettingCommissionInfo(null, this.message);
    }
}
