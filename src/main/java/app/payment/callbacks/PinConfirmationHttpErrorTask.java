/*
 * Posted error task that reaches the RequestNewPinConfirmationV2 screen through
 * response.owner.view, cast to RequestNewPinPresenter, and then through that presenter's view. It
 * calls showMessageWithCode on the screen's listener with the stored message and the code 1.
 */
package app.payment.callbacks;

import app.presenter.payment.RequestNewPinPresenter;
import app.brividex.helpers.EcommerceWebController;
import com.velvivan.brividex.Views.Fragments.Security.RequestNewPinConfirmationV2;

public final class PinConfirmationHttpErrorTask implements EcommerceWebController.Task {
    public final PinResetCallback response;
    public final String message;

    public PinConfirmationHttpErrorTask(PinResetCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RequestNewPinConfirmationV2)((RequestNewPinPresenter)this.response.owner.view).view)
                .listener.showMessageWithCode(this.message, 1);
    }
}
