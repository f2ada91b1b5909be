/*
 * Result task owned by a PokharaNetPaymentCallback: run() passes the stored TransactionDetails
 * with an empty message to handleServiceChargeResult on owner.wrapper.service, cast to
 * PokharaBillPaymentPresenter when the task runs.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class NtadslResultTask implements EcommerceWebController.Task {
    public final PokharaNetPaymentCallback owner;

    public final TransactionDetails result;

    @Override
    public final void run() {
        ((PokharaBillPaymentPresenter) this.owner.wrapper.service).handleServiceChargeResult(this.result, "");
    }

    public NtadslResultTask(PokharaNetPaymentCallback owner, TransactionDetails result) {
        this.owner = owner;
        this.result = result;
    }
}
