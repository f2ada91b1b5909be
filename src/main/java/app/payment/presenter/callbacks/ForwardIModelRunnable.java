/*
 * Delivers a transaction response to the wrapped presenter's onPaymentResult with an empty
 * message. That pairing distinguishes it from the failure tasks, which send null and error text.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class ForwardIModelRunnable implements EcommerceWebController.Task
{
  public final PaymentResultListener presenter;
  public final TransactionResponse model;

  @Override public final void run() {
    PaymentResultListener presenter = this.presenter;
    final TransactionResponse model = this.model;

    // Cast fails unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // Success path: the message is an empty string, not null.
    host.onPaymentResult(model, "");
  }

  public ForwardIModelRunnable(PaymentResultListener presenter, TransactionResponse model) {
    super();
    this.presenter = presenter;
    this.model = model;
  }
}
