/*
 * Holds an ArrownetCallback and a TransactionResponse. run reaches the presenter through
 * response.listener.listener when it executes and casts it to PinChangePresenter, which throws
 * ClassCastException for any other type.
 */
package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.PinChangePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted task that hands result to PinChangePresenter.onPinCheckResult with an empty message,
 * the success-path convention.
 */
public final class VoucherNotifier implements EcommerceWebController.Task {
    public final ArrownetCallback response;
    /**
     * Forwarded unchanged, null included.
     */
    public final TransactionResponse result;

    public VoucherNotifier(ArrownetCallback response, TransactionResponse result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((PinChangePresenter)this.response.listener.listener).onPinCheckResult(this.result, "");
    }
}
