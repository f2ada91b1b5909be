/*
 * Carries a CommissionResponse for a TransactionResultCallback until run. Because run reads
 * requester.view only then, the result goes to whatever presenter the requester holds at that
 * moment.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Task queued by TransactionResultCallback.onSuccess; run passes the CommissionResponse with an empty message
 * to BankPaymentPresenter.onTransactionResult.
 */
public final class ShowSummaryTask implements EcommerceWebController.Task {
    public final TransactionResultCallback owner;
    public final CommissionResponse payload;

    @Override
    public final void run() {
        // Casting to BankPaymentPresenter throws ClassCastException if the view is of another
        // type.
        BankPaymentPresenter presenter = (BankPaymentPresenter) owner.requester.view;
        CommissionResponse result = this.payload;

        // An empty message marks success here, whereas ShowAlertTask passes a null result with the
        // error text.
        presenter.onTransactionResult(result, "");
    }

    public ShowSummaryTask(TransactionResultCallback owner, CommissionResponse payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
