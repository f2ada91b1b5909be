package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.showroom.model.ShowroomResponse;

/**
 * Queued from GateCallback.onNetworkError; onShowroomResponse gets a null response and the error
 * text, the same as the HTTP error task.
 */
public final class GateStringRunnable implements EcommerceWebController.Task {
    public final GateCallback owner;
    public final String message;

    @Override
    public final void run() {
        GateCallback callback = this.owner;
        String text = this.message;
        ((EmipTransactionPresenter)callback.session.backend).onShowroomResponse((ShowroomResponse)null, text);
    }

    public GateStringRunnable(GateCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
