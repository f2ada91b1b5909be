package app.insurance.premium.payment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by ReceiptCallback.onHttpError. Passes the message to onTransactionStatus with a null
 * response.
 */
public final class ReceiptMessageRunnable implements EcommerceWebController.Task
{
  public final ReceiptCallback host;
  public final String message;

  public ReceiptMessageRunnable(ReceiptCallback host, String message)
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
