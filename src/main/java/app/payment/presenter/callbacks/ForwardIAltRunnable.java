/*
 * Hands an error message to the wrapped presenter's onPaymentResult with a null response; same
 * effect as ForwardIRunnable.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ForwardIAltRunnable implements EcommerceWebController.Task
{
  public final PaymentResultListener presenter;
  public final String message;

  @Override public final void run() {
    PaymentResultListener presenter = this.presenter;
    final String message = this.message;

    // Cast fails unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // The response is null here; ForwardIModelRunnable is the variant that passes one.
    host.onPaymentResult(null, message);
  }

  public ForwardIAltRunnable(PaymentResultListener presenter, String message) {
    super();
    this.presenter = presenter;
    this.message = message;
  }
}
