package app.payment.callbacks;

import app.presenter.payment.MyInsurancePresenter;
import app.util.helpers.TaskRunner;

/**
 * Posted error task that passes only the message to MyInsurancePresenter.showInsuranceError.
 */
public final class ResetNotifier implements TaskRunner.Task {
    public final DebuggerCallback2 response;
    public final String message;

    public ResetNotifier(DebuggerCallback2 response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MyInsurancePresenter)this.response.holder.presenter).showInsuranceError(this.message);
    }
}
