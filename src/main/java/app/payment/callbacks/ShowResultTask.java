package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.FundTransferPresenter;

/**
 * Task whose run passes the TransactionDetails with an empty message to
 * FundTransferPresenter.onTransactionDetails, reached through owner.session.presenter.
 */
public final class ShowResultTask implements EcommerceWebController.Task {
    public final ReceiptQueryCallback owner;
    public final TransactionDetails payload;

    @Override
    public final void run() {
        FundTransferPresenter presenter = (FundTransferPresenter) owner.owner.service;

        presenter.onTransactionDetails(payload, "");
    }

    public ShowResultTask(ReceiptQueryCallback owner, TransactionDetails payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
