/*
 * Delivers a successful verification by calling onVerificationResult with the stored
 * TransactionResponse and an empty message. The presenter is taken from the WaterPaymentCallback's
 * holder.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.presenter.callbacks.WaterPaymentCallback;

import app.model.response2.TransactionResponse;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class VerificationResultTask implements EcommerceWebController.Task {
    public final WaterPaymentCallback callback;
    /**
     * The TransactionResponse from the verification call, passed on unchanged.
     */
    public final TransactionResponse receipt;

    public VerificationResultTask(WaterPaymentCallback waterPaymentCallback, TransactionResponse transactionResponse) {
        this.callback = waterPaymentCallback;
        this.receipt = transactionResponse;
    }

    /**
     * The holder's presenter is read at run time, not when the task was built, and must be a
     * WaterPaymentPresenter.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.holder.presenter).onVerificationResult(this.receipt, "");
    }
}
