/*
 * Delivers a failure message to the presenter's onStatusResult with a null result, reaching it
 * through the listener's wrapper.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ForwardFRunnable implements EcommerceWebController.Task
{
  /**
   * Holds the listener, not the presenter itself; the presenter sits in its wrapper.
   */
  public final StatusResultListener presenter;
  public final String message;

  @Override public final void run() {
    StatusResultListener presenter = this.presenter;
    final String message = this.message;

    // Throws ClassCastException unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // A null result paired with the message tells the receiver the request failed.
    host.onStatusResult(null, message);
  }

  public ForwardFRunnable(StatusResultListener presenter, String message) {
    super();
    this.presenter = presenter;
    this.message = message;
  }
}
