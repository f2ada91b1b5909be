package app.insurance.premium.payment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by ReceiptCallback.onNetworkError. Passes the message to onTransactionStatus with a null
 * response.
 */
public final class ReceiptErrorRunnable implements EcommerceWebController.Task
{
  public final ReceiptCallback host;
  public final String message;

  public ReceiptErrorRunnable(ReceiptCallback host, String message)
  {
    this.host = host;
    this.message = message;
  }

  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onTransactionStatus(null, message);
  }
}
