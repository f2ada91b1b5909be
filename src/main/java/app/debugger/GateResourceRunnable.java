package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.showroom.model.ShowroomResponse;

/**
 * Queued task that hands the showroom response to onShowroomResponse; the empty message, not null,
 * is what marks this as success.
 */
public final class GateResourceRunnable implements EcommerceWebController.Task {
    public final GateCallback owner;
    public final ShowroomResponse resource;

    @Override
    public final void run() {
        GateCallback callback = this.owner;
        ShowroomResponse response = this.resource;
        ((EmipTransactionPresenter)callback.session.backend).onShowroomResponse(response, "");
    }

    public GateResourceRunnable(GateCallback owner, ShowroomResponse resource) {
        this.owner = owner;
        this.resource = resource;
    }
}
