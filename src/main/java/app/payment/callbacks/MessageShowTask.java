package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.MimevelPresenter;

/**
 * Posted task that passes the stored message to showEncryptedCode on the MimevelPresenter behind
 * owner.owner.controller.
 */
public final class MessageShowTask implements EcommerceWebController.Task {
    public final TokenHandler owner;
    public final String message;

    public MessageShowTask(TokenHandler tokenHandler, String text) {
        owner = tokenHandler;
        message = text;
    }

    @Override
    public final void run() {
        ((MimevelPresenter) owner.owner.controller).showEncryptedCode(message);
    }
}
