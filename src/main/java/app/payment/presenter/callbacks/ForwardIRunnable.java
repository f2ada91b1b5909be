/*
 * Sends an error message to the wrapped presenter's onPaymentResult with no response object.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ForwardIRunnable implements EcommerceWebController.Task
{
  public final PaymentResultListener presenter;
  public final String message;

  @Override public final void run() {
    PaymentResultListener presenter = this.presenter;
    final String message = this.message;

    // Throws ClassCastException unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // Same call as ForwardIAltRunnable: a null response plus the message text.
    host.onPaymentResult(null, message);
  }

  public ForwardIRunnable(PaymentResultListener presenter, String message) {
    super();
    this.presenter = presenter;
    this.message = message;
  }
}
