package app.payment.callbacks;

import app.presenter.payment.NorvolorPresenter;
import app.util.helpers.TaskRunner;

/**
 * Posted error task: NorvolorPresenter.onPaymentResult receives a null result and the message.
 */
public final class StatusNotifier implements TaskRunner.Task {
    public final NorvolorCallback response;
    public final String message;

    public StatusNotifier(NorvolorCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NorvolorPresenter)this.response.holder.presenter).onPaymentResult(null, this.message);
    }
}
