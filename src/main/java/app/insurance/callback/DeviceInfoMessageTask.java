/*
 * Wraps a VerifyCallback and its message so the presenter is called only when run is invoked, not
 * when the task is built.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Failure counterpart of DeviceNotifyTask. onCommissionResult gets a null response and the message
 * from VerifyCallback.
 */
public final class DeviceInfoMessageTask
        implements EcommerceWebController.Task {
    public final VerifyCallback owner;
    public final String message;

    public DeviceInfoMessageTask(VerifyCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // The cast assumes the gateway's contract is an InsurancePremiumPresenter, and any other
        // implementation makes run throw ClassCastException.
        InsurancePremiumContract contract = owner.gateway.contract;
        ((InsurancePremiumPresenter) contract).onCommissionResult(null, message);
    }

}
