/*
 * Holds one TransactionResponse from ReceiptCallback.onSuccess so its delivery waits until the
 * presenter's disposables run this task.
 */
package app.insurance.premium.payment;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by ReceiptCallback.onSuccess. Passes the TransactionResponse to onTransactionStatus with
 * an empty message.
 */
public final class ReceiptResponseRunnable implements EcommerceWebController.Task
{
  public final ReceiptCallback host;
  public final TransactionResponse response;

  public ReceiptResponseRunnable(ReceiptCallback host, TransactionResponse response)
  {
    this.host = host;
    this.response = response;
  }

  /**
   * host.host.view is read at run time and must be a PremiumPaymentPresenter, or the cast throws
   * ClassCastException.
   */
  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onTransactionStatus(response, "");
  }
}
