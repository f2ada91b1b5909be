/*
 * Holds an NtAdslCallback and a TransactionDetails. run reaches the presenter through
 * response.callbackHost.session when it executes and casts it to AdslPaymentPresenter, which
 * throws ClassCastException for any other type.
 */
package app.payment.callbacks;

import app.model.response2.TransactionDetails;
import app.presenter.payment.AdslPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted task that passes result to AdslPaymentPresenter.onReviewResult with an empty message,
 * the success-path convention.
 */
public final class StatementNotifier implements EcommerceWebController.Task {
    public final NtAdslCallback response;
    /**
     * Forwarded unchanged, null included.
     */
    public final TransactionDetails result;

    public StatementNotifier(NtAdslCallback response, TransactionDetails result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((AdslPaymentPresenter)this.response.callbackHost.session).onReviewResult(this.result, "");
    }
}
