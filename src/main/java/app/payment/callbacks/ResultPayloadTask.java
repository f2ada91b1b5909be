/*
 * Task that hands a CommissionResponse to an AdslPaymentPresenter's onConfirmationResult with an
 * empty message, as the success counterpart of ErrorNotifyTask3; owner.callbackHost.session must
 * be that presenter.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.AdslPaymentPresenter;

public final class ResultPayloadTask implements EcommerceWebController.Task {
    public final NtAdslPaymentCallback owner;
    public final CommissionResponse payload;
    @Override public final void run() { ((AdslPaymentPresenter) owner.callbackHost.session).onConfirmationResult(payload, ""); }
    public ResultPayloadTask(NtAdslPaymentCallback owner, CommissionResponse payload) {
        this.owner = owner; this.payload = payload;
    }
}
