package app.remittance.presenter.callback;

import app.remittance.presenter.RemittancePresenter;
import app.util.TaskExecutor;

/**
 * Delivers an HTTP failure later. It reaches the same handler as a network error and differs only
 * in message.
 */
public final class ValidateIcnHttpErrorTask implements TaskExecutor.Task {
    public final String message;
    public final IcnValidationCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleValidateIcnResponse(null, message);
    }

    public ValidateIcnHttpErrorTask(IcnValidationCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
