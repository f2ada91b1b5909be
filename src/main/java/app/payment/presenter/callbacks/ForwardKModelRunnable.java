/*
 * Delivers a transaction response to the wrapped presenter's onLinkResult with an empty message,
 * the success counterpart of the other link-result tasks.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class ForwardKModelRunnable implements EcommerceWebController.Task
{
  public final PendingResultListener presenter;
  public final TransactionResponse model;

  @Override public final void run() {
    PendingResultListener presenter = this.presenter;
    final TransactionResponse model = this.model;

    // Cast fails unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // Empty string rather than null marks this as the success path.
    host.onLinkResult(model, "");
  }

  public ForwardKModelRunnable(PendingResultListener presenter, TransactionResponse model) {
    super();
    this.presenter = presenter;
    this.model = model;
  }
}
