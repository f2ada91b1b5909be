/*
 * When run, calls onTransactionResult with a null result and the stored message on the
 * GiveMoneyPresenter at owner.host.dismissible. A failure is thus delivered through the same
 * method as a result.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.GiveMoneyPresenter;

public final class GiveMoneyTransactionErrorTask implements EcommerceWebController.Task {
    public final ResultHandlerTask owner;
    public final String message;

    public GiveMoneyTransactionErrorTask(ResultHandlerTask resultHandlerTask, String errorMessage) {
        owner = resultHandlerTask;
        message = errorMessage;
    }

    @Override
    public final void run() {
        ((GiveMoneyPresenter) owner.host.dismissible).onTransactionResult(null, message);
    }
}
