package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.model.response2.CommissionResponse;

/**
 * Delivers a CommissionResponse from VerifyCallback to onCommissionResult with an empty message. The
 * gateway's contract is read when the task runs.
 */
public final class DeviceNotifyTask
        implements EcommerceWebController.Task {
    public final VerifyCallback owner;
    public final CommissionResponse payload;

    public DeviceNotifyTask(VerifyCallback owner, CommissionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        InsurancePremiumContract contract = owner.gateway.contract;
        ((InsurancePremiumPresenter) contract).onCommissionResult(payload, "");
    }

}
