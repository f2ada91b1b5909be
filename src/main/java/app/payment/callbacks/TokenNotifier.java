package app.payment.callbacks;

import app.presenter.payment.NorvolorPresenter;
import app.util.helpers.TaskRunner;

/**
 * Posted error task: NorvolorPresenter.onStatusResult receives a null result and the message.
 */
public final class TokenNotifier implements TaskRunner.Task {
    public final NorvolorDebugCallback response;
    public final String message;

    public TokenNotifier(NorvolorDebugCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NorvolorPresenter)this.response.holder.presenter).onStatusResult(null, this.message);
    }
}
