/*
 * Queued by PaymentCallback on success; running it hands the transaction response to
 * handlePaymentResult, which acts on code 100, code 105 or any other code.
 */
package app.payment.callback2;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class ShowTransactionTask implements EcommerceWebController.Task {
  public final PaymentCallback owner;
  public final TransactionResponse payment;

  public ShowTransactionTask(PaymentCallback owner, TransactionResponse payment) {
    this.owner = owner;
    this.payment = payment;
  }

  @Override public final void run() {
    ((PrabhuPresenter) this.owner.apiClient.handler).handlePaymentResult(payment, "");
  }
}
