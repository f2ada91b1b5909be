/*
 * Forwards an error message to the wrapped presenter's onLinkResult with no transaction response.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ForwardKRunnable implements EcommerceWebController.Task
{
  public final PendingResultListener presenter;
  public final String message;

  @Override public final void run() {
    PendingResultListener presenter = this.presenter;
    final String message = this.message;

    // Throws ClassCastException unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // Same call as ForwardKAltRunnable: a null response with the message text.
    host.onLinkResult(null, message);
  }

  public ForwardKRunnable(PendingResultListener presenter, String message) {
    super();
    this.presenter = presenter;
    this.message = message;
  }
}
