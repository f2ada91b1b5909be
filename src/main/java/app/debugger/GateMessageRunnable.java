/*
 * Deferred HTTP-error delivery for GateCallback: run calls onShowroomResponse with a null response
 * and the stored text; GateStringRunnable makes the identical call for network errors.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.showroom.model.ShowroomResponse;

public final class GateMessageRunnable implements EcommerceWebController.Task {
    public final GateCallback owner;
    public final String message;

    @Override
    public final void run() {
        GateCallback callback = this.owner;
        String text = this.message;
        ((EmipTransactionPresenter)callback.session.backend).onShowroomResponse((ShowroomResponse)null, text);
    }

    public GateMessageRunnable(GateCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
