package app.insurance.premium.payment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by StatusCallback.onHttpError. Passes the message to sendPaymentRequest with a null
 * response.
 */
public final class StatusErrorRunnable implements EcommerceWebController.Task
{
  public final StatusCallback host;
  public final String message;

  public StatusErrorRunnable(StatusCallback host, String message)
  {
    this.host = host;
    this.message = message;
  }

  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).sendPaymentRequest(null, message);
  }
}
