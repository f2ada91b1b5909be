/*
 * Holds a transaction result from construction until run; ShowInfoTask uses the same
 * ResultHandlerTask owner and presenter lookup but delivers a message to onPinEncrypted instead.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.GiveMoneyPresenter;

/**
 * Task whose run delivers the TransactionResponse with an empty message to
 * GiveMoneyPresenter.onTransactionResult through owner.host.dismissible.
 */
public final class ShowNoticeDetailTask implements EcommerceWebController.Task {
    public final ResultHandlerTask owner;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        GiveMoneyPresenter presenter = (GiveMoneyPresenter) owner.host.dismissible;
        TransactionResponse result = this.payload;

        // The payload is forwarded unchecked, so a null stored here reaches onTransactionResult as
        // null.
        presenter.onTransactionResult(result, "");
    }

    public ShowNoticeDetailTask(ResultHandlerTask owner, TransactionResponse payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
