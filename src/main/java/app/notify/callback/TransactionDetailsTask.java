/*
 * Deferred delivery of a CustomerKycResponse held with a DetailResultHandler: run passes it to
 * handleTransactionResult with an empty message; on code "100" or "0" onItemLoaded receives it and
 * its description.
 */
package app.notify.callback;

import app.visacard.api.kyc.CustomerKycResponse;
import app.brividex.helpers.EcommerceWebController;

public final class TransactionDetailsTask implements EcommerceWebController.Task {
    public final DetailResultHandler handler;
    public final CustomerKycResponse response;

    public TransactionDetailsTask(DetailResultHandler detailResultHandler, CustomerKycResponse customerKycResponse) {
        this.handler = detailResultHandler;
        this.response = customerKycResponse;
    }

    @Override
    public final void run() {
        ((CardPresenter) this.handler.owner.presenterView).handleTransactionResult(this.response, "");
    }
}
