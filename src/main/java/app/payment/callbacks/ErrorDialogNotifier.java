package app.payment.callbacks;

import app.presenter.payment.FundTransferPresenter;
import app.util.helpers.TaskRunner;

/**
 * Posted error task: FundTransferPresenter.onCommissionResult receives a null result and the
 * message.
 */
public final class ErrorDialogNotifier implements TaskRunner.Task {
    public final FundTransferCallback response;
    public final String message;

    public ErrorDialogNotifier(FundTransferCallback response, String message) {
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter)this.response.holder.presenter).onCommissionResult(null, this.message);
    }
}
