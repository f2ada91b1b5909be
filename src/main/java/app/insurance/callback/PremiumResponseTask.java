/*
 * When run, hands a premium payment reply to onPremiumResult with an empty message. It reaches the
 * presenter through its owning listener's gateway contract, which must be an
 * InsurancePremiumPresenter or the cast throws.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.payment.request.PaymentResponse;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued success path of PremiumCallbackOwner: the PaymentResponse goes to onPremiumResult with an empty message.
 */
public final class PremiumResponseTask implements EcommerceWebController.Task {

    public final PremiumCallbackOwner owner;
    /**
     * Kept exactly as the listener received it and passed on untouched when the task runs.
     */
    public final PaymentResponse payload;

    public PremiumResponseTask(PremiumCallbackOwner owner, PaymentResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onPremiumResult(this.payload, "");
    }
}
