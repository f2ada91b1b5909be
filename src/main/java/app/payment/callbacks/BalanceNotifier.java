package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.WalletTransferPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted task that reaches the presenter through the listener's helper and passes result to
 * onAccountResult with an empty message.
 */
public final class BalanceNotifier implements EcommerceWebController.Task {
    public final MsisdnRequestSender response;
    public final TransactionResponse result;

    public BalanceNotifier(MsisdnRequestSender response, TransactionResponse result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((WalletTransferPresenter)this.response.service).onAccountResult(this.result, "");
    }
}
