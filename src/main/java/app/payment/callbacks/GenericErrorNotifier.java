package app.payment.callbacks;

import app.presenter.payment.PaymentPresenter2;
import app.util.helpers.TaskRunner;

/**
 * Posted error task with a fixed message and no message field. It reaches the presenter through
 * owner, not holder.
 */
public final class GenericErrorNotifier implements TaskRunner.Task {
    public final AddMoneyOptionsCallback response;

    public GenericErrorNotifier(AddMoneyOptionsCallback response) {
        this.response = response;
    }

    @Override
    public final void run() {
        PaymentPresenter2 presenter = (PaymentPresenter2)this.response.owner.presenter;
        presenter.onAddMoneyOptions(null, "Something went wrong. Please try again.");
    }
}
