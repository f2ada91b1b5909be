package app.remittance.presenter.callback;

import app.remittance.presenter.RemittancePresenter;
import app.util.TaskExecutor;

/**
 * Delivers a partner HTTP failure later. The handler cannot tell it from a network failure.
 */
public final class PartnerHttpErrorTask implements TaskExecutor.Task {
    public final String message;
    public final PartnerCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleStatusResponse(null, message);
    }

    public PartnerHttpErrorTask(PartnerCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
