/*
 * Passes a failure message to the wrapped presenter's onLinkResult with a null transaction
 * response.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ForwardKAltRunnable implements EcommerceWebController.Task
{
  public final PendingResultListener presenter;
  public final String message;

  @Override public final void run() {
    PendingResultListener presenter = this.presenter;
    final String message = this.message;

    // Cast fails unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // Same call and arguments as ForwardKRunnable.
    host.onLinkResult(null, message);
  }

  public ForwardKAltRunnable(PendingResultListener presenter, String message) {
    super();
    this.presenter = presenter;
    this.message = message;
  }
}
