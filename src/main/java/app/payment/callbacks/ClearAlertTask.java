/*
 * Holds a failure message until run is invoked through the EcommerceWebController.Task interface;
 * owner and message are fixed at construction.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WalletTransferPresenter;

/**
 * Task whose run reports the message with a null result to WalletTransferPresenter.onChargeDetails
 * through owner.holder.service.
 */
public final class ClearAlertTask implements EcommerceWebController.Task {
    public final ClientHandler owner;
    public final String message;

    @Override
    public final void run() {
        // The presenter is looked up only when run executes, so the cast fails then if the service
        // is not a WalletTransferPresenter.
        WalletTransferPresenter presenter = (WalletTransferPresenter) owner.holder.service;
        String result = this.message;

        presenter.onChargeDetails(null, result);
    }

    public ClearAlertTask(ClientHandler owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
