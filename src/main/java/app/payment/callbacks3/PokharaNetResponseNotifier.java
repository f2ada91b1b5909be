/*
 * Deferred success task for Virtual Net transaction verification. When run, it calls
 * verifyTransaction with the stored TransactionResponse and an empty message on the presenter held
 * by the owning VirtualNetTransactionCallback, cast to VirtualNetBillPaymentPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class PokharaNetResponseNotifier implements EcommerceWebController.Task {
    public final VirtualNetTransactionCallback owner;
    public final TransactionResponse payload;
    public PokharaNetResponseNotifier(VirtualNetTransactionCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;

    } // class constructor end

    @Override
    public final void run() {
        ((VirtualNetBillPaymentPresenter)owner.owner.presenter).verifyTransaction(payload, "");

    } // run() method
} // PokharaNetResponseNotifier class end
