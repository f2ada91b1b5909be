package app.insurance.callback;

import app.billing.response.SagarmathaBillResponse;
import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued success path of TransferListener. The SagarmathaBillResponse goes to
 * onBillDetailsResult with an empty message, reached through owner.owner.contract when the
 * task runs.
 */
public final class TransferNotifyTask
        implements EcommerceWebController.Task {
    public final TransferListener owner;
    public final SagarmathaBillResponse payload;

    public TransferNotifyTask(TransferListener owner, SagarmathaBillResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        TransferListener owner = this.owner;
        Object result = payload;
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onBillDetailsResult(
                (SagarmathaBillResponse) result,
                "");
    }

}
