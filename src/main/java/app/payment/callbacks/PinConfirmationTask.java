/*
 * Task that shows the message with code 1 through the listener of a RequestNewPinConfirmationV2
 * screen, found as the view of the RequestNewPinPresenter at owner.owner.view.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RequestNewPinPresenter;
import com.velvivan.brividex.Views.Fragments.Security.RequestNewPinConfirmationV2;

public final class PinConfirmationTask implements EcommerceWebController.Task {
    public final PinResetCallback owner;
    public final String message;
    @Override public final void run() { ((RequestNewPinConfirmationV2) ((RequestNewPinPresenter) owner.owner.view).view).listener.showMessageWithCode(message, 1); }
    public PinConfirmationTask(PinResetCallback owner, String message) {
        this.owner = owner; this.message = message;
    }
}
