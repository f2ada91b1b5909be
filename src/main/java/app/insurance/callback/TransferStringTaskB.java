/*
 * Behaves the same as TransferStringTask: run() calls the presenter's onBillDetailsResult with
 * null and the stored text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class TransferStringTaskB implements EcommerceWebController.Task {

    public final TransferListener owner;
    public final String payload;

    public TransferStringTaskB(TransferListener owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is looked up through owner.owner.contract when the task runs.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onBillDetailsResult(null, this.payload);
    }
}
