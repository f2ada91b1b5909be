package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

/**
 * Same delivery as ForwardIRunnable: a null model plus the message go to onPaymentResult.
 */
public final class ForwardIAltRunnable implements EcommerceWebController.Task
{
  public final ResponseListener presenter;
  public final String message;

  @Override public final void run() {
    ResponseListener presenter = this.presenter;
    final String message = this.message;

    // Cast fails unless the wrapped presenter is a BankLinkHost.
    BankLinkHost host = (BankLinkHost) presenter.wrapper.presenter;
    host.onPaymentResult(null, message);
  }

  public ForwardIAltRunnable(ResponseListener presenter, String message) {
    super();
    this.presenter = presenter;
    this.message = message;
  }
}
