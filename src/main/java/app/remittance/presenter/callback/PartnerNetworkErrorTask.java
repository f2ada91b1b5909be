package app.remittance.presenter.callback;

import app.remittance.presenter.RemittancePresenter;
import app.util.TaskExecutor;

/**
 * Delivers a partner network failure later as a null response plus the message to
 * handleStatusResponse.
 */
public final class PartnerNetworkErrorTask implements TaskExecutor.Task {
    public final String message;
    public final PartnerCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleStatusResponse(null, message);
    }

    public PartnerNetworkErrorTask(PartnerCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
