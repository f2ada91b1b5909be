/*
 * Deferred success path of PaymentStatusCallback.onSuccess, posted when isDetached is false: run
 * passes the stored WalletCriteriaResponse with an empty message to PaymentPresenter.onCheckResult
 * through owner.owner.wrapped.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.payment.presenter3.PaymentPresenter;
import app.payment.wallet.WalletCriteriaResponse;

public final class ShowEventDetailTask implements EcommerceWebController.Task {
    public final PaymentStatusCallback owner;
    public final WalletCriteriaResponse payload;

    @Override
    public final void run() {
        PaymentPresenter presenter = (PaymentPresenter) owner.owner.wrapped;
        WalletCriteriaResponse result = this.payload;

        presenter.onCheckResult(result, "");
    }

    public ShowEventDetailTask(PaymentStatusCallback owner, WalletCriteriaResponse payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
