/*
 * Deferred success delivery for EventCallback: run casts the session backend to
 * EmipTransactionPresenter and calls onLoanResponse with the stored bank-code response and an
 * empty message, the same call the detached path makes at once.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.emi.response.MerchantToBankCodeResponse;
import app.brividex.helpers.EcommerceWebController;

public final class EventRunnable implements EcommerceWebController.Task {
    public final EventCallback owner;
    public final MerchantToBankCodeResponse event;

    @Override
    public final void run() {
        EventCallback callback = this.owner;
        MerchantToBankCodeResponse response = this.event;
        EmipTransactionPresenter presenter = (EmipTransactionPresenter)callback.session.backend;
        presenter.onLoanResponse(response, "");
    }

    public EventRunnable(EventCallback owner, MerchantToBankCodeResponse event) {
        this.owner = owner;
        this.event = event;
    }
}
